// Stand-in for kotlin.Pair as R8 merged it (androidx.appcompat.app.k_2): E the first (an int
// count), F the second.
package androidx.appcompat.app;

public class k_2 {
    public final int E;
    public final Object F;

    public k_2(int first, Object second) {
        E = first;
        F = second;
    }
}
