package listeners;

/**
 * Told which option of a RadioGroupWithTitle was checked (through MultiCheckedListener kind 1).
 */
public interface TitleCheckedListener {
}
