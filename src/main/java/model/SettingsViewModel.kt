package model

/** The same view model as viewmodel.SettingsViewModel, under the name ScanFragment imports. */
typealias SettingsViewModel = viewmodel.SettingsViewModel
