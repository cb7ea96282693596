// Stand-in for com.yanzhenjie.recyclerview.SwipeMenuCreator (SwipeRecyclerView library) under an
// invented name (swipe.SwipeMenuCreator): fills the left and right menus of the item at a position.
package swipe;

import com.yanzhenjie.recyclerview.SwipeMenu;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
