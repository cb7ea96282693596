// Stand-in for CameraX OptionsBundle.from under its real member name, beside the R8 name of the
// CameraX stand-in's t.s0_2 (d).
package cameraimpl;

public class ImmutableOptions extends t.s0_2 {
    public static ImmutableOptions from(t.x_2 config) {
        ImmutableOptions options = new ImmutableOptions();
        options.options.putAll(t.s0_2.d(config).options);
        return options;
    }
}
