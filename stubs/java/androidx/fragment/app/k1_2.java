// Stand-in for the producer lambdas of activityViewModels (fragment AAR), R8 merged under the name
// k1_2: kinds 1 and 13 give the activity's ViewModelStore, kinds 2 and 14 its default view model
// factory.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class k1_2 implements Function0<Object> {
    private final int kind;
    private final z_2 fragment;

    public k1_2(int kind, z_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (kind == 1 || kind == 13) {
            return fragment.L().getViewModelStore();
        }
        return fragment.L().getDefaultViewModelProviderFactory();
    }
}
