// Stand-in for com.yanzhenjie.recyclerview.OnItemMenuClickListener (SwipeRecyclerView library)
// under an invented name (swipemenu.MenuItemClickListener): a swipe menu button was clicked on the
// item at an adapter position.
package swipemenu;

public interface MenuItemClickListener {
    void onMenuItemClick(MenuBridge menuBridge, int position);
}
