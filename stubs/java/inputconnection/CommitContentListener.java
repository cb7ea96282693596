// Stand-in for androidx.core InputConnectionCompat.OnCommitContentListener (core AAR) under an
// invented name.
package inputconnection;

import android.os.Bundle;

import app.dispatch.TaggedDelegate;

public interface CommitContentListener {
    boolean onCommitContent(TaggedDelegate inputContentInfo, int flags, Bundle opts);
}
