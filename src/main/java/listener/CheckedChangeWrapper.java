package listener;

import app.ui.binding.CallbackListener;
import binding.BindingCheckListener;

/** The binding's checked-change hook (binding.BindingCheckListener) under the name ScanBinding uses. */
public class CheckedChangeWrapper extends BindingCheckListener {
    public CheckedChangeWrapper(CallbackListener binding) {
        super(binding);
    }
}
