// Stand-in for a CameraX completion callback (an R8-merged Runnable-like listener) under an
// invented name.
package events;

public interface CompletionListener {
    void onDone();
}
