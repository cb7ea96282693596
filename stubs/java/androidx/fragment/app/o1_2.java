// Stand-in for an R8-merged Fragment-library class under its R8 name: a() is what its dismiss
// callback runs.
package androidx.fragment.app;

public interface o1_2 {
    void a();
}
