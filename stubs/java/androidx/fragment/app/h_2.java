// Stand-in for an R8-merged "kind" class of the fragment library's lambdas
// (androidx.fragment.app.h_2). Kind 4 is HistoryFragment's mode selector: the chosen row's
// position selects that tab, then the arrow's click closes the selector. Kind 16 is kotlin-reflect's
// signature-enhancement lambda giving, for a member, the type of the value parameter at this
// parameter's index (app.dispatch.TaggedDelegate.enhanceMembers).
package androidx.fragment.app;

import androidx.lifecycle.Observer;

import app.ui.binding.HomeTabsBinding;

import com.talreren.demo.ui.startup.history.HistoryFragment;

public final class h_2 implements Observer<Integer>, functions.Mapping {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Integer position) {
        HomeTabsBinding binding = (HomeTabsBinding) ((HistoryFragment) target).binding;
        binding.tabs.getTabAt(position).select();
        binding.firstImage.callOnClick();
    }

    @Override
    public Object transform(Object member) {
        int index = ((descriptorimpl.ValueParamImpl) target).index;
        return ((descriptors.ValueParamDecl) ((descriptors.CallableDecl) member).valueParameters().get(index)).type();
    }
}
