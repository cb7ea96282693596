/*
 * Keeps four multi-select lists of barcode formats in step with the bit masks in the view model's
 * BarcodeReaderSettings, in both directions. Pending work is stored as bits in dirtyFlags, named
 * here by their values. k sets a bit when a settings field changes, and the constructor sets one
 * for the first pass. e then takes and clears the bits under the lock and pushes only the masks
 * whose bits are set. The four FormatListener instances, attached on the first pass, carry user
 * selections back into the settings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.o_2;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.ExpandLinearLayout;
import com.talreren.demo.ui.customizedviews.multiselection.MultiSelectView;
import com.google.android.material.internal.q_2;

import multiselect.MultiSelectBindings;
import app.scan.settings.BarcodeFormats;
import app.scan.settings.BarcodeReaderSettings;
import viewmodel.SettingsViewModel;

public final class BarcodeFormatsBinding extends BarcodeFormatsBindingBase {
    /**
     * Maps the four section layout ids to slots in the bound-views array: one-D 5, two-D 6,
     * pharmacode 7, others 8. The private constructor casts those same slots to
     * ExpandLinearLayout, so changing an index here means changing it there too.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * The four listeners get indices 0 to 3 and are attached in e to the first through fourth
     * list; FormatListener uses that index to choose which mask it writes.
     */
    public final FormatListener formatListener1;

    public final FormatListener formatListener2;

    public final FormatListener formatListener3;

    public final FormatListener formatListener4;

    // Bits of the bound values that still need to be pushed to the views; bit 128 also installs the listeners.
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.ell_oned, 5);
        idIndexMap.put(R.id.ell_twod, 6);
        idIndexMap.put(R.id.ell_pharmacode, 7);
        idIndexMap.put(R.id.ell_others, 8);
    }

    public BarcodeFormatsBinding(View view) {
        // The private constructor reads slots 0 through 8 of the returned array, so that array
        // must reach index 8.
        this(view, o_2.j(view, 9, idIndexMap));
    }

    private BarcodeFormatsBinding(View view, Object[] boundViews) {
        // Slot 0 is the scroll view, 1 the first (one-D) list, 4 the second (others), 3 the third
        // (pharmacode) and 2 the fourth (two-D). The sections are passed as one-D, others,
        // pharmacode, two-D to match the base constructor's parameter order.
        super(view, (ExpandLinearLayout) boundViews[5], (ExpandLinearLayout) boundViews[8], (ExpandLinearLayout) boundViews[7],
                (ExpandLinearLayout) boundViews[6], (MultiSelectView) boundViews[1], (MultiSelectView) boundViews[4],
                (MultiSelectView) boundViews[3], (MultiSelectView) boundViews[2], (NestedScrollView) boundViews[0]);
        this.formatListener1 = new FormatListener(this, 0);
        this.formatListener2 = new FormatListener(this, 1);
        this.formatListener3 = new FormatListener(this, 2);
        this.formatListener4 = new FormatListener(this, 3);
        this.dirtyFlags = -1;
        this.firstSelectView.setTag(null);
        this.secondSelectView.setTag(null);
        this.thirdSelectView.setTag(null);
        this.fourthSelectView.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 128 alone gives e a full first pass: it lies in 253 and in all four list masks (141,
        // 149, 165, 197), and it is the bit that attaches the listeners and item names.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        m();
    }

    /**
     * Reads the settings once if any pending bit needs them, then applies each list's mask only
     * when one of that list's bits is set. With no view model, or with null settings, every mask
     * that is applied is 0.
     */
    @Override // androidx.databinding.o_2
    public final void e() {
        long flags;
        // Taking and resetting the bits under the lock means bits set by k while the views are
        // being updated stay for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        long otherMask;
        long pharmaMask;
        long twoDMask;
        long oneDMask;
        // 253 is the union of the four list masks: bits 1, 4, 8, 16, 32, 64 and 128. Each list
        // mask is 1 + 4 + 128 plus that list's own bit, for example 141 = 128 + 8 + 4 + 1 for
        // one-D. So after k sets only bit 32, just the pharmacode mask (165) is read and applied.
        if ((flags & 253) != 0) {
            BarcodeReaderSettings settings;
            if (settingsViewModel != null) {
                settings = settingsViewModel.getBarcodeReaderSettings();
            } else {
                settings = null;
            }
            o(0, settings);
            otherMask = (flags & 197) != 0 && settings != null ? settings.bfOthers : 0;
            pharmaMask = (flags & 165) != 0 && settings != null ? settings.bfPharmaCode : 0;
            twoDMask = (flags & 149) != 0 && settings != null ? settings.bfTwod : 0;
            oneDMask = (flags & 141) != 0 && settings != null ? settings.bfOned : 0;
        } else {
            otherMask = 0;
            oneDMask = 0;
            pharmaMask = 0;
            twoDMask = 0;
        }
        if ((flags & 141) != 0) {
            MultiSelectBindings.setSelectedMask(this.firstSelectView, oneDMask);
        }
        // First pass only. It attaches each FormatListener and loads the name arrays: others for
        // the second list, pharmacode for the third, two-D for the fourth. The first list's mask
        // was already applied above, before its items; the other three lists get their items
        // before their masks.
        if ((128 & flags) != 0) {
            MultiSelectView firstView = this.firstSelectView;
            FormatListener listener1 = this.formatListener1;
            q_2.u("<this>", firstView);
            firstView.onSelectionChangeListener = listener1;
            MultiSelectBindings.setItems(this.firstSelectView, BarcodeFormats.oneDFormatNames, null);
            MultiSelectView secondView = this.secondSelectView;
            FormatListener listener2 = this.formatListener2;
            q_2.u("<this>", secondView);
            secondView.onSelectionChangeListener = listener2;
            MultiSelectBindings.setItems(this.secondSelectView, BarcodeFormats.otherFormatNames, null);
            MultiSelectView thirdView = this.thirdSelectView;
            FormatListener listener3 = this.formatListener3;
            q_2.u("<this>", thirdView);
            thirdView.onSelectionChangeListener = listener3;
            MultiSelectBindings.setItems(this.thirdSelectView, BarcodeFormats.pharmaFormatNames, null);
            MultiSelectView fourthView = this.fourthSelectView;
            FormatListener listener4 = this.formatListener4;
            q_2.u("<this>", fourthView);
            fourthView.onSelectionChangeListener = listener4;
            MultiSelectBindings.setItems(this.fourthSelectView, BarcodeFormats.twoDFormatNames, null);
        }
        if ((197 & flags) != 0) {
            MultiSelectBindings.setSelectedMask(this.secondSelectView, otherMask);
        }
        if ((165 & flags) != 0) {
            MultiSelectBindings.setSelectedMask(this.thirdSelectView, pharmaMask);
        }
        if ((flags & 149) != 0) {
            MultiSelectBindings.setSelectedMask(this.fourthSelectView, twoDMask);
        }
    }

    /**
     * Returns true while any bit is still waiting for e, including the initial 128.
     */
    @Override // androidx.databinding.o_2
    public final boolean g() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Handles only local slot 0, the settings object. Field 0 sets bit 1, which reaches all four
     * lists. Field 4 sets 8 (one-D), 7 sets 16 (two-D), 6 sets 32 (pharmacode) and 5 sets 64
     * (others). Any other slot or field returns false and marks nothing.
     */
    @Override // androidx.databinding.o_2
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        BarcodeReaderSettings settings = (BarcodeReaderSettings) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 5) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }
}
