// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its R8 name
// viewmodel.ViewModelFactory (lifecycle-viewmodel): the extras a view model is created with,
// read from the real ones.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelFactory extends CreationExtras {
    private final CreationExtras extras;

    public ViewModelFactory(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
