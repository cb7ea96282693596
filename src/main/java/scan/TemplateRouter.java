package scan;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** The app's router (app.scan.CaptureVisionRouter2) under the name the settings screen uses. */
public class TemplateRouter extends app.scan.CaptureVisionRouter2 {
    public TemplateRouter(Context context, LifecycleOwner lifecycleOwner, String templateName, Object resultListener) {
        super(context, lifecycleOwner, templateName, resultListener);
    }
}
