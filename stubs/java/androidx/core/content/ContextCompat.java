// Stand-in for androidx.core.content.ContextCompat (core AAR): the members the app and FileProvider call.
package androidx.core.content;

import android.content.Context;

import java.io.File;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static File[] getExternalCacheDirs(Context context) {
        return context.getExternalCacheDirs();
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
