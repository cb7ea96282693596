// Stand-in for androidx.viewbinding.ViewBinding under its R8 name (f2.a_2): a() is getRoot().
package f2;

import android.view.View;

public interface a_2 extends base.ViewBinding, binding.ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
