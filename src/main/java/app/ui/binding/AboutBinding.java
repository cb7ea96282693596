/*
 * Binds the about screen's layout. The constructor looks up thirteen views by slot, clears the
 * tags of the views it binds, records itself on the root under R.id.dataBinding and requests a
 * first rebind. dirtyFlags records pending work under a lock: hasPendingBindings reports it, and
 * executeBindings takes it and clears it. When bit 0x1 is set, executeBindings passes each of five
 * buttons and three layouts to TaskUtils.openUrl, each with its own URL string resource. k reports
 * no change for any field, so field notifications never add work here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import util.TaskUtils;

public final class AboutBinding extends DataBindingBase {

    /**
     * Maps the ids of four views that have no binding expressions to slots 9 to 12. The
     * constructor's casts read these same slots, so a slot changed here needs the matching cast
     * changed too.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, then the constructor narrows it to 1, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.about_title_view, 9);
        viewIndexes.put(R.id.about_app_version, 10);
        viewIndexes.put(R.id.about_dbr_version, 11);
        viewIndexes.put(R.id.about_dce_version, 12);
    }

    public AboutBinding(final View root) {
        // 13 is the length of the bindings array, because the private constructor reads slots 0 to
        // 12.
        this(root, ViewDataBinding.j(root, 13, viewIndexes));
    }

    private AboutBinding(final View root, final Object[] bindings) {
        super(root, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (Button) bindings[5], (Button) bindings[3], (Button) bindings[1], (Button) bindings[2], (Button) bindings[4],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[7], (RelativeLayout) bindings[6]);
        final ImageView titleView = (ImageView) bindings[9];
        cordovaButton.setTag(null);
        flutterButton.setTag(null);
        getSdkButton.setTag(null);
        rnButton.setTag(null);
        xamarinButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        contactUsLayout.setTag(null);
        dbrOverviewLayout.setTag(null);
        webDemoLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the same lock that executeBindings uses to read and clear the flags. Without
        // this, the first pass would skip the URL setup.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A flag set while the bindings run is then kept
        // for the next pass and not wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TaskUtils.openUrl(cordovaButton, cordovaButton.getResources().getString(R.string.cordova_url));
            TaskUtils.openUrl(flutterButton, flutterButton.getResources().getString(R.string.flutter_url));
            TaskUtils.openUrl(getSdkButton, getSdkButton.getResources().getString(R.string.get_sdk_url));
            TaskUtils.openUrl(rnButton, rnButton.getResources().getString(R.string.rn_url));
            TaskUtils.openUrl(xamarinButton, xamarinButton.getResources().getString(R.string.xamarin_url));
            TaskUtils.openUrl(contactUsLayout, contactUsLayout.getResources().getString(R.string.contact_us_url));
            TaskUtils.openUrl(dbrOverviewLayout, dbrOverviewLayout.getResources().getString(R.string.dbr_overview_url));
            TaskUtils.openUrl(webDemoLayout, webDemoLayout.getResources().getString(R.string.web_demo_url));
        }
    }

    @Override
    public final boolean k(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
