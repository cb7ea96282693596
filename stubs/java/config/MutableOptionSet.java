// Stand-in for CameraX MutableOptionsBundle (androidx.camera.core.impl.MutableOptionsBundle) under
// an invented name: create(), from(config), insertOption; the bundle itself is t.q0_2 (its R8 name).
package config;

public class MutableOptionSet extends t.q0_2 {
    public static MutableOptionSet create() {
        return new MutableOptionSet();
    }

    public static MutableOptionSet from(OptionSet config) {
        MutableOptionSet bundle = new MutableOptionSet();
        bundle.options.putAll(t.s0_2.d(config).options);
        return bundle;
    }

    /** Every option has the same priority here, so a later value replaces an earlier one. */
    public void insertOption(ConfigOption option, int priority, Object value) {
        i((t.b_2) option, value);
    }
}
