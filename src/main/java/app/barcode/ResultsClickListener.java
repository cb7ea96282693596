/*
 * Handles clicks for several views with one class: the kind given at construction picks which
 * action runs, and target is cast to the type that action expects. Kinds 0 and 1 act on the
 * results fragment's drawer and on a link string; the others act on objects from the material
 * library. A target of the wrong type for its kind fails at the cast when clicked.
 */
package app.barcode;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talreren.demo.ui.customizedviews.SlidingDrawer;
import com.talreren.demo.ui.main.single_file_results.ResultsFragment;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.internal.q_2;
import com.google.android.material.textfield.j_2;
import com.google.android.material.textfield.u_2;

import app.ui.binding.ResultsDrawerBindingBase;

/**
 * Click listener shared by several views; {@code kind} selects the action performed on {@code target}.
 */
public final class ResultsClickListener implements View.OnClickListener
{
    /**
     * 0 toggles the drawer, 1 opens a link, 4 clears a text field, and 5 calls u() on its target;
     * 3, or any other value without its own case, falls to the default password toggle.
     */
    public final int kind;
    public final Object target;

    public ResultsClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        int kind = this.kind;
        Object target = this.target;
        u_2 passwordToggle;
        com.google.android.material.textfield.d_2 clearTextDelegate;
        ResultsFragment fragment;
        PasswordTransformationMethod transformation = null;

        m_2 picker;
        switch (kind)
        {
            case 0:
                // Toggles the results drawer between its two states.
                fragment = (ResultsFragment) target;
                // Only states 0 and 1 are flipped; with a null binding or any other state the
                // click does nothing.
                int initialState = 0;
                q_2.u("this$0", fragment);
                if (fragment.binding == null || fragment.binding.drawer.getState() != initialState)
                {
                    ResultsDrawerBindingBase binding = fragment.binding;
                    if (binding == null || binding.drawer.getState() != 1)
                    {
                        return;
                    }
                    binding = fragment.binding;
                    q_2.r(binding);
                    SlidingDrawer drawer = binding.drawer;
                    drawer.setState(0);
                }
                else
                {
                    ResultsDrawerBindingBase binding = fragment.binding;
                    q_2.r(binding);
                    SlidingDrawer drawer = binding.drawer;
                    drawer.setState(1);
                }
                return;
            case 1:
                String url = (String) target;
                q_2.u("$url", url);
                // The string is parsed to a Uri and sent as a view intent from the clicked view's
                // context, so the system picks the app that opens it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                view.getContext().startActivity(intent);
                return;
            case 2:
                picker = (m_2) target;
                picker.U();
                throw null;
            case 4:
                clearTextDelegate = (com.google.android.material.textfield.d_2) target;
                EditText field = clearTextDelegate.i;
                // With no field attached nothing is cleared, and q() is not called.
                if (field != null)
                {
                    Editable text = field.getText();
                    if (text != null)
                    {
                        text.clear();
                    }
                    clearTextDelegate.q();
                }
                return;
            case 5:
                ((j_2) target).u();
                return;
            default:
                // Toggles password visibility while keeping the cursor position.
                passwordToggle = (u_2) target;
                EditText editText = passwordToggle.f;
                if (editText != null)
                {
                    // The selection end is saved before the transformation is swapped so the
                    // cursor can be put back afterwards; -1 means there is no selection and is not
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView textView = passwordToggle.f;
                    boolean isHidden = false;
                    if (textView != null)
                    {
                        isHidden = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    }
                    // A field shown as a password switches to plain text through a null
                    // transformation; otherwise the password transformation is set.
                    if (isHidden)
                    {
                        textView = passwordToggle.f;
                        textView.setTransformationMethod(transformation);
                    }
                    else
                    {
                        textView = passwordToggle.f;
                        transformation = PasswordTransformationMethod.getInstance();
                        textView.setTransformationMethod(transformation);
                    }
                    if (selectionEnd >= 0)
                    {
                        editText = passwordToggle.f;
                        editText.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                }
                return;
        }
    }
}
