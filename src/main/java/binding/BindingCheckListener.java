package binding;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.CallbackListener;

/**
 * Hooks a {@link CallbackListener} into a {@link CompoundButton}.
 */
public class BindingCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final InverseBindingListener binding;
   public final CompoundButton.OnCheckedChangeListener delegate;

   /**
    * @param binding the listener notified after every checked change
    */
   public BindingCheckListener(CallbackListener binding) {
      this.binding = binding;
      this.delegate = null;
   }

   /**
    * The delegate, when set, sees the change first. The binding is notified on every change.
    */
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      if (delegate != null) {
         delegate.onCheckedChanged(button, checked);
      }
      binding.onChange();
   }
}
