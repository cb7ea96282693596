// Stand-in for concurrent-futures CallbackToFutureAdapter.Completer under an invented name: the
// CameraX stand-in completes a SafeFuture (w.c_2) directly, so the completer is that future.
package futures

typealias Completer = w.c_2<Any?>
