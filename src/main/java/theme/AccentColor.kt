package theme

import android.content.res.Resources
import colors.ColorUtils

/** The app's theme colour, as colors.ColorUtils gives it. */
fun accentColor(res: Resources): Int = ColorUtils.getThemeColor(res)
