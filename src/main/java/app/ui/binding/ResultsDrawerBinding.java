/*
 * Binds the results drawer to a SettingsViewModel. The title decides which parts of the drawer
 * show, and the results array fills the list and the total label. executeBindings first takes a
 * snapshot of dirtyFlags. When bit 0x2 or 0x4 is set, it compares the title with the
 * driver-license and vehicle-identification-number title resources and applies visibility and the
 * list's forDcpResult flag. When any of bits 0x1 to 0x4 is set, it submits the results and a total
 * count. k sets bit 0x1 when the results holder changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.z_2;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.ResultsRecyclerView;
import com.talreren.demo.ui.customizedviews.SlidingDrawer;
import com.google.android.material.internal.q_2;

import adapters.BindingAdapters;
import model.FormatLabel;
import viewmodel.SettingsViewModel;
import views.DrawableUtils;

public final class ResultsDrawerBinding extends ResultsDrawerBindingBase {

    /**
     * Maps the ids of views that have no binding expressions to slots 5 to 12. The constructor's
     * casts read these same slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Bit 0x1 marks changed results. Bits 0x2 and 0x4 also gate the title checks. Bits from 0x8 up
     * are set only inside executeBindings to select branches.
     */
    public long dirtyFlags = -1L;
    public final View bottomView;

    static {
        viewIndexes.put(R.id.top_view, 5);
        viewIndexes.put(R.id.iv_decoded_photo, 6);
        viewIndexes.put(R.id.result_sliding_drawer, 7);
        viewIndexes.put(R.id.non_slidable_view, 8);
        viewIndexes.put(R.id.slidable_view, 9);
        viewIndexes.put(R.id.drag_view, 10);
        viewIndexes.put(R.id.tv_drawer_text, 11);
        viewIndexes.put(R.id.pb_decoding, 12);
    }

    public ResultsDrawerBinding(final View root) {
        // 13 slots: views with binding expressions sit in 0 to 4, and the views listed in
        // viewIndexes in 5 to 12.
        this(root, ViewDataBinding.j(root, 13, viewIndexes));
    }

    private ResultsDrawerBinding(final View root, final Object[] bindings) {
        // Slot 1 becomes dragView and slot 3 becomes totalText. The base class's titleText comes
        // from slot 11, which has no binding expression.
        super(root, (LinearLayout) bindings[10], (ImageView) bindings[6], (ProgressBar) bindings[12], (SlidingDrawer) bindings[7], (ResultsRecyclerView) bindings[4], (View) bindings[1], (TextView) bindings[11], (TextView) bindings[3]);
        final LinearLayout nonSlidableView = (LinearLayout) bindings[8];
        final LinearLayout slidableView = (LinearLayout) bindings[9];
        final View topView = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bottomView = (View) bindings[2];
        this.bottomView.setTag(null);
        this.resultsList.setTag(null);
        this.dragView.setTag(null);
        this.totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4 falls inside both masks, so the first pass does the title checks, the list and the
            // total.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SettingsViewModel viewModel = this.viewModel;
        boolean forDcpResult = false;
        final FormatLabel[] noResults = null;
        String s;
        boolean isDriverLicense;
        boolean showBottom;
        boolean notDriverLicense;
        boolean showDrag;
        FormatLabel[] value;
        String stringConcat;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // The title checks run only when bit 0x2 or 0x4 is set. On a pass with only 0x1 set,
            // every title-dependent value stays false and no visibility is touched.
            final boolean b6 = (dirtyFlags & 0x6L) != 0x0L;
            if (b6) {
                if (viewModel != null) {
                    s = viewModel.title;
                }
                else {
                    s = null;
                }
                boolean totalIsDriverLicense;
                boolean dragIsDriverLicense;
                if (s != null) {
                    // Each comparison reads the driver-license title string through a different
                    // view's resources. A null title makes all four results false.
                    isDriverLicense = s.equals(this.resultsList.getResources().getString(R.string.title_us_driver_license));
                    totalIsDriverLicense = s.equals(this.totalText.getResources().getString(R.string.title_us_driver_license));
                    dragIsDriverLicense = s.equals(this.dragView.getResources().getString(R.string.title_us_driver_license));
                    showBottom = s.equals(this.bottomView.getResources().getString(R.string.title_us_driver_license));
                }
                else {
                    showBottom = false;
                    isDriverLicense = false;
                    totalIsDriverLicense = false;
                    dragIsDriverLicense = false;
                }
                if (b6) {
                    if (isDriverLicense) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Both are true for any title that is not the driver-license one, including a null
                // title.
                notDriverLicense = !totalIsDriverLicense;
                showDrag = !dragIsDriverLicense;
                if ((dirtyFlags & 0x6L) != 0x0L) {
                    dirtyFlags |= notDriverLicense ? 0x10L : 0x8L;
                }
            }
            else {
                s = null;
                showBottom = false;
                isDriverLicense = false;
                notDriverLicense = false;
                showDrag = false;
            }
            z_2 results;
            if (viewModel != null) {
                results = viewModel.results;
            }
            else {
                results = null;
            }
            // Observe the results so that a change triggers a rebind.
            this.l = true;
            try {
                p(0, results, ViewDataBinding.o);
            }
            finally {
                this.l = false;
            }
            // A null results holder leaves value null and the count at 0. For example, three
            // results make the label the total string resource followed by "3".
            value = results != null ? (FormatLabel[]) results.d() : noResults;
            final int n = value != null ? value.length : 0;
            stringConcat = this.totalText.getResources().getString(R.string.total) + n;
        }
        else {
            stringConcat = null;
            s = null;
            value = null;
            showBottom = false;
            isDriverLicense = false;
            notDriverLicense = false;
            showDrag = false;
        }
        // isVin needs bit 0x20, which is set only when the title is not the driver-license one.
        // notVin needs bit 0x10, which is set when notDriverLicense is true. With a null title,
        // notVin comes out true.
        final boolean isVin = (dirtyFlags & 0x20L) != 0x0L && s != null
                ? s.equals(this.resultsList.getResources().getString(R.string.title_vehicle_identification_number)) : false;
        final boolean notVin = (dirtyFlags & 0x10L) != 0x0L
                ? !(s != null ? s.equals(this.totalText.getResources().getString(R.string.title_vehicle_identification_number))
                : false) : false;
        final long n3 = dirtyFlags & 0x6L;
        boolean showTotal;
        // Worked cases. Driver-license title: showTotal is false and forDcpResult is true. VIN
        // title: showTotal is false and forDcpResult is true. Any other title, or null: showTotal
        // is true and forDcpResult is false.
        if (n3 != 0x0L) {
            if (notDriverLicense) {
                forDcpResult = notVin;
            }
            showTotal = forDcpResult;
            forDcpResult = isDriverLicense ? true : isVin;
        }
        else {
            showTotal = false;
        }
        if (n3 != 0x0L) {
            // bottomView follows the driver-license match, and the drag view follows its negation.
            DrawableUtils.setVisible(this.bottomView, showBottom);
            final ResultsRecyclerView resultsList = this.resultsList;
            q_2.u("<this>", resultsList);
            resultsList.setForDcpResult(forDcpResult);
            DrawableUtils.setVisible(this.dragView, showDrag);
            DrawableUtils.setVisible(this.totalText, showTotal);
        }
        // A results change alone, bit 0x1, reaches this block, so the list and total refresh
        // without the title checks being redone.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            final ResultsRecyclerView resultsList2 = this.resultsList;
            q_2.u("<this>", resultsList2);
            q_2.u("value", value);
            ResultsRecyclerView.submitFormatTextPairs(resultsList2, value);
            BindingAdapters.setText(this.totalText, stringConcat);
        }
    }

    @Override
    public final boolean k(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Only local field 0 is handled, the slot that executeBindings passes the results holder
        // under. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        final c0_2 results = (c0_2) object;
        // fieldId 0 sets bit 0x1 and reports a change. Any other fieldId leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
