package capture

/** The app's router, app.scan.CaptureVisionRouter2, under the name its lifecycle observer imports. */
typealias CaptureVisionRouter2 = app.scan.CaptureVisionRouter2
