// Stand-in for androidx.viewbinding.ViewBindings under an invented name (views.ViewFinder).
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class ViewFinder extends ViewBindings {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
