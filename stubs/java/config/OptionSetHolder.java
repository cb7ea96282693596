// Stand-in for CameraX ReadableConfig (androidx.camera.core.impl.ReadableConfig) under an
// invented name: a config that reads its options from getConfig().
package config;

public interface OptionSetHolder {
    OptionSet getConfig();
}
