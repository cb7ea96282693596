// Stand-in for androidx.core InputContentInfoCompat.InputContentInfoCompatImpl (core AAR) under
// an invented name.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    void requestPermission();
}
