// Stand-in for the R8-merged OnBackPressedCallback of the fragment AAR under its R8 name
// androidx.fragment.app.k0_2: ResultsFragment's back, which leaves the results screen.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import navigation.NavControllers;

public final class k0_2 extends OnBackPressedCallback {
    private final z_2 fragment;

    public k0_2(z_2 fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavControllers.findNavController(fragment).popBackStack();
    }
}
