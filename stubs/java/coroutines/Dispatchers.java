// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name coroutines.Dispatchers: a = Default, b = IO, c = Main; Default as named in Kotlin callers.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatchers {
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher Default = a;
}
