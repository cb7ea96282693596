package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talreren.dce.CameraView;
import com.talreren.demo.ui.customizedviews.RadioGroupBinding;
import com.talreren.demo.ui.customizedviews.ResultsRecyclerView;
import com.talreren.demo.ui.customizedviews.SlidingDrawer;
import com.talreren.demo.ui.main.scan.ScanBoxView;
import com.talreren.demo.ui.main.scan.ZoomSeekbarView;

import viewmodel.SettingsViewModel;

/**
 * Base for the scan screen. Holds the camera view, scan box, zoom bar, results drawer, two
 * switches and the text views.
 */
public abstract class ScanBindingBase extends ViewDataBinding {

    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final LinearLayout topBar;
    public final ImageView decodedPhoto;
    public final ImageView flashToggle;
    public final LinearLayout leftPanel;
    public final ResultsRecyclerView resultsList;
    public final SlidingDrawer drawer;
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
     * Unlike the view fields, this is not final. It is assigned after construction and may be
     * null.
     */
    public SettingsViewModel viewModel;
    public final RadioGroupBinding radioGroup;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field declaration order. cameraView comes first, before
     * rootLayout.
     */
    public ScanBindingBase(final View root, final CameraView cameraView, final ConstraintLayout rootLayout, final LinearLayout topBar, final ImageView decodedPhoto, final ImageView flashToggle, final LinearLayout leftPanel, final LinearLayout rightPanel, final SlidingDrawer drawer, final RadioGroupBinding radioGroup, final ResultsRecyclerView resultsList, final ZoomSeekbarView zoomBar, final SwitchCompat beepSwitch, final SwitchCompat vibrateSwitch, final ScanBoxView scanBox, final View overlay, final TextView captionText, final TextView hintText, final TextView infoText, final TextView countText, final TextView dataText, final TextView messageText) {
        // Four observed field slots, so every local field id a subclass observes must fall in 0 to
        // 3.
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
    }
}
