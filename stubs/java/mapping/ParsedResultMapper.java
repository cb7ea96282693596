// Stand-in for androidx.viewbinding.ViewBindings under an invented name (mapping.ParsedResultMapper).
package mapping;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class ParsedResultMapper extends ViewBindings {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
