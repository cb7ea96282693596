// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (recyclerview AAR): drag to reorder
// (after a long press) and swipe to dismiss the items of a RecyclerView, as its Callback allows.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Moves the selected item's view by translation only, with no animation or onChildDraw, drags
 * along the vertical axis alone and offers no startDrag or startSwipe; the library animates items
 * back or away and can drag in any allowed direction.
 */
public class ItemTouchHelper implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;

    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    static final int DIRECTION_FLAG_COUNT = 8;

    final Callback mCallback;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private RecyclerView.ViewHolder mSelected;
    private int mActionState = ACTION_STATE_IDLE;
    private float mInitialTouchX;
    private float mInitialTouchY;
    private RecyclerView.ViewHolder mTouched;
    private int mSlop;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnItemTouchListener(this);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (mTouched != null && mCallback.isLongPressDragEnabled()
                            && (mCallback.getAbsoluteMovementFlags(mRecyclerView, mTouched) >> (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT)) != 0) {
                        select(mTouched, ACTION_STATE_DRAG);
                    }
                }
            });
            recyclerView.addOnItemTouchListener(this);
        }
    }

    private void select(RecyclerView.ViewHolder selected, int actionState) {
        if (mSelected != null && selected != mSelected) {
            mSelected.itemView.setTranslationX(0);
            mSelected.itemView.setTranslationY(0);
            mCallback.clearView(mRecyclerView, mSelected);
        }
        mSelected = selected;
        mActionState = selected == null ? ACTION_STATE_IDLE : actionState;
        mCallback.onSelectedChanged(selected, mActionState);
        if (selected != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        final int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialTouchX = e.getX();
            mInitialTouchY = e.getY();
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            mTouched = child == null ? null : rv.getChildViewHolder(child);
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null && mTouched != null
                && mCallback.isItemViewSwipeEnabled()) {
            final float dx = e.getX() - mInitialTouchX;
            final float dy = e.getY() - mInitialTouchY;
            final int swipeFlags = (mCallback.getAbsoluteMovementFlags(rv, mTouched) >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT)) & 0xff;
            if (Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(dy) && (swipeFlags & (dx < 0 ? LEFT : RIGHT)) != 0) {
                select(mTouched, ACTION_STATE_SWIPE);
            } else if (Math.abs(dy) > mSlop && Math.abs(dy) > Math.abs(dx) && (swipeFlags & (dy < 0 ? UP : DOWN)) != 0) {
                select(mTouched, ACTION_STATE_SWIPE);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouched = null;
            if (mSelected != null) {
                select(null, ACTION_STATE_IDLE);
            }
        }
        return mSelected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        if (mSelected == null) {
            return;
        }
        final View itemView = mSelected.itemView;
        final float dx = e.getX() - mInitialTouchX;
        final float dy = e.getY() - mInitialTouchY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mActionState == ACTION_STATE_DRAG) {
                    itemView.setTranslationY(dy);
                    moveIfNecessary(rv, itemView);
                } else {
                    itemView.setTranslationX(dx);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                final RecyclerView.ViewHolder selected = mSelected;
                if (mActionState == ACTION_STATE_SWIPE && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    final boolean horizontal = Math.abs(dx) >= Math.abs(dy);
                    final float distance = horizontal ? Math.abs(dx) : Math.abs(dy);
                    final float size = horizontal ? itemView.getWidth() : itemView.getHeight();
                    // Only the distance counts here; the library also ends a swipe on a fast
                    // enough fling.
                    if (distance >= size * mCallback.getSwipeThreshold(selected)) {
                        // This is always LEFT, RIGHT, UP or DOWN, while the library reports START
                        // or END when the callback's flags used them.
                        final int direction = horizontal ? (dx < 0 ? LEFT : RIGHT) : (dy < 0 ? UP : DOWN);
                        // The view is put back and onSwiped is called at once, where the library
                        // first animates the item away and calls onSwiped when that ends.
                        itemView.setTranslationX(0);
                        itemView.setTranslationY(0);
                        select(null, ACTION_STATE_IDLE);
                        mCallback.clearView(rv, selected);
                        mCallback.onSwiped(selected, direction);
                        mTouched = null;
                        return;
                    }
                }
                itemView.setTranslationX(0);
                itemView.setTranslationY(0);
                select(null, ACTION_STATE_IDLE);
                mCallback.clearView(rv, selected);
                mTouched = null;
                break;
            }
            default:
                break;
        }
    }

    /** Swaps the dragged item with the one its centre has moved onto. */
    private void moveIfNecessary(RecyclerView rv, View itemView) {
        // A target is picked by the dragged centre alone, unlike the library's getMoveThreshold
        // and chooseDropTarget.
        final float centerY = itemView.getTop() + itemView.getTranslationY() + itemView.getHeight() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            final View other = rv.getChildAt(i);
            if (other == itemView || centerY < other.getTop() || centerY > other.getBottom()) {
                continue;
            }
            final RecyclerView.ViewHolder target = rv.getChildViewHolder(other);
            // A successful move does not call onMoved, which the library calls to keep the list
            // scrolled to the dragged item.
            if (target != null && mCallback.canDropOver(rv, mSelected, target)
                    && mCallback.onMove(rv, mSelected, target)) {
                // the item now sits at the target's place: measure the drag from there
                mInitialTouchY += other.getTop() - itemView.getTop();
                itemView.setTranslationY(0);
            }
            return;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept && mSelected != null) {
            select(null, ACTION_STATE_IDLE);
        }
    }

    public abstract static class Callback {

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int flags = getMovementFlags(recyclerView, viewHolder);
            // START/END read as LEFT/RIGHT (left-to-right layout)
            int swipe = (flags >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT)) & 0xff;
            int drag = (flags >> (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT)) & 0xff;
            swipe = (swipe & 0x0f) | ((swipe & START) != 0 ? LEFT : 0) | ((swipe & END) != 0 ? RIGHT : 0);
            drag = (drag & 0x0f) | ((drag & START) != 0 ? LEFT : 0) | ((drag & END) != 0 ? RIGHT : 0);
            return makeMovementFlags(drag, swipe);
        }

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        }
    }
}
