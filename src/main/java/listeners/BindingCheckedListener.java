package listeners;

/**
 * Told which option of a RadioGroupBinding was checked (through MultiCheckedListener kind 0).
 */
public interface BindingCheckedListener {
}
