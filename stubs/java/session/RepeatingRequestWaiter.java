// Stand-in for CameraX SynchronizedCaptureSession's WaitForRepeatingRequestStart under an invented
// name: the completer of the repeating request's start.
package session;

public abstract class RepeatingRequestWaiter {
    public w.c_2<Object> startCompleter;
}
