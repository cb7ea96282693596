// Stand-in for CameraX CameraSelector.Builder under its R8 kind class (kind 2): F is the set of camera filters.
package s;

import java.util.LinkedHashSet;

public final class o1_2 {
    public final int kind;
    public final LinkedHashSet F = new LinkedHashSet();

    public o1_2(int kind) {
        this.kind = kind;
    }
}
