package state;

/**
 * The router state under the name CaptureVisionRouter imports; it is router.RouterState.
 */
public class RouterState extends router.RouterState {
}
