package cache;


import com.talreren.cvr.SimplifiedCaptureVisionSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import model.SettingsBundle;

/**
 * The settings of one use case, kept as JSON texts in a folder (one file per key); one instance
 * per folder. settings.SettingsStore is the same class.
 */
public class SettingsCache {
    /** Simplified settings read from a template file, by file path. */
    public static final HashMap<String, SimplifiedCaptureVisionSettings> cache = new HashMap<>();

    private static final HashMap<String, SettingsCache> instances = new HashMap<>();

    public final File dir;

    protected SettingsCache(File dir) {
        this.dir = dir;
    }

    public static synchronized SettingsCache getInstance(File dir) {
        SettingsCache settingsCache = instances.get(dir.getAbsolutePath());
        if (settingsCache == null) {
            settingsCache = new SettingsCache(dir);
            instances.put(dir.getAbsolutePath(), settingsCache);
        }
        return settingsCache;
    }

    /** The stored text under key, or defaultValue when nothing is stored yet. */
    public synchronized String getSettings(String key, String defaultValue) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return defaultValue;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public synchronized void put(String key, String value) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies the router's simplified settings into the settings groups. */
    public static void applySimplifiedSettings(SimplifiedCaptureVisionSettings settings, SettingsBundle bundle) {
        bundle.captureVisionSettings.applySettings(settings);
        if (settings.barcodeSettings != null) {
            bundle.barcodeReaderSettings.applySettings(settings.barcodeSettings);
        }
    }
}
