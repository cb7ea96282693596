package scan

/** The app's router, app.scan.CaptureVisionRouter2, under the name ScanFragment imports. */
typealias CaptureVisionRouter2 = app.scan.CaptureVisionRouter2
