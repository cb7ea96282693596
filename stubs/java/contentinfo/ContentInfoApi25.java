// Stand-in for androidx.core InputContentInfoCompat.InputContentInfoCompatApi25Impl (core AAR)
// under an invented name: the platform InputContentInfo.
package contentinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import inputcontent.ContentInfoImpl;

public class ContentInfoApi25 implements ContentInfoImpl {
    private final InputContentInfo info;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override public Uri getContentUri() { return info.getContentUri(); }
    @Override public ClipDescription getDescription() { return info.getDescription(); }
    @Override public Uri getLinkUri() { return info.getLinkUri(); }
    @Override public Object unwrap() { return info; }
    @Override public void requestPermission() { info.requestPermission(); }
}
