/*
 * Reads the image bytes held by the fragment's view model and, when there are some, hands them to
 * a DecodeAndDrawResult coroutine launched on the fragment. invoke builds a fresh instance through
 * create and runs invokeSuspend at once.
 */
package app.barcode;

import com.talreren.demo.ui.main.single_file_results.ResultsFragment;

import continuations.ContinuationImpl;
import core.UnitResult;
import coroutines.Continuation;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import runtime.CoroutineBuilders;
import scopes.CoroutineScope;
import util.TaskUtils;

public final class ImageLoadCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final ResultsFragment ResultsFragment;

    public ImageLoadCoroutine(ResultsFragment ResultsFragment, Continuation continuation) {
        super(continuation);
        this.ResultsFragment = ResultsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageLoadCoroutine(this.ResultsFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        int i = ResultsFragment.defaultCode;
        ResultsFragment fragment = this.ResultsFragment;
        byte[] image = fragment.getViewModel().imageData;
        // With a null image nothing is launched; either way invokeSuspend returns the unit value
        // right after this check.
        if (image != null) {
            CoroutineBuilders.launch(fragment, null, new DecodeAndDrawResult(fragment, image, null), 3);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ImageLoadCoroutine coroutine = (ImageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Whatever invokeSuspend returns is discarded; invoke always gives the unit value.
        return unit;
    }
}
