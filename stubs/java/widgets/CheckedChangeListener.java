// Stand-in for android.widget.RadioGroup.OnCheckedChangeListener under the invented name widgets.CheckedChangeListener.
package widgets;

import android.widget.RadioGroup;

public interface CheckedChangeListener extends RadioGroup.OnCheckedChangeListener {
}
