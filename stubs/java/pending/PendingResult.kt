// Stand-in for Guava's ListenableFuture under an invented name: the CameraX stand-in's g0.l_2.
package pending

typealias PendingResult = g0.l_2<Any?>
