package com.talreren.demo.dynamsoftbarcodereaderdemo.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A named string cache kept as files: one folder per cache name under the app's cache folder,
 * one file per key.
 */
public class DBRCache {
    private final File mDir;

    private DBRCache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static DBRCache get(Context ctx, String cacheName) {
        return new DBRCache(new File(ctx.getCacheDir(), cacheName));
    }

    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(new File(mDir, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The value stored under key, or null when none is. */
    public String getAsString(String key) {
        File file = new File(mDir, key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
