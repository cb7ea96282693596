// Stand-in for androidx.core ViewCompat.performReceiveContent (core AAR) under an invented name:
// from API 31 the platform view receives the content; the part not consumed is returned.
package app.dispatch;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static Object performReceiveContent(View view, Object content) {
        if (Build.VERSION.SDK_INT >= 31 && content instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) content);
        }
        return content;
    }
}
