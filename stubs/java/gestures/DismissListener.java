// Stand-in for a dismiss listener (DialogFragment's OnDismissListener) under an invented name.
package gestures;

public interface DismissListener {
    void onDismiss();
}
