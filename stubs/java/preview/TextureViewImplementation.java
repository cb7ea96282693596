// Stand-in for CameraX TextureViewImplementation under an invented name: the completer of the
// next frame.
package preview;

import java.util.concurrent.atomic.AtomicReference;

public abstract class TextureViewImplementation implements PreviewImplementation {
    public final AtomicReference<w.c_2<Object>> nextFrameCompleter = new AtomicReference<>();
}
