/*
 * Gives the About screen's code typed, final references to the views of its layout, which a
 * subclass passes in once through the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the About screen's binding: the three version texts and the eight link views.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    /**
     * Version texts come first in the constructor's argument order, then buttons, then layouts; a
     * subclass must pass them in exactly that order.
     */
    public final TextView tvAppVersion;
    public final TextView tvBarcodeReaderVersion;
    public final TextView tvCameraEnhancerVersion;
    /**
     * This class sets no listener or text on these views.
     */
    public final Button cordovaButton;
    public final Button flutterButton;
    public final Button getSdkButton;
    public final Button rnButton;
    public final Button xamarinButton;
    public final RelativeLayout contactUsLayout;
    public final RelativeLayout dbrOverviewLayout;
    public final RelativeLayout webDemoLayout;

    protected DataBindingBase(View root, TextView tvAppVersion, TextView tvBarcodeReaderVersion,
                              TextView tvCameraEnhancerVersion, Button cordovaButton, Button flutterButton,
                              Button getSdkButton, Button rnButton, Button xamarinButton,
                              RelativeLayout contactUsLayout, RelativeLayout dbrOverviewLayout,
                              RelativeLayout webDemoLayout) {
        // Passes zero observed fields, so no observable property change schedules a rebind of
        // these views.
        super(root, 0);
        this.tvAppVersion = tvAppVersion;
        this.tvBarcodeReaderVersion = tvBarcodeReaderVersion;
        this.tvCameraEnhancerVersion = tvCameraEnhancerVersion;
        this.cordovaButton = cordovaButton;
        this.flutterButton = flutterButton;
        this.getSdkButton = getSdkButton;
        this.rnButton = rnButton;
        this.xamarinButton = xamarinButton;
        this.contactUsLayout = contactUsLayout;
        this.dbrOverviewLayout = dbrOverviewLayout;
        this.webDemoLayout = webDemoLayout;
    }
}
