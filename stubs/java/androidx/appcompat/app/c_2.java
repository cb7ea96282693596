// Stand-in for the logging library's CSV format strategy builder (R8-renamed into androidx.appcompat.app.c_2):
// F date, G date format, H disk log strategy. Kind 13 (4-argument constructor) is androidx.core's
// InputContentInfoCompat.InputContentInfoCompatBaseImpl: the content uri, description and link uri
// of content an input method commits, before API 25.
package androidx.appcompat.app;

import java.text.SimpleDateFormat;
import java.util.Date;

import appender.AppenderWrapper;

public class c_2 implements inputcontent.ContentInfoImpl {
    public Date F;
    public SimpleDateFormat G;
    public AppenderWrapper H;

    public c_2() {
    }

    public android.net.Uri contentUri;
    public android.content.ClipDescription description;
    public android.net.Uri linkUri;

    public c_2(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    @Override public android.net.Uri getContentUri() { return contentUri; }
    @Override public android.content.ClipDescription getDescription() { return description; }
    @Override public android.net.Uri getLinkUri() { return linkUri; }
    @Override public Object unwrap() { return null; }
    @Override public void requestPermission() { }
}
