// Stand-in for androidx.fragment.app.Fragment (fragment AAR) under its real name; the work is in
// z_2, its R8 name, which this extends so that both names are the same fragment.
package androidx.fragment.app;

public class Fragment extends z_2 {
    /** requireContext, beside its R8 name M. */
    public final android.content.Context requireContext() {
        return M();
    }
}
