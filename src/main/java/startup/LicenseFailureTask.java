/*
 * Coroutine body that, when resumed, reuses the start activity's loading dialog to show a
 * licence-failure title and the exception's message. create copies the captured activity and
 * exception into a fresh instance for each run, and invoke builds that instance and runs it at
 * once.
 */
package startup;

import android.app.AlertDialog;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.startup.StartActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run on the main thread when the licence was refused. The loading dialog, which the callback has
 * made cancelable, stays up and now tells why the licence failed.
 */
public final class LicenseFailureTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StartActivity activity;
    public final Exception exception;

    @SuppressWarnings("unchecked")
    public LicenseFailureTask(StartActivity activity, Exception exception, Continuation<?> completion) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
        this.exception = exception;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) new LicenseFailureTask(activity, exception, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LicenseFailureTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the dialog is changed only after a normal
        // resume.
        ResultKt.throwOnFailure(result);
        AlertDialog dialog = activity.getLoadingDialog();
        dialog.setTitle(R.string.license_failed);
        // A null exception leaves the dialog without a message.
        dialog.setMessage(exception == null ? null : exception.getMessage());
        dialog.show();
        return Unit.INSTANCE;
    }
}
