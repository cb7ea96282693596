// Stand-in for CameraX Config.Option (androidx.camera.core.impl.Config.Option) under its R8 name;
// config.ConfigOption is its invented real-side name.
package t;

public final class b_2 extends config.ConfigOption {
    public final String id;

    public b_2(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
