package colors;

import android.content.res.Resources;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

/** The app's theme colour (theme.accentColor is the same colour). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getThemeColor(Resources res) {
        return res.getColor(R.color.orange, null);
    }
}
