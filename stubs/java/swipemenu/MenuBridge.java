// Stand-in for com.yanzhenjie.recyclerview.SwipeMenuBridge (SwipeRecyclerView library) under an
// invented name (swipemenu.MenuBridge): which menu button of which open item was clicked.
package swipemenu;

import android.view.View;

public class MenuBridge {
    /** The item's SwipeMenuLayout. */
    public final View menuLayout;
    /** SwipeRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public final int direction;
    /** The button's index in its menu. */
    public final int menuPosition;

    public MenuBridge(View menuLayout, int direction, int menuPosition) {
        this.menuLayout = menuLayout;
        this.direction = direction;
        this.menuPosition = menuPosition;
    }
}
