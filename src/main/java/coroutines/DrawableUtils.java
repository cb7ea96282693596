package coroutines;

/**
 * The same helpers as utils.DrawableUtils, under the name the zip and share code uses.
 */
public abstract class DrawableUtils extends utils.DrawableUtils {
}
