// Stand-in for androidx.fragment.app.FragmentActivity under its R8 name c0_2 (fragment AAR): an
// Activity that is a LifecycleOwner and ViewModelStoreOwner (with the default view model factory) and hosts fragments, those its code
// adds and those its layouts name in <fragment> tags.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * Hosts fragments and view models like FragmentActivity, but its view model store is made fresh
 * for each activity instance, since nothing here keeps it across a configuration change.
 */
public class c0_2 extends Activity implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this), null);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // No check that the activity is attached; the library throws IllegalStateException when
        // this is called before the application is set.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** View models made for this activity get the application when they take one. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library's default is a SavedStateViewModelFactory; this factory gives no
        // SavedStateHandle.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        // Only the application is put in; the library also adds the saved-state owner, the view
        // model store owner and the intent extras as default arguments.
        extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        return extras;
    }

    /** getDefaultViewModelCreationExtras under its R8 name (its type under the R8 name viewmodel.ViewModelFactory). */
    public viewmodel.ViewModelFactory a() {
        return new viewmodel.ViewModelFactory(getDefaultViewModelCreationExtras());
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fragments.dispatch(z_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(z_2.STARTED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        fragments.dispatch(z_2.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(z_2.STARTED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(z_2.ACTIVITY_CREATED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(z_2.INITIALIZING);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    /** The window's inflater asks the activity for each tag; <fragment> tags become fragments. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return fragments.inflateFragment(parent, context, attrs);
    }

    /** The menu host (MenuHostHelper) under its R8 name: the menu providers fill the options menu. */
    public final androidx.core.view.MenuHostHelper G = new androidx.core.view.MenuHostHelper(this);

    private final androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher =
            new androidx.activity.OnBackPressedDispatcher(() -> super.onBackPressed());

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        G.onCreateMenu(menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        G.onPrepareMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return G.onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }

    public androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** getOnBackPressedDispatcher under its R8 name. */
    public androidx.activity.OnBackPressedDispatcher l() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private final androidx.activity.result.ActivityResultRegistry activityResultRegistry =
            new androidx.activity.result.ActivityResultRegistry(this);

    public androidx.activity.result.ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** The answers to the registry's requests go to their callbacks. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
