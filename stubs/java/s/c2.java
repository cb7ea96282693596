// Stand-in for CameraX UseCaseGroup (androidx.camera.core.UseCaseGroup) under its R8 name: a the view port, b the use cases.
package s;

import java.util.List;

public final class c2 {
    public final f2_2 a;
    public final List<b2_2> b;

    public c2(f2_2 viewPort, List<b2_2> useCases) {
        this.a = viewPort;
        this.b = useCases;
    }
}
