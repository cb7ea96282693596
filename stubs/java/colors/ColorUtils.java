// Stand-in for the theme's accent colour lookup under the invented name colors.ColorUtils.
package colors;

import android.content.res.Resources;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

public abstract class ColorUtils {
    public static int getThemeColor(Resources resources) {
        return resources.getColor(R.color.orange, null);
    }
}
