// Stand-in for the R8 lambda androidx.appcompat.widget.l_2 (fragment AAR's registerForActivityResult):
// gives the fragment's activity result registry, that of its host activity.
package androidx.appcompat.widget;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.z_2;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0<ActivityResultRegistry> {
    public final z_2 fragment;

    public l_2(z_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public ActivityResultRegistry invoke() {
        return fragment.L().getActivityResultRegistry();
    }
}
