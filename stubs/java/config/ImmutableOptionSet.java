// Stand-in for CameraX OptionsBundle (androidx.camera.core.impl.OptionsBundle) under an invented
// name: EMPTY is emptyBundle(), from(config) a copy; the bundle itself is t.s0_2 (its R8 name).
package config;

public class ImmutableOptionSet extends t.s0_2 {
    public static final ImmutableOptionSet EMPTY = new ImmutableOptionSet();

    public static ImmutableOptionSet from(OptionSet config) {
        ImmutableOptionSet bundle = new ImmutableOptionSet();
        bundle.options.putAll(t.s0_2.d(config).options);
        return bundle;
    }
}
