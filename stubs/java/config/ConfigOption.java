// Stand-in for CameraX Config.Option (androidx.camera.core.impl.Config.Option) under an invented
// name; the CameraX stand-in's options (t.b_2, its R8 name) extend it.
package config;

public abstract class ConfigOption {
}
