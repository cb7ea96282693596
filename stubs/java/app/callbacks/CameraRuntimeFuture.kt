// Stand-in for CameraX CameraX.getInitializeFuture under the name CallbackAdapter reads: the
// future the ProcessCameraProvider stand-in keeps for its CameraX's initialisation.
package app.callbacks

import androidx.camera.lifecycle.ProcessCameraProvider

val s.x_2.initializeFuture: g0.l_2<Any?>
    get() = ProcessCameraProvider.f.b as g0.l_2<Any?>
