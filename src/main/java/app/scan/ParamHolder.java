/*
 * Holds a BindingFragment and an int index as a FragmentListener, and declares no methods of its
 * own.
 */
package app.scan;

import fragment.BindingFragment;

import listeners.FragmentListener;

public final class ParamHolder implements FragmentListener {
    public final int index;
    public final BindingFragment target;

    public ParamHolder(BindingFragment target, int index) {
        this.index = index;
        this.target = target;
    }
}
