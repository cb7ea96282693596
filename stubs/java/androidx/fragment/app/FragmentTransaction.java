// Stand-in for androidx.fragment.app.FragmentTransaction (fragment AAR): add, replace and remove
// fragments in a container, run at once by commitNow().
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Applies its ops in order only at commitNow; replace here also removes and re-adds the incoming
 * fragment when it is already in the container, where the library leaves it in place.
 */
public class FragmentTransaction {
    private static final int ADD = 0;
    private static final int REPLACE = 1;
    private static final int REMOVE = 2;

    private static final class Op {
        final int command;
        final int containerId;
        final z_2 fragment;
        final String tag;

        Op(int command, int containerId, z_2 fragment, String tag) {
            this.command = command;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, z_2 fragment, String tag) {
        ops.add(new Op(ADD, containerId, fragment, tag));
        return this;
    }

    /** Removes the fragments in the container, then adds this one. */
    public FragmentTransaction replace(int containerId, z_2 fragment) {
        ops.add(new Op(REPLACE, containerId, fragment, null));
        return this;
    }

    public FragmentTransaction remove(z_2 fragment) {
        ops.add(new Op(REMOVE, 0, fragment, null));
        return this;
    }

    public void commitNow() {
        for (Op op : ops) {
            if (op.command == REMOVE) {
                manager.removeFragment(op.fragment);
                continue;
            }
            if (op.command == REPLACE) {
                for (z_2 old : manager.c.z()) {
                    if (old.containerId == op.containerId) {
                        manager.removeFragment(old);
                    }
                }
            }
            manager.addFragment(op.fragment, op.containerId, op.tag);
        }
        ops.clear();
    }
}
