// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout AAR), as a plain
// frame: children are placed by their android:layout_gravity and margins, not by constraints.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Children added in code with LayoutParams: one constrained top and bottom to the parent with a
    // height of 0 fills its height (a width of 0 with a ratio follows from that height), and one
    // constrained at its end sits at the parent's end or just before the view it names.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.height != 0 || lp.topToTop != ConstraintSet.PARENT_ID || lp.bottomToBottom != ConstraintSet.PARENT_ID) {
                continue;
            }
            int width = child.getMeasuredWidth();
            if (lp.width == 0 && lp.dimensionRatio != null) {
                String[] ratio = lp.dimensionRatio.split(":");
                width = (int) (height * Float.parseFloat(ratio[0]) / Float.parseFloat(ratio[1]));
            }
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int end;
            if (lp.endToEnd == ConstraintSet.PARENT_ID) {
                end = getWidth() - getPaddingRight();
            } else if (lp.endToStart != LayoutParams.UNSET && findViewById(lp.endToStart) != null) {
                end = findViewById(lp.endToStart).getLeft();
            } else {
                continue;
            }
            int childTop = getPaddingTop();
            child.layout(end - child.getMeasuredWidth(), childTop, end, childTop + child.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int UNSET = -1;
        public int endToEnd = UNSET;
        public int endToStart = UNSET;
        public int topToTop = UNSET;
        public int bottomToBottom = UNSET;
        public String dimensionRatio;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
