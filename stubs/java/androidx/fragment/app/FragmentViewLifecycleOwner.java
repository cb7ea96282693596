// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (fragment AAR): the lifecycle of a
// fragment's view, from onViewCreated to onDestroyView; h() is getLifecycle() under its R8 name
// (a LifecycleOwner under its R8 name t_2 too, as the camera module takes it).
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

public class FragmentViewLifecycleOwner implements LifecycleOwner, t_2 {
    final v_2 registry = new v_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public v_2 h() {
        return registry;
    }
}
