// Stand-in for androidx.fragment.app.FragmentManager (fragment AAR): keeps the fragments of an
// activity (or the children of a fragment), moves them along with its host's state, creates their
// views in their containers and inflates <fragment> tags.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs fragment lifecycles directly in moveToState, without the library's back stack or saved
 * state.
 */
public class FragmentManager {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final FragmentHostCallback host;
    /** The fragment whose children these are; null for an activity's manager. */
    final z_2 parent;
    /** The added fragments (c is the R8 name of the fragment store). */
    public final FragmentStore c = new FragmentStore();
    int state = z_2.INITIALIZING;

    FragmentManager(FragmentHostCallback host, z_2 parent) {
        this.host = host;
        this.parent = parent;
    }

    /** Whether the manager logs at this android.util.Log level. */
    public static boolean isLoggingEnabled(int level) {
        // The library also logs after enableDebugLogging; here only Log.isLoggable decides.
        return android.util.Log.isLoggable("FragmentManager", level);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public java.util.List<z_2> getFragments() {
        return c.z();
    }

    public z_2 findFragmentById(int id) {
        // First match in adding order wins; the library searches from the newest added fragment
        // back.
        for (z_2 fragment : c.z()) {
            if (fragment.fragmentId == id) {
                return fragment;
            }
        }
        return null;
    }

    public z_2 findFragmentByTag(String tag) {
        for (z_2 fragment : c.z()) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void addFragment(z_2 fragment, int containerId, String tag) {
        fragment.containerId = containerId;
        fragment.fragmentId = containerId;
        fragment.tag = tag;
        c.added.add(fragment);
        moveToState(fragment, state);
    }

    void removeFragment(z_2 fragment) {
        c.added.remove(fragment);
        moveToState(fragment, z_2.INITIALIZING);
    }

    /** Moves every added fragment to the host's new state. */
    void dispatch(int newState) {
        state = newState;
        for (z_2 fragment : c.z()) {
            moveToState(fragment, newState);
        }
    }

    void moveToState(z_2 f, int target) {
        if (f.E < target || (f.fromLayout && f.view == null && target >= z_2.CREATED)) {
            if (f.E < z_2.ATTACHED) {
                f.performAttach(host, this);
            }
            if (target >= z_2.CREATED && f.E < z_2.CREATED) {
                f.performCreate();
            }
            if (f.E < z_2.VIEW_CREATED && (target >= z_2.VIEW_CREATED || f.fromLayout)) {
                ViewGroup container = f.fromLayout ? f.layoutParent : findContainer(f);
                f.performCreateView(container);
                if (f.view != null && !f.fromLayout && container != null) {
                    container.addView(f.view);
                }
            }
            if (target >= z_2.ACTIVITY_CREATED && f.E < z_2.ACTIVITY_CREATED) {
                f.moveTo(z_2.ACTIVITY_CREATED);
            }
            if (target >= z_2.STARTED && f.E < z_2.STARTED) {
                f.performStart();
            }
            if (target >= z_2.RESUMED && f.E < z_2.RESUMED) {
                f.performResume();
            }
        } else if (f.E > target) {
            if (f.E >= z_2.RESUMED && target < z_2.RESUMED) {
                f.performPause();
            }
            if (f.E >= z_2.STARTED && target < z_2.STARTED) {
                f.performStop();
            }
            if (f.E >= z_2.VIEW_CREATED && target < z_2.VIEW_CREATED) {
                View view = f.view;
                f.performDestroyView();
                if (view != null && view.getParent() instanceof ViewGroup && !f.fromLayout) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            if (f.E >= z_2.CREATED && target < z_2.CREATED) {
                f.performDestroy();
            }
            if (f.E >= z_2.ATTACHED && target < z_2.ATTACHED) {
                f.performDetach();
            }
        }
    }

    private ViewGroup findContainer(z_2 f) {
        if (f.containerId == 0) {
            return null;
        }
        View view;
        if (parent != null) {
            view = parent.view == null ? null : parent.view.findViewById(f.containerId);
        } else {
            view = host.E.findViewById(f.containerId);
        }
        if (view == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) view;
    }

    /** A <fragment android:name=... android:id=...> tag: the fragment is added and its view returned. */
    View inflateFragment(View parent, Context context, AttributeSet attrs) {
        // android:name wins over class here; in the library the class attribute wins.
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        // Only an id is accepted here; the library also takes an android:tag or a parent with an
        // id.
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        if (id == View.NO_ID) {
            throw new IllegalArgumentException(attrs.getPositionDescription()
                    + ": Must specify unique android:id for " + className);
        }
        // Always a new fragment; the library first reuses one it holds with this id or tag.
        z_2 fragment = z_2.instantiate(context, className);
        fragment.fromLayout = true;
        fragment.layoutParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        fragment.onInflate(context, attrs);
        fragment.containerId = parent != null ? parent.getId() : 0;
        fragment.fragmentId = id;
        fragment.tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        c.added.add(fragment);
        moveToState(fragment, Math.max(state, z_2.CREATED));
        if (fragment.view == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        fragment.view.setId(id);
        return fragment.view;
    }
}
