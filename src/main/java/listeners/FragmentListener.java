package listeners;

import com.talreren.demo.ui.customizedviews.SlidingDrawer;

/** Hears a results drawer slide; the offset runs from 0 (collapsed) to 1 (expanded). */
public interface FragmentListener {
    default void onSlide(SlidingDrawer drawer, float offset) {
    }
}
