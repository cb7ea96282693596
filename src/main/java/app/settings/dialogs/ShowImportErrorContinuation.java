/*
 * Coroutine body that reports a failed template import in the dialog: it hides the progress bar
 * and shows the exception's message after "Error:". create copies the binding and exception into a
 * fresh instance for a new completion. invoke builds one, runs its body at once and returns Unit;
 * the body never suspends. It touches views directly, so it has to run on the main thread.
 */
package app.settings.dialogs;

import android.view.View;
import continuation.Continuation;

import coroutines.CoroutineScope;

import databinding.DialogImportTemplateBinding;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import java.io.IOException;

import suspension.ContinuationImpl;

import tasks.TaskUtils;

import unit.UnitResult;

public final class ShowImportErrorContinuation extends ContinuationImpl implements SuspendFunction2 {

    public final DialogImportTemplateBinding binding;

    public final IOException exception;

    public ShowImportErrorContinuation(DialogImportTemplateBinding binding, IOException exception, Continuation completion) {
        super(completion);
        this.binding = binding;
        this.exception = exception;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(result);
        DialogImportTemplateBinding binding = this.binding;
        binding.pbForImport.setVisibility(View.GONE);
        // No space follows the colon: a message of "timeout" shows "Error:timeout", and a null
        // message shows "Error:null".
        binding.tvImportError.setText("Error:" + this.exception.getMessage());
        binding.tvImportError.setVisibility(View.VISIBLE);

        return UnitResult.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowImportErrorContinuation(this.binding, this.exception, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowImportErrorContinuation continuation = (ShowImportErrorContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
        UnitResult unit = UnitResult.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
