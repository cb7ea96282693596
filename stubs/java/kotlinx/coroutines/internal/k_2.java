// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name: a is its
// dispatcher (Dispatchers.Main).
package kotlinx.coroutines.internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class k_2 {
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private k_2() {
    }
}
