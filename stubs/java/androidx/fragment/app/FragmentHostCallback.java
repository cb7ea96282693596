// Stand-in for androidx.fragment.app.FragmentHostCallback (fragment AAR): what a fragment is
// attached to; E is the hosting activity, under its R8 field name.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity E;

    public FragmentHostCallback(Activity activity) {
        this.E = activity;
    }
}
