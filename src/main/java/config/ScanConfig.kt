package config

/** The settings groups of a use case: the same class as model.SettingsBundle. */
typealias ScanConfig = model.SettingsBundle
