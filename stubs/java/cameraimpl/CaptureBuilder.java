// Stand-in for CameraX CaptureConfig.Builder under an invented name: template, repeating surface,
// options and callbacks of one capture request.
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

import interop.CaptureRequestConfig;

public class CaptureBuilder {
    public int template;
    public boolean useRepeatingSurface;
    public final List<CaptureRequestConfig> options = new ArrayList<>();
    public final List<Object> callbacks = new ArrayList<>();

    public void addOptions(CaptureRequestConfig config) {
        options.add(config);
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }

    public CaptureBuilder build() {
        return this;
    }
}
