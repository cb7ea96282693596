/*
 * Declares the scan screen's views and the SettingsViewModel that CallbackListener writes through.
 * The constructor stores most views under two field names, a few under three, and looks five more
 * up by id in the root. Because these aliases point at the same objects, code may use either name.
 * inflate builds a binding from the fragment_scan layout, and a subclass must supply setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talreren.dce.CameraView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.RadioGroupBinding;
import com.talreren.demo.ui.customizedviews.ResultsRecyclerView;
import com.talreren.demo.ui.customizedviews.SlidingDrawer;
import com.talreren.demo.ui.main.scan.ScanBoxView;
import com.talreren.demo.ui.main.scan.ZoomSeekbarView;

import viewmodel.SettingsViewModel;

public abstract class ScanBindingBase extends ViewDataBinding {

    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final LinearLayout topBar;
    public final ImageView decodedPhoto;
    public final ImageView flashToggle;
    public final LinearLayout leftPanel;
    public final ResultsRecyclerView resultsList;
    public final SlidingDrawer drawer;
    /**
     * beepSwitch is read by CallbackListener kind 1, and vibrateSwitch by its default kind.
     */
    public final SwitchCompat beepSwitch;
    public final SwitchCompat vibrateSwitch;
    public final ScanBoxView scanBox;
    public final CameraView cameraView;
    public final TextView captionText;
    public final TextView hintText;
    public final TextView infoText;
    public final LinearLayout rightPanel;
    public final TextView countText;
    public final TextView dataText;
    public final TextView messageText;
    public final View overlay;
    public final ZoomSeekbarView zoomBar;
    /**
     * CallbackListener reads this on every change and drops the write when it is null.
     */
    public SettingsViewModel viewModel;
    /**
     * Gives CallbackListener kind 0 the checked string that becomes the scan region.
     */
    public final RadioGroupBinding radioGroup;

    /** The same views under the names ScanBinding uses. */
    public final ConstraintLayout resultLayout;
    public final ImageView returnImageView;
    public final ImageView advancedScanImage;
    public final View generalScanLayout;
    public final LinearLayout nonLicenseView;
    public final ResultsRecyclerView rvResults;
    public final SwitchCompat returnPointsSwitch;
    public final SwitchCompat multiBarcodeSwitch;
    public final ScanBoxView scanBoxView;
    public final TextView tvImageSourceFlag;
    public final TextView tvScanHint;
    public final TextView tvModeText;
    public final TextView tvTotal;
    public final TextView tvReturnPointsOff;

    /** The views the scan screen wires up: its buttons, the zoom label and the drawer. */
    public final SlidingDrawer paramPanel;
    public final View templateButton;
    public final View frameRateButton;
    public final View backButton;
    public final View licenseButton;
    public final View cameraButton;
    public final View runtimeSettingsButton;
    public final View menuLayout;
    public final TextView zoomText;

    static {
        NONE = 0;
    }

    public ScanBindingBase(final View root, final CameraView cameraView, final ConstraintLayout rootLayout, final LinearLayout topBar, final ImageView decodedPhoto, final ImageView flashToggle, final LinearLayout leftPanel, final LinearLayout rightPanel, final SlidingDrawer drawer, final RadioGroupBinding radioGroup, final ResultsRecyclerView resultsList, final ZoomSeekbarView zoomBar, final SwitchCompat beepSwitch, final SwitchCompat vibrateSwitch, final ScanBoxView scanBox, final View overlay, final TextView captionText, final TextView hintText, final TextView infoText, final TextView countText, final TextView dataText, final TextView messageText) {
        // 4 is the observable-field count this binding tracks.
        super(root, 4);
        this.cameraView = cameraView;
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.decodedPhoto = decodedPhoto;
        this.flashToggle = flashToggle;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.drawer = drawer;
        this.radioGroup = radioGroup;
        this.resultsList = resultsList;
        this.zoomBar = zoomBar;
        this.beepSwitch = beepSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.scanBox = scanBox;
        this.overlay = overlay;
        this.captionText = captionText;
        this.hintText = hintText;
        this.infoText = infoText;
        this.countText = countText;
        this.dataText = dataText;
        this.messageText = messageText;
        // Aliases of the views above. rootLayout also fills frameRateButton, flashToggle also
        // fills backButton, and topBar also fills templateButton. cameraView, rightPanel,
        // radioGroup, hintText and zoomBar have no alias.
        this.resultLayout = rootLayout;
        this.returnImageView = decodedPhoto;
        this.advancedScanImage = flashToggle;
        this.generalScanLayout = overlay;
        this.nonLicenseView = leftPanel;
        this.rvResults = resultsList;
        this.returnPointsSwitch = beepSwitch;
        this.multiBarcodeSwitch = vibrateSwitch;
        this.scanBoxView = scanBox;
        this.tvImageSourceFlag = messageText;
        this.tvScanHint = captionText;
        this.tvModeText = infoText;
        this.tvTotal = countText;
        this.tvReturnPointsOff = dataText;
        this.paramPanel = drawer;
        this.templateButton = topBar;
        this.frameRateButton = rootLayout;
        this.backButton = flashToggle;
        // These views are looked up in root and not passed in. findViewById returns null for an id
        // the layout lacks, and that field then stays null.
        this.licenseButton = root.findViewById(R.id.license_view);
        this.cameraButton = root.findViewById(R.id.camera_button);
        this.runtimeSettingsButton = root.findViewById(R.id.runtime_settings_button);
        this.menuLayout = root.findViewById(R.id.menu_layout);
        this.zoomText = root.findViewById(R.id.zoom_text);
    }

    public static ScanBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.h(inflater, R.layout.fragment_scan, parent, attachToParent);
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
