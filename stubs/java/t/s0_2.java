// Stand-in for CameraX OptionsBundle (androidx.camera.core.impl.OptionsBundle) under its R8 name: d(config) is from().
// The Config members under real names (config.OptionSet) sit beside the R8 ones.
package t;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * d copies only another s0_2's options and gives an empty bundle for any other config, while
 * CameraX's from() copies the options of any Config.
 */
public class s0_2 implements config.OptionSet {
    public final Map<b_2, Object> options = new LinkedHashMap<>();

    public static s0_2 d(x_2 config) {
        s0_2 bundle = new s0_2();
        if (config instanceof s0_2) {
            bundle.options.putAll(((s0_2) config).options);
        }
        return bundle;
    }

    @Override
    public Object o(b_2 option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    @Override
    public Object D(b_2 option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    @Override
    public boolean containsOption(config.ConfigOption option) {
        return options.containsKey(option);
    }

    @Override
    public void visitOptions(callbacks.OptionCallback callback) {
        for (b_2 option : options.keySet()) {
            if (!callback.onOptionMatched(option)) {
                break;
            }
        }
    }

    @Override
    public Set<config.ConfigOption> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public int getOptionPriority(config.ConfigOption option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        // The priority is fixed here, while CameraX returns the priority the option was stored
        // with.
        return OPTIONAL;
    }
}
