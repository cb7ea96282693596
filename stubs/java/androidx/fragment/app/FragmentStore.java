// Stand-in for androidx.fragment.app.FragmentStore (fragment AAR): the fragments a manager has
// added, in order; z() is getFragments() under its R8 name.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentStore {
    final ArrayList<z_2> added = new ArrayList<>();

    public List<z_2> z() {
        return new ArrayList<>(added);
    }
}
