package binding;

import android.content.Context;

import util.TaskUtils;

/**
 * Asset helpers of the resource loaders.
 */
public abstract class BindingAdapters {

    /**
     * The text of an asset file, or null when it cannot be read.
     */
    public static String readAssetText(Context context, String path) {
        return TaskUtils.readAsset(context, path);
    }
}
