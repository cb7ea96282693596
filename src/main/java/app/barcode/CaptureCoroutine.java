/*
 * Runs one capture of the view model's image and returns the CapturedResult. The router is set up
 * from the scan settings and uses a template chosen by the current mode. invoke builds a fresh
 * instance through create and runs invokeSuspend straight through; nothing in it suspends.
 */
package app.barcode;

import com.talreren.cvr.CaptureVisionRouter;
import com.talreren.cvr.CapturedResult;
import com.talreren.demo.ui.main.single_file_results.ResultsFragment;
import com.google.android.material.internal.q_2;

import continuations.ContinuationImpl;
import core.UnitResult;
import coroutines.Continuation;
import fragment.KindFilter;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineScope;
import util.TaskUtils;

public final class CaptureCoroutine extends ContinuationImpl implements SuspendFunction2
{
    public final ResultsFragment ResultsFragment;

    public CaptureCoroutine(ResultsFragment ResultsFragment, Continuation continuation)
    {
        super(continuation);
        this.ResultsFragment = ResultsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new CaptureCoroutine(this.ResultsFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        ResultsFragment fragment = this.ResultsFragment;
        CaptureVisionRouter router = new CaptureVisionRouter(fragment.M());
        String settingsFile = fragment.getViewModel().getScanSettings().settingsFile;
        // The settings file is optional; with null, the router is used without loading one.
        if (settingsFile != null)
        {
            router.initSettingsFromFile(settingsFile);
        }
        String mode = fragment.getViewModel().mode;
        // When none of the three mode checks below passes, templateName stays as set here and is
        // passed to capture unchanged.
        String templateName = "";

        // Picks the capture template for the current mode.
        if (q_2.h(mode, KindFilter.GENERAL_SCAN))
        {
            templateName = "GeneralScanReadImage";
        }
        else if (q_2.h(mode, KindFilter.ADVANCED_SCAN))
        {
            templateName = "AdvancedScanImage";
        }
        else if (q_2.h(mode, KindFilter.READ_BARCODES))
        {
            templateName = "ReadBarcodes_Default";
        }
        // loaded is set to true just before the capture call and back to false just after it
        // returns, so it marks the span of the capture.
        fragment.loaded = true;
        CapturedResult result = router.capture(fragment.getViewModel().imageData, templateName);
        q_2.t("capture(...)", result);
        fragment.loaded = false;
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        return ((CaptureCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }
}
