// Stand-in for a saved-state holder (androidx.savedstate SavedStateRegistryOwner) under an
// invented name; TaggedDelegate only keeps it.
package statestore;

public interface StateHolder {
}
