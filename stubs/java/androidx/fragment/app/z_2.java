// Stand-in for androidx.fragment.app.Fragment under its R8 name z_2 (fragment AAR); Fragment (the
// real name) extends it. Members keep the R8 names the program calls or overrides: E = state,
// X = host, y0 = pending pre-create actions, z = onCreate, A = onCreateView, I = onViewCreated,
// F = onSaveInstanceState, B = onDestroyView, L = requireActivity, M = requireContext,
// q = getViewLifecycleOwner, l = getChildFragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

/**
 * Tracks the state and both lifecycles as a FragmentManager calls the perform methods; unlike
 * androidx Fragment, it has no onAttach, onStart, onResume, onPause, onStop, onDestroy or onDetach
 * hook and never checks super calls.
 */
public class z_2 implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int ACTIVITY_CREATED = 4;
    static final int STARTED = 5;
    static final int RESUMED = 7;

    /** The fragment's state, INITIALIZING (-1) until it is attached. */
    public int E = INITIALIZING;
    /** The host this fragment is attached to, null before attach and after detach. */
    public FragmentHostCallback X;
    /** OnPreAttachedListeners queued to run when the fragment is attached. */
    public final ArrayList<Object> y0 = new ArrayList<>();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private FragmentManager childFragmentManager;
    private FragmentViewLifecycleOwner viewLifecycleOwner;
    private Bundle arguments;

    FragmentManager fragmentManager;
    View view;
    int fragmentId;
    int containerId;
    String tag;
    boolean fromLayout;
    ViewGroup layoutParent;

    static z_2 instantiate(Context context, String className) {
        try {
            // Any reflection failure becomes an IllegalStateException here, where the library
            // throws Fragment.InstantiationException.
            return (z_2) Class.forName(className, false, context.getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    // ----- hooks, under the R8 names the program overrides -----

    /** onInflate: called with the attributes of a <fragment> tag before the fragment is added. */
    public void onInflate(Context context, AttributeSet attrs) {
    }

    /** onCreate */
    public void z(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated */
    public void I(View view) {
    }

    /** onSaveInstanceState */
    public void F(Bundle outState) {
    }

    /** onDestroyView */
    public void B() {
    }

    // ----- accessors -----

    /** requireActivity */
    public final c0_2 L() {
        if (X == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (c0_2) X.E;
    }

    /** requireContext */
    /** mLayoutInflater: the inflater D gave, kept for later use. */
    public LayoutInflater o0;

    /** onGetLayoutInflater */
    public LayoutInflater D(Bundle savedInstanceState) {
        return L().getLayoutInflater().cloneInContext(M());
    }

    /** getContext: null while the fragment is not attached. */
    public final Context m() {
        return X == null ? null : X.E;
    }

    public final Context M() {
        if (X == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return X.E;
    }

    /** requireResources */
    public final android.content.res.Resources p() {
        return M().getResources();
    }

    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        return q();
    }

    /** getViewLifecycleOwner */
    public final FragmentViewLifecycleOwner q() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    /** getChildFragmentManager */
    public final FragmentManager l() {
        if (childFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return childFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        return l();
    }

    public final View getView() {
        return view;
    }

    public final int getId() {
        return fragmentId;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    /** The fragment this one is a child of, or null. */
    public final z_2 getParentFragment() {
        return fragmentManager == null ? null : fragmentManager.parent;
    }

    public final void startActivity(android.content.Intent intent) {
        M().startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // The store is made on first call with no check, while the library throws for a detached
        // fragment or one before onCreate and takes the store from its FragmentManager.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    // ----- state changes, driven by the FragmentManager -----

    void moveTo(int state) {
        E = state;
        if (childFragmentManager != null) {
            childFragmentManager.dispatch(state);
        }
    }

    void performAttach(FragmentHostCallback host, FragmentManager manager) {
        X = host;
        fragmentManager = manager;
        childFragmentManager = new FragmentManager(host, this);
        moveTo(ATTACHED);
        // Pending listeners run after the state is already ATTACHED, whereas the library runs them
        // before it sets ATTACHED.
        for (Object pending : new ArrayList<>(y0)) {
            ((OnPreAttachedListener) pending).a();
        }
        y0.clear();
    }

    void performCreate() {
        // onCreate always gets null in this stub, so saved state never comes back, unlike the
        // library, which passes the saved Bundle.
        z(null);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        moveTo(CREATED);
    }

    void performCreateView(ViewGroup container) {
        viewLifecycleOwner = new FragmentViewLifecycleOwner();
        // The activity's inflater is passed, not the one D gives, whereas the library passes what
        // onGetLayoutInflater returns.
        view = A(L().getLayoutInflater(), container);
        if (view == null) {
            viewLifecycleOwner = null;
            moveTo(VIEW_CREATED);
            return;
        }
        I(view);
        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        moveTo(VIEW_CREATED);
    }

    void performStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        moveTo(STARTED);
    }

    void performResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        moveTo(RESUMED);
    }

    void performPause() {
        moveTo(STARTED);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    void performStop() {
        moveTo(ACTIVITY_CREATED);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    void performDestroyView() {
        moveTo(CREATED);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        B();
        viewLifecycleOwner = null;
        view = null;
    }

    void performDestroy() {
        moveTo(ATTACHED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null) {
            // The store is cleared on every destroy, whereas the library keeps it across a
            // configuration change.
            viewModelStore.clear();
        }
    }

    void performDetach() {
        E = INITIALIZING;
        X = null;
        fragmentManager = null;
    }
}
