// Stand-in for androidx.core.content.ContextCompat (core AAR): the members the app calls.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
