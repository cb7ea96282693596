// Stand-in for CameraX Config.OptionMatcher (androidx.camera.core.impl.Config.OptionMatcher) under
// an invented name: false stops the search.
package callbacks;

import config.ConfigOption;

public interface OptionCallback {
    boolean onOptionMatched(ConfigOption option);
}
