// Stand-in for CameraX FocusMeteringAction and its Builder (merged under one R8 name):
// b0_2(point) is the builder, b0_2(builder) builds the action; d is the auto-cancel duration in ms.
package s;

import java.util.ArrayList;
import java.util.List;

public final class b0_2 {
    public final List<h1_2> points = new ArrayList<>();
    public long d = 5000;

    public b0_2(h1_2 point) {
        points.add(point);
    }

    public b0_2(b0_2 builder) {
        points.addAll(builder.points);
        d = builder.d;
    }
}
