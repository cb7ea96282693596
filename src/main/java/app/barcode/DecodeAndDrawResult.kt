/*
 * Decodes picked image bytes into a bitmap while a capture job runs at the same time on the
 * default dispatcher, then shows the bitmap and turns the barcode items into label and text pairs.
 * The pairs are published to the view model and saved to history on the IO dispatcher without
 * waiting. The barcode outlines and numbered markers are then drawn straight onto the shown
 * bitmap, and the progress bar is hidden. The density fields of options are read only after the
 * bitmap job has finished.
 */
package app.barcode

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import com.talreren.dbr.BarcodeResultItem
import com.talreren.demo.ui.main.single_file_results.ResultsFragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import parser.toFormatList
import theme.accentColor

private suspend fun ResultsFragment.decodeAndDrawResult(imgBytes: ByteArray) {
    val options = BitmapFactory.Options()
    // Both async jobs start before either is awaited, so decoding and capture overlap.
    val getBitmap = CoroutineScope(Dispatchers.Default).async(CoroutineName("get bitmap CoroutineScope")) {
        BitmapDecodeCoroutine(options, imgBytes, this@decodeAndDrawResult)
    }

    val drawResults = CoroutineScope(Dispatchers.Default).async(CoroutineName("capture result CoroutineScope")) {
        CaptureCoroutine(this@decodeAndDrawResult)
    }

    // 将解析完成的图片显示在界面上
    binding!!.decodedPhoto.setImageBitmap(getBitmap.await())

    val barcodeResultItems = drawResults.await().items.run {
        // 类型 2 为条码结果项
        filter { it.type == 2 }.map { it as BarcodeResultItem }
    }


// 处理解析结果：如果存在二维码，则将对应二维码转换为字符串，反之则不处理二维码；

    val localTextResultList: Array<Pair<String, String>>? = if (firstAdapter.value == false) {
        // Off mode: one Format and Text pair per barcode.
        barcodeResultItems.map { result ->
            Pair(result.formatString, result.text)
        }.toTypedArray()
    } else {
        // Other mode: only the first barcode is used. Its parsed fields come first, then Format
        // and Text. With no barcode the list is null, so nothing is published and the history job
        // receives null.
        barcodeResultItems.getOrNull(0)?.let {
            secondAdapter.value.parse(it.bytes, "").toFormatList

            // 解析字段后追加格式与文本；
            secondAdapter.value.parse(it.bytes, "")
                .toFormatList + Pair("Format", it.formatString) + Pair("Text", it.text)

        }?.toTypedArray()
    }

// 将结果发布到 ViewModel；
    localTextResultList?.let {
        viewModel.decodeResults.k(it)
    }

    // 添加至历史记录页面；
    CoroutineScope(Dispatchers.IO).launch(CoroutineName("Save Result to History CoroutineScope")) {
        SaveResultsCoroutine(localTextResultList)
    }


    // 摆正图片大小；
    val scaledRate = options.run { inDensity.toFloat() / inTargetDensity }.let {
        if (it.isNaN()) {
            1f
        } else it
    }

    // Both jobs have already completed, so these awaits return the stored results at once.
    val bitmap = getBitmap.await()
    val capturedResult = drawResults.await()

    // When the bitmap is null, drawing is skipped, but the progress bar is still hidden below.
    if (binding != null && bitmap != null) {
        val path = Path()

        /**
         * Create a new Canvas that draws onto the loaded bitmap.
         */
        val canvas = Canvas(bitmap)

        // Set the line style
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
        paint.color = accentColor(p())

        paint.isAntiAlias = true

        // Sizes scale with the shorter side. A short side of 1600 gives unit 20, text size 50,
        // circle radius 20 and circle stroke 40.
        val picWidth = if (bitmap.width > bitmap.height) bitmap.height else bitmap.width
        val unit = picWidth.toFloat() / 80
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DEV_KERN_TEXT_FLAG)
        textPaint.textSize = 2.5f * unit
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.color = Color.WHITE
        textPaint.typeface = Typeface.SANS_SERIF
        textPaint.isAntiAlias = true
        val textCirclePaint = Paint()
        textCirclePaint.style = Paint.Style.STROKE
        textCirclePaint.strokeWidth = 2 * unit
        textCirclePaint.color = accentColor(p())
        textCirclePaint.isAntiAlias = true
        // Numbering starts at 1 and counts every item of decodedBarcodesResult.
        var index = 0
        capturedResult.decodedBarcodesResult?.let { barcodeResult ->
            val decodedRtn = barcodeResult
            decodedRtn.items?.forEach { barcodeResultItem ->
                index++
                path.reset()
                var centerX = 0f
                var centerY = 0f
                // The centre is the mean of the four scaled corners, and the path joins them in
                // order.
                for (i in 0 until 4) {
                    val lx = (barcodeResultItem.location.points[i].x / scaledRate)
                    val ly = (barcodeResultItem.location.points[i].y / scaledRate)
                    centerX += lx / 4
                    centerY += ly / 4
                    if (i == 0) {
                        path.moveTo(lx, ly)
                    } else {
                        path.lineTo(lx, ly)
                    }
                }
                path.close()
                canvas.drawPath(path, paint)
                canvas.drawCircle(centerX, centerY, unit, textCirclePaint)
                // Labels below 10 have one digit, so they get a smaller left shift to stay centred
                // in the circle.
                val offsetX: Float = if (index < 10) 0.63f * unit else 1.53f * unit
                canvas.drawText(
                    index.toString(),
                    centerX - offsetX,
                    centerY + 0.92f * unit,
                    textPaint
                )
            }
        }
    }

    binding!!.progressBar.visibility = View.GONE

    return
}

/**
 * The decode-and-draw job ImageLoadCoroutine launches: it decodes the picked image, lists and
 * stores the results and draws their outlines on the image.
 */
class DecodeAndDrawResult(private val fragment: ResultsFragment, private val imgBytes: ByteArray) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Accepts a continuation and ignores it, building the same object as the primary constructor.
     */
    constructor(fragment: ResultsFragment, imgBytes: ByteArray, completion: kotlin.coroutines.Continuation<*>?) :
        this(fragment, imgBytes)

    /**
     * The scope is unused, and the work runs against the stored fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.decodeAndDrawResult(imgBytes)
    }
}
