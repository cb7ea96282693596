// Stand-in for androidx.fragment.app.Fragment.OnPreAttachedListener (fragment AAR): an action a
// fragment runs when it is attached (a() = onPreAttached under its R8 name).
package androidx.fragment.app;

public interface OnPreAttachedListener {
    void a();
}
