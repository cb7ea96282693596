package views;

/** The app's view helpers (utils.DrawableUtils) under the name the result bindings use. */
public abstract class DrawableUtils extends utils.DrawableUtils {
}
