// Stand-in for androidx.core ObjectsCompat.equals under an invented name.
package objects;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
