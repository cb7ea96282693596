// Stand-in for CameraX Config (androidx.camera.core.impl.Config) under its R8 name:
// o(option) is retrieveOption (IllegalArgumentException when unset), D(option, default) retrieveOption with a default;
// both also under their real names. config.OptionSet adds the members an options bundle has.
package t;

public interface x_2 {
    Object o(b_2 option);

    Object D(b_2 option, Object valueIfMissing);

    default Object retrieveOption(config.ConfigOption option) {
        return o((b_2) option);
    }

    default Object retrieveOptionOrDefault(config.ConfigOption option, Object valueIfMissing) {
        return D((b_2) option, valueIfMissing);
    }
}
