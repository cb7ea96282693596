package com.talreren.cvr.intermediate_results;

import androidx.annotation.Keep;

import com.talreren.core.intermediate_results.BinaryImageUnit;
import com.talreren.core.intermediate_results.ColourImageUnit;
import com.talreren.core.intermediate_results.ContoursUnit;
import com.talreren.core.intermediate_results.EnhancedGrayscaleImageUnit;
import com.talreren.core.intermediate_results.GrayscaleImageUnit;
import com.talreren.core.intermediate_results.IntermediateResult;
import com.talreren.core.intermediate_results.IntermediateResultExtraInfo;
import com.talreren.core.intermediate_results.LineSegmentsUnit;
import com.talreren.core.intermediate_results.ObservationParameters;
import com.talreren.core.intermediate_results.PredetectedRegionsUnit;
import com.talreren.core.intermediate_results.ScaledDownColourImageUnit;
import com.talreren.core.intermediate_results.ShortLinesUnit;
import com.talreren.core.intermediate_results.TextRemovedBinaryImageUnit;
import com.talreren.core.intermediate_results.TextZonesUnit;
import com.talreren.core.intermediate_results.TextureDetectionResultUnit;
import com.talreren.core.intermediate_results.TextureRemovedBinaryImageUnit;
import com.talreren.core.intermediate_results.TextureRemovedGrayscaleImageUnit;
import com.talreren.core.intermediate_results.TransformedGrayscaleImageUnit;
import com.talreren.dbr.intermediate_results.CandidateBarcodeZonesUnit;
import com.talreren.dbr.intermediate_results.ComplementedBarcodeImageUnit;
import com.talreren.dbr.intermediate_results.DecodedBarcodesUnit;
import com.talreren.dbr.intermediate_results.DeformationResistedBarcodeImageUnit;
import com.talreren.dbr.intermediate_results.LocalizedBarcodesUnit;
import com.talreren.dbr.intermediate_results.ScaledUpBarcodeImageUnit;
import com.talreren.ddn.intermediate_results.CandidateQuadEdgesUnit;
import com.talreren.ddn.intermediate_results.CornersUnit;
import com.talreren.ddn.intermediate_results.DetectedQuadsUnit;
import com.talreren.ddn.intermediate_results.LongLinesUnit;
import com.talreren.ddn.intermediate_results.NormalizedImagesUnit;
import com.talreren.dlr.intermediate_results.LocalizedTextLinesUnit;
import com.talreren.dlr.intermediate_results.RecognizedTextLinesUnit;

/**
 * @~chinese
 * 负责接收中间结果的接口。
 *
 * @~english
 * The interface responsible for receiving intermediate results.
 */
@Keep
public interface IntermediateResultReceiver {
    /**
     * @~chinese
     * 获取选择中间结果单元后的观察结果。
     * @return 如果不需要开启中间结果显示，返回 null。
     *
     * @brief
     * Obtains the observation results after selecting an intermediate result unit.
     * @return Returns null if it is not necessary to enable the display of intermediate results.
     * @~
     */
    default ObservationParameters getObservationParameters() { return IntermediateResultDispatcher.getObservationParameters(this); }

    /**
     * @~chinese
     * 接收到形态学操作后的二值图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * The binary image data extracted after morphological operations is received in RGB888 format.
     * @~
     */
    default void onBinaryImageUnitReceived(BinaryImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyBinaryImageUnitReceived(this, result, info); }


    /**
     * @~chinese
     * 接收到条码图像的候选区域。
     *
     * @brief
     * Candidate regions for receiving barcode images.
     * @~
     */
    default void onCandidateBarcodeZonesUnitReceived(CandidateBarcodeZonesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyCandidateBarcodeZonesUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到线段检测后的候选四边形的抽象。
     *
     * @brief
     * Receives an abstraction of candidate quads after line segment detection.
     * @~
     */
    default void onCandidateQuadEdgesUnitReceived(CandidateQuadEdgesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyCandidateQuadEdgesUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到没有经过任何预处理的彩色图像的抽象，图片格式为 RGB888。
     *
     * @brief
     * The abstraction of a color image that has not gone through any preprocessing is received in RGB888 format.
     * @~
     */
    default void onColourImageUnitReceived(ColourImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyColourImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到补偿条码局部大小后的灰度图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * The gray image data extracted after compensating the local size of the barcode is received in RGB888 format.
     * @~
     */
    default void onComplementedBarcodeImageUnitReceived(ComplementedBarcodeImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyComplementedBarcodeImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到局部边缘检测算法检测到的角点 x, y 坐标。
     *
     * @brief
     * The x, y coordinates of vertices detected by the local edge detection algorithm are received.
     * @~
     */
    default void onContoursUnitReceived(ContoursUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyContoursUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到四边形顶点的抽象。
     *
     * @brief
     * An abstraction of quad vertices is received.
     * @~
     */
    default void onCornersUnitReceived(CornersUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyCornersUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到条码解码后的抽象。
     *
     * @brief
     * The abstraction after decoding the barcode is received.
     * @~
     */
    default void onDecodedBarcodesReceived(DecodedBarcodesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyDecodedBarcodesReceived(this, result, info); }

    /**
     * @~chinese
     * 接收得到透视变形后的灰度图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * The gray image data abstraction is received after the perspective transformation, and the image format is RGB888.
     * @~
     */
    default void onDeformationResistedBarcodeImageUnitReceived(DeformationResistedBarcodeImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyDeformationResistedBarcodeImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到线段检测后的四边形的抽象。
     *
     * @brief
     * The abstraction of the quadrilateral after the line segment detection is received.
     * @~
     */
    default void onDetectedQuadsReceived(DetectedQuadsUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyDetectedQuadsReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到增强对比度后的灰度图像数据的抽象 ，图片格式为 RGB888。
     *
     * @brief
     * The gray-scale image data abstraction after reinforcement contrast is received in RGB888 format.
     * @~
     */
    default void onEnhancedGrayscaleImageUnitReceived(EnhancedGrayscaleImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyEnhancedGrayscaleImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到原始灰度图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * The abstraction of raw grayscale image data is received, in RGB888 format.
     * @~
     */
    default void onGrayscaleImageUnitReceived(GrayscaleImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyGrayscaleImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到直线线段检测算法检测到线段坐标。
     *
     * @brief
     * The line segment coordinates detected by the line segment detection algorithm are received.
     * @~
     */
    default void onLineSegmentsUnitReceived(LineSegmentsUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyLineSegmentsUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到条码的定位结果。
     *
     * @brief
     * The location result of the barcode is received.
     * @~
     */
    default void onLocalizedBarcodesReceived(LocalizedBarcodesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyLocalizedBarcodesReceived(this, result, info); }

    /**
     * @~chinese
     * 定位图像中的文本行，接收到其结果。
     *
     * @brief
     * Locate the text lines in the image and receive the result.
     * @~
     */
    default void onLocalizedTextLinesReceived(LocalizedTextLinesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyLocalizedTextLinesReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到线段合并算法组合成更长线段的坐标。
     *
     * @brief
     * The line segment merge algorithm is received to combine into the longer line segment coordinates.
     * @~
     */
    default void onLongLinesUnitReceived(LongLinesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyLongLinesUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到标准化的图像数据。
     *
     * @brief
     * Receives normalized image data.
     * @~
     */
    default void onNormalizedImagesReceived(NormalizedImagesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyNormalizedImagesReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到预检测的文件区域。
     *
     * @brief
     * Receives a pre-detected file area.
     * @~
     */
    default void onPredetectedRegionsReceived(PredetectedRegionsUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyPredetectedRegionsReceived(this, result, info); }

    /**
     * @~chinese
     * 识别图像中的文本行，接收到识别结果。
     *
     * @brief
     * Recognizes the lines of text in the image and receives the recognition results.
     * @~
     */
    default void onRecognizedTextLinesReceived(RecognizedTextLinesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyRecognizedTextLinesReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到下采样后的彩色图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * The downsampled abstraction of the color image data is received, in RGB888 format.
     * @~
     */
    default void onScaledDownColourImageUnitReceived(ScaledDownColourImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyScaledDownColourImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收上采样后条码图像的数据的抽象，图片格式为 RGB888。
     *
     * @brief
     *  Receives an abstraction of the data of the sampled barcode image, which is in RGB888 format.
     * @~
     */
    default void onScaledUpBarcodeImageUnitReceived(ScaledUpBarcodeImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyScaledUpBarcodeImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收线段合并算法组合后剩余下的较短线段坐标。
     *
     * @brief
     * The line segment merge algorithm is received and the remaining shorter line segment coordinates are combined.
     * @~
     */
    default void onShortLinesUnitReceived(ShortLinesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyShortLinesUnitReceived(this, result, info); }

    /**
     * @~chinese
     *接收到任务所生成的中间结果。
     *
     * @brief
     * The intermediate results generated by the task are received.
     * @~
     */
    default void onTaskResultsReceived(IntermediateResult result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyTaskResultsReceived(this, result, info); }


    /**
     * @~chinese
     * 接收到对二值图像进行形态学处理后的文本去除结果的抽象，图片格式为 RGB888。
     *
     * @brief
     * The abstraction of a binary image in RGB888 format is received after the residual binary image morphology after text removal is received.
     * @~
     */
    default void onTextRemovedBinaryImageUnitReceived(TextRemovedBinaryImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyTextRemovedBinaryImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到文本的定位结果。
     *
     * @brief
     * The location of the text is received.
     * @~
     */
    default void onTextZonesUnitReceived(TextZonesUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyTextZonesUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到去除纹理之后灰度图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * Receives an abstraction of grayscale image data in RGB888 format after texture removal.
     * @~
     */
    default void onTextureRemovedGrayscaleImageUnitReceived(TextureRemovedGrayscaleImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyTextureRemovedGrayscaleImageUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收根据边长、角度等信息绘制的图像形状的抽象。
     *
     * @brief
     * An abstraction of the shape of the image drawn according to the side length, angle and other information.
     * @~
     */
    default void onTextureDetectionResultUnitReceived(TextureDetectionResultUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyTextureDetectionResultUnitReceived(this, result, info); }

    /**
     * @~chinese
     * 接收到非文本的二值图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * The abstraction of the non-text binarized image data is received in RGB888 format.
     * @~
     */
    default void onTextureRemovedBinaryImageUnitReceived(TextureRemovedBinaryImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyTextureRemovedBinaryImageUnitReceived(this, result, info); }


    /**
     * @~chinese
     * 接收到地透视变形后的灰度图像数据的抽象，图片格式为 RGB888。
     *
     * @brief
     * The abstraction of the gray image data after warping is received, and the image format is RGB888.
     * @~
     */
    default void onTransformedGrayscaleImageUnitReceived(TransformedGrayscaleImageUnit result, IntermediateResultExtraInfo info) { IntermediateResultDispatcher.notifyTransformedGrayscaleImageUnitReceived(this, result, info); }

}
