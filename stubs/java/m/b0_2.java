// Stand-in for CameraX RedirectableLiveData under its R8 name: a LiveData (androidx.lifecycle z_2)
// whose value can be set from any thread.
package m;

import android.os.Looper;

public class b0_2<T> extends androidx.lifecycle.z_2<T> {
    public b0_2(T value) {
        super(value);
    }

    // setValue on the main thread, postValue elsewhere.
    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            j(value);
        } else {
            postValue(value);
        }
    }
}
