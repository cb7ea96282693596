// Stand-in for CameraX StreamSpec (androidx.camera.core.impl.StreamSpec): a is the resolution.
package androidx.camera.core.impl;

import android.util.Size;

public final class StreamSpec {
    public final Size a;

    public StreamSpec(Size resolution) {
        this.a = resolution;
    }
}
