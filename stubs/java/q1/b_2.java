// Stand-in for androidx.navigation.fragment.FragmentKt (navigation AAR) under its R8 name b_2:
// h is findNavController(fragment), the same work as navigation.NavControllers.
package q1;

import androidx.fragment.app.z_2;

import navigation.NavControllers;
import navigation.NavigationController;

public class b_2 extends NavControllers {

    public static NavigationController h(z_2 fragment) {
        return findNavController(fragment);
    }
}
