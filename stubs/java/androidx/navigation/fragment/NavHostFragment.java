// Stand-in for androidx.navigation.fragment.NavHostFragment (navigation AAR): a fragment whose
// view is the container its NavigationController shows destinations in. Its graph comes from the
// app:navGraph attribute of its <fragment> tag (or from setGraph); the controller is set as the
// tag of its view, where findNavController looks for it. Back goes to its controller first.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;

import navigation.NavigationController;

public class NavHostFragment extends Fragment {
    /** The Companion field under its R8 name; holds nothing. */
    public static final int F0 = 0;

    private int graphId;
    private NavigationController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        navController = new NavigationController(M(), this);
        navController.setOnBackPressedDispatcher(this, L().getOnBackPressedDispatcher());
        if (graphId != 0) {
            navController.setGraph(navController.getNavInflater().inflate(graphId), null);
        }
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container) {
        FrameLayout containerView = new FrameLayout(inflater.getContext());
        containerView.setId(getId());
        return containerView;
    }

    @Override
    public void I(View view) {
        super.I(view);
        view.setTag(navController);
    }

    public NavigationController getNavController() {
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return navController;
    }

    /** Shows a fragment destination in this host's container, in place of the one shown before. */
    public Fragment showDestination(NavDestination destination, Bundle args) {
        if (destination.className == null) {
            throw new IllegalStateException("Destination " + destination + " has no fragment class");
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className, false, M().getClassLoader())
                    .getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + destination.className, e);
        }
        fragment.setArguments(args);
        l().beginTransaction().replace(getId(), fragment).commitNow();
        return fragment;
    }
}
