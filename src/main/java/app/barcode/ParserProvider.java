/*
 * Provides one of two values on demand, chosen by kind. Kind 0 gives a new CodeParser built from
 * the fragment; any other kind gives a Boolean from testing the current mode against
 * PARSE_COMBINED and PARSE_SEPARATE.
 */
package app.barcode;

import com.talreren.dcp.CodeParser;
import com.talreren.demo.ui.main.single_file_results.ResultsFragment;
import com.google.android.material.internal.q_2;

import fragment.KindFilter;
import functions.ProviderFunction;
import runtime.LambdaBase;

public final class ParserProvider extends LambdaBase implements ProviderFunction
{
    public final int kind;
    public final ResultsFragment fragment;

    public ParserProvider(ResultsFragment rf, int i)
    {
        super(0);
        this.kind = i;
        this.fragment = rf;
    }

    @Override
    public final Object invoke()
    {
        // Each call builds a new parser or re-reads the mode, so the result reflects the state at
        // call time.
        switch (this.kind)
        {
            case 0:
                return new CodeParser(this.fragment.M());
            default:
                // Whether the current mode runs the code parser.
                int i = ResultsFragment.defaultCode;
                ResultsFragment fr = this.fragment;
                return q_2.h(fr.getViewModel().mode, KindFilter.PARSE_COMBINED) || q_2.h(fr.getViewModel().mode, KindFilter.PARSE_SEPARATE);
        }
    }
}
