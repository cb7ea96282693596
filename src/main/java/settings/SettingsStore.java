package settings;

import java.io.File;

import cache.SettingsCache;

/** The same settings cache as cache.SettingsCache, under the name the settings dialogs use. */
public class SettingsStore extends SettingsCache {
    protected SettingsStore(File dir) {
        super(dir);
    }
}
