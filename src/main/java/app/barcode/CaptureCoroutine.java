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

/**
 * Runs one capture on the stored image with a fresh router and returns its CapturedResult. The
 * capture runs within this call without suspending.
 */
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
        CoroutineSingletons coroutinesingletons;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        ResultsFragment fr = this.ResultsFragment;
        CaptureVisionRouter cvr = new CaptureVisionRouter(fr.M());
        String s = fr.getViewModel().getScanSettings().settingsFile;
        // Without a settings file, the router keeps its own defaults.
        if (s != null)
        {
            cvr.initSettingsFromFile(s);
        }
        String s2 = fr.getViewModel().mode;
        // A mode outside the three below leaves the template name empty, and capture is still
        // called.
        String s3 = "";

        // Picks the capture template for the current mode.
        if (q_2.h(s2, KindFilter.GENERAL_SCAN))
        {
            s3 = "GeneralScanReadImage";
        }
        else if (q_2.h(s2, KindFilter.ADVANCED_SCAN))
        {
            s3 = "AdvancedScanImage";
        }
        else if (q_2.h(s2, KindFilter.READ_BARCODES))
        {
            s3 = "ReadBarcodes_Default";
        }
        // loaded is true for the duration of the capture call and is reset after it returns.
        fr.loaded = true;
        CapturedResult cr = cvr.capture(fr.getViewModel().imageData, s3);
        q_2.t("capture(...)", cr);
        fr.loaded = false;
        return cr;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((CaptureCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(UnitResult.INSTANCE);
    }
}
