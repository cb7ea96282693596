// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime AAR): maps a layout id
// and its inflated views to the generated binding. b and c are the R8 names of the two
// getDataBinder forms.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
