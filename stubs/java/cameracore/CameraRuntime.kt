// Stand-in for CameraX's CameraX class under an invented name: the CameraX stand-in's s.x_2.
package cameracore

typealias CameraRuntime = s.x_2
