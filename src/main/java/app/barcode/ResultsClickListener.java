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

import binding.ViewBinding;
import app.ui.binding.ResultsDrawerBindingBase;

/**
 * Click listener shared by several views; {@code kind} selects the action performed on {@code target}.
 */
public final class ResultsClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    /**
     * kind picks the branch in onClick, and target must have the type that branch casts to, or the
     * click throws ClassCastException.
     */
    public ResultsClickListener(int i, Object obj)
    {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.kind;
        Object obj = this.target;
        u_2 tx;
        com.google.android.material.textfield.d_2 td;
        ResultsFragment fr;
        PasswordTransformationMethod p = null;

        m_2 cd;
        switch (i)
        {
            case 0:
                // Toggles the results drawer between its two states.
                fr = (ResultsFragment) obj;
                int code = ResultsFragment.defaultCode;
                int initialState = 0;
                q_2.u("this$0", fr);
                // A null binding reaches the inner return, so the click does nothing. State 0
                // becomes 1, state 1 becomes 0, and any other state is left alone.
                if (fr.binding == null || ((ResultsDrawerBindingBase) fr.binding).drawer.getState() != initialState)
                {
                    ViewBinding viewbinding = fr.binding;
                    if (viewbinding == null || ((ResultsDrawerBindingBase) viewbinding).drawer.getState() != 1)
                    {
                        return;
                    }
                    viewbinding = fr.binding;
                    q_2.r(viewbinding);
                    SlidingDrawer sd = ((ResultsDrawerBindingBase) viewbinding).drawer;
                    sd.setState(0);
                }
                else
                {
                    ViewBinding viewbinding = fr.binding;
                    q_2.r(viewbinding);
                    SlidingDrawer sd = ((ResultsDrawerBindingBase) viewbinding).drawer;
                    sd.setState(1);
                }
                return;
            case 1:
                String string = (String) obj;
                q_2.u("$url", string);
                Uri uri = Uri.parse(string);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // If no installed app handles VIEW for this URI, startActivity throws and the
                // exception leaves onClick.
                view.getContext().startActivity(intent);
                return;
            case 2:
                cd = (m_2) obj;
                int pickerCode = m_2.p1;
                cd.U();
                throw null;
            case 4:
                td = (com.google.android.material.textfield.d_2) obj;
                EditText ed = td.i;
                if (ed != null)
                {
                    Editable edt = ed.getText();
                    if (edt != null)
                    {
                        edt.clear();
                    }
                    // This runs whenever the field exists, even when its text is null and nothing
                    // was cleared.
                    td.q();
                }
                return;
            case 5:
                ((j_2) obj).u();
                return;
            // Kind 3 has no case of its own, so it also lands here.
            default:
                // Toggles password visibility while keeping the cursor position.
                tx = (u_2) obj;
                EditText tv = tx.f;
                if (tv != null)
                {
                    // The selection is read before the transformation method is swapped, because
                    // the swap can move the cursor. A value of -1 means no selection and is not
                    // restored.
                    int selectionEnd = tv.getSelectionEnd();
                    TextView tv2 = tx.f;
                    boolean isHidden = false;
                    if (tv2 != null)
                    {
                        isHidden = tv2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    }
                    if (isHidden)
                    {
                        tv2 = tx.f;
                        // A null method shows the text in plain form.
                        tv2.setTransformationMethod(p);
                    }
                    else
                    {
                        tv2 = tx.f;
                        p = PasswordTransformationMethod.getInstance();
                        tv2.setTransformationMethod(p);
                    }
                    if (selectionEnd >= 0)
                    {
                        tv = tx.f;
                        tv.setSelection(selectionEnd);
                    }
                    tx.q();
                }
                return;
        }
    }
}
