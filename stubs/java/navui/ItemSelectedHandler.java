// Stand-in for NavigationUI's item-selected listener (navigation-ui AAR) under the invented name
// StartActivity uses; the work is in NavSelectionListener, the same listener under another name.
package navui;

import navigation.NavigationController;

public class ItemSelectedHandler extends NavSelectionListener {

    public ItemSelectedHandler(NavigationController controller) {
        super(controller);
    }
}
