// Stand-in for androidx.navigation.fragment.NavHostFragment.findNavController (navigation AAR)
// under an invented name: the NavigationController of the nav host a fragment is shown in.
package navigation;

import android.view.View;

import androidx.fragment.app.z_2;
import androidx.navigation.fragment.NavHostFragment;

public class NavControllers {

    public static NavigationController findNavController(z_2 fragment) {
        for (z_2 f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getNavController();
            }
        }
        for (View view = fragment.getView(); view != null;
             view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getTag() instanceof NavigationController) {
                return (NavigationController) view.getTag();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
