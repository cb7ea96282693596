// Stand-in for CameraX SurfaceRequest under an invented name: the CameraX stand-in's s.z1_2.
package cameracore

typealias PreviewSurfaceRequest = s.z1_2
