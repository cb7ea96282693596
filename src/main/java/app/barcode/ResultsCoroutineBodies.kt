package app.barcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.talreren.cvr.CapturedResult
import com.talreren.dcp.CodeParser
import com.talreren.demo.ui.main.single_file_results.ResultsFragment
import core.FormatLabel
import core.UnitResult
import viewmodel.SettingsViewModel

/** Runs BitmapDecodeCoroutine's body in the calling coroutine: the decoded, upright bitmap, or null. */
fun BitmapDecodeCoroutine(options: BitmapFactory.Options, data: ByteArray, fragment: ResultsFragment): Bitmap? =
    BitmapDecodeCoroutine(options, data, fragment, null).invokeSuspend(UnitResult.INSTANCE) as Bitmap?

/** Runs CaptureCoroutine's body in the calling coroutine: the result of one capture on the stored image. */
fun CaptureCoroutine(fragment: ResultsFragment): CapturedResult =
    CaptureCoroutine(fragment, null).invokeSuspend(UnitResult.INSTANCE) as CapturedResult

/** Runs SaveResultsCoroutine's body in the calling coroutine: stores the (format, text) pairs in history. */
fun ResultsFragment.SaveResultsCoroutine(results: Array<Pair<String, String>>?) {
    SaveResultsCoroutine(this, results?.map { FormatLabel(it.first, it.second) }?.toTypedArray(), null)
        .invokeSuspend(UnitResult.INSTANCE)
}

/** The fragment's view model. */
val ResultsFragment.viewModel: SettingsViewModel
    get() = getViewModel()

/** The value of the fragment's parser lazy (secondAdapter) is its CodeParser. */
internal fun Any.parse(source: ByteArray, taskSettingName: String) =
    (this as CodeParser).parse(source, taskSettingName)
