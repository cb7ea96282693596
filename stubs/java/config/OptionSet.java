// Stand-in for CameraX Config (androidx.camera.core.impl.Config) under an invented name: the
// members the CameraX stand-in's t.x_2 (its R8 name) lacks, kept by the options bundle (t.s0_2).
package config;

import java.util.Set;

import callbacks.OptionCallback;

public interface OptionSet extends t.x_2 {
    /** The one priority the stand-in keeps for every option (Config.OptionPriority.OPTIONAL). */
    int OPTIONAL = 3;

    boolean containsOption(ConfigOption option);

    /** Hands each option to callback until it returns false (findOptions over all options). */
    void visitOptions(OptionCallback callback);

    Set<ConfigOption> listOptions();

    int getOptionPriority(ConfigOption option);
}
