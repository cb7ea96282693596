// Stand-in for androidx.core ContentInfoCompat.Builder (core AAR) under an invented name.
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
