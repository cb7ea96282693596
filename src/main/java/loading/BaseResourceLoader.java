/*
 * Implements four ResourceLoader methods over one abstract sink, appendModelBuffer, which receives
 * a model's full bytes under its bare name and signals success by returning 0. A model is a
 * <name>.data file fetched from a download URL prefix, read from a local folder, or opened from an
 * assets folder. loadAllFromAssert walks that assets folder and loads each name not yet listed.
 * I/O failures give false, not an exception.
 */
package loading;

import android.content.Context;

import com.talreren.core.resource_loader.ResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * A loader of model files: each file found is handed to appendModelBuffer under its name without
 * extension.
 */
public abstract class BaseResourceLoader implements ResourceLoader {

    public abstract int appendModelBuffer(String filename, byte[] fileBuffer);

    @Override
    public boolean loadFromOnline(Context context, String resourceName) {
        String prefix = getDownloadUrlPrefix();
        // No prefix means there is no online source, so nothing is fetched.
        if (prefix == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(prefix + resourceName + ".data").openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Only 200 counts; a redirect or a 204 also returns false.
            if (connection.getResponseCode() != 200) {
                return false;
            }
            byte[] buffer;
            try (InputStream in = connection.getInputStream()) {
                buffer = readAll(in);
            }
            String dir = getLocalResourceDir(context);
            // The download is saved in the local folder before it is loaded, so loadFromLocal with
            // that folder can find it later; a failed write throws IOException, and the whole call
            // then returns false.
            if (dir != null) {
                new File(dir).mkdirs();
                try (FileOutputStream out = new FileOutputStream(new File(dir, resourceName + ".data"))) {
                    out.write(buffer);
                }
            }
            return appendModelBuffer(resourceName, buffer) == 0;
        } catch (IOException e) {
            return false;
        } finally {
            // Runs on every exit once a connection was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public boolean loadFromLocal(Context context, String resourceDir, String resourceName) {
        if (resourceDir == null) {
            return false;
        }
        File file = new File(resourceDir, resourceName + ".data");
        if (!file.exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            return appendModelBuffer(resourceName, readAll(in)) == 0;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean loadFromAssert(Context context, String resourceName) {
        try (InputStream in = context.getAssets().open(getAssertResourceDirName() + "/" + resourceName + ".data")) {
            return appendModelBuffer(resourceName, readAll(in)) == 0;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void loadAllFromAssert(Context context, ArrayList<String> resourceNames) {
        String[] files;
        try {
            files = context.getAssets().list(getAssertResourceDirName());
        } catch (IOException e) {
            return;
        }
        if (files == null) {
            return;
        }
        for (String file : files) {
            // Strips only a trailing .data: Model.data becomes Model, while readme.txt stays as it
            // is and is then looked up as readme.txt.data.
            String name = file.endsWith(".data") ? file.substring(0, file.length() - 5) : file;
            // Names already in the list are skipped and only successful loads are added, so the
            // list records what has been loaded.
            if (!resourceNames.contains(name) && loadFromAssert(context, name)) {
                resourceNames.add(name);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
