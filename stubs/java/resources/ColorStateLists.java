// Stand-in for androidx.appcompat.content.res.AppCompatResources.getColorStateList under the invented name resources.ColorStateLists.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;

public abstract class ColorStateLists {
    public static ColorStateList fromResource(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
