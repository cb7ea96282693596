/*
 * Maps a group number to a fixed list of labelled mode flags and hands that list, together with
 * the selected modes, to a mode selection view. The four lists are built once, and GROUPS orders
 * them so the index passed to setModes picks the list. The view's adapter is then brought in line
 * with the new selection.
 */
package modes;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.modeselection.ModeSelectionView;

import java.util.Arrays;
import java.util.List;

import adapter.ModeAdapter;
import common.FormatLabel;

/**
 * Binding adapter of ModeSelectionView: shows one group of reader modes. Groups: 0 localization,
 * 1 deblur, 2 grayscale transformation, 3 grayscale enhancement.
 */
public abstract class ModeSelectionBindings {

    /**
     * Each value is a single bit (2, 4, up to 256), so several modes can be told apart when they
     * are combined in one integer.
     */
    public static final List<FormatLabel> LOCALIZATION_MODES = Arrays.asList(
            new FormatLabel(2, "Connected blocks"), new FormatLabel(4, "Statistics"),
            new FormatLabel(8, "Lines"), new FormatLabel(16, "Scan directly"),
            new FormatLabel(32, "Statistics marks"), new FormatLabel(64, "Statistics postal code"),
            new FormatLabel(128, "Centre"), new FormatLabel(256, "OneD fast scan"));

    public static final List<FormatLabel> DEBLUR_MODES = Arrays.asList(
            new FormatLabel(1, "Direct binarization"), new FormatLabel(2, "Threshold binarization"),
            new FormatLabel(4, "Gray equalization"), new FormatLabel(8, "Smoothing"),
            new FormatLabel(16, "Morphing"), new FormatLabel(32, "Deep analysis"),
            new FormatLabel(64, "Sharpening"), new FormatLabel(128, "Based on localization binarization"),
            new FormatLabel(256, "Sharpening and smoothing"));

    public static final List<FormatLabel> TRANSFORMATION_MODES = Arrays.asList(
            new FormatLabel(1, "Inverted"), new FormatLabel(2, "Original"));

    public static final List<FormatLabel> ENHANCEMENT_MODES = Arrays.asList(
            new FormatLabel(1, "Auto"), new FormatLabel(2, "General"), new FormatLabel(4, "Gray equalize"),
            new FormatLabel(8, "Gray smooth"), new FormatLabel(16, "Sharpen smooth"));

    /**
     * Position here is the group number: 0 picks LOCALIZATION_MODES and 3 picks ENHANCEMENT_MODES.
     */
    private static final List<List<FormatLabel>> GROUPS = Arrays.asList(LOCALIZATION_MODES, DEBLUR_MODES,
            TRANSFORMATION_MODES, ENHANCEMENT_MODES);

    public static void setModes(ModeSelectionView view, int group, int[] modes) {
        // A null array leaves the view unchanged.
        if (modes == null) {
            return;
        }
        // group must be 0 to 3; any other index makes get throw IndexOutOfBoundsException.
        List<FormatLabel> modeMap = GROUPS.get(group);
        view.setupAdapter(modeMap, modes, modeMap.size());
        // The adapter is built once; later values are shown through it.
        RecyclerView list = view.findViewById(R.id.rv_modes);
        // The adapter's modes are replaced only when their contents differ element by element, so
        // an equal array leaves the adapter untouched.
        if (list.getAdapter() instanceof ModeAdapter && !Arrays.equals(((ModeAdapter) list.getAdapter()).modes(), modes)) {
            ((ModeAdapter) list.getAdapter()).setModes(modes);
        }
        view.updateModes(modes);
    }
}
