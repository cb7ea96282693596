/*
 * Declares the results drawer's views and the SettingsViewModel that ResultsDrawerBinding reads
 * when it binds. The views are final and set once by the constructor, while viewModel is assigned
 * from outside.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talreren.demo.ui.customizedviews.ResultsRecyclerView;
import com.talreren.demo.ui.customizedviews.SlidingDrawer;

import viewmodel.SettingsViewModel;

public abstract class ResultsDrawerBindingBase extends ViewDataBinding {

    public static final int NONE;
    /**
     * While null, the subclass treats the title and the results as absent: the list gets null, and
     * the total label shows a count of 0.
     */
    public SettingsViewModel viewModel;
    public final LinearLayout container;
    public final ImageView decodedPhoto;
    public final ProgressBar progressBar;
    public final SlidingDrawer drawer;
    public final ResultsRecyclerView resultsList;
    public final View dragView;
    public final TextView titleText;
    public final TextView totalText;

    static {
        NONE = 0;
    }

    public ResultsDrawerBindingBase(final View root, final LinearLayout container, final ImageView decodedPhoto, final ProgressBar progressBar, final SlidingDrawer drawer, final ResultsRecyclerView resultsList, final View dragView, final TextView titleText, final TextView totalText) {
        // 1 is the observable-field count, for the results holder that the subclass watches as
        // local field 0.
        super(root, 1);
        this.container = container;
        this.decodedPhoto = decodedPhoto;
        this.progressBar = progressBar;
        this.drawer = drawer;
        this.resultsList = resultsList;
        this.dragView = dragView;
        this.titleText = titleText;
        this.totalText = totalText;
    }
}
