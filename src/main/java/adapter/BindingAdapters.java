package adapter;

/**
 * The same binding adapters as adapters.BindingAdapters, under the name the settings binding uses.
 */
public abstract class BindingAdapters extends adapters.BindingAdapters {
}
