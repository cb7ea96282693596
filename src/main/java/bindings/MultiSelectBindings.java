package bindings;

/**
 * The same class as widget.MultiSelectBindings, under the name its callers here use.
 */
public abstract class MultiSelectBindings extends widget.MultiSelectBindings {
}
