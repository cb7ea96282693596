/*
 * Supplies the fallback bodies that IntermediateResultReceiver's default methods forward to,
 * passing the receiver itself as the first argument. Each static notify method ignores the
 * receiver, the result unit and the extra info, and returns without side effects.
 * getObservationParameters returns null. A receiver can therefore override only the callbacks it
 * needs, and every other callback lands here and does nothing. The class holds no fields and is
 * never instantiated, so the order of calls does not matter.
 */
package com.talreren.cvr.intermediate_results;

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
 * IntermediateResultReceiver 回调的默认空实现。
 *
 * @~english
 * Default no-op implementations of the IntermediateResultReceiver callbacks.
 */
public abstract class IntermediateResultDispatcher {

    /**
     * Reached from the receiver's default onTextureDetectionResultUnitReceived. The unit and info
     * are neither read nor stored, so nothing here keeps them alive after the call returns.
     */
    public static void notifyTextureDetectionResultUnitReceived(IntermediateResultReceiver receiver,
                                                         TextureDetectionResultUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Like the other notify methods, an empty body means a receiver that does not override the
     * texture-removed binary callback gets no effect from that stage.
     */
    public static void notifyTextureRemovedBinaryImageUnitReceived(IntermediateResultReceiver receiver,
                                                      TextureRemovedBinaryImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for the texture-removed grayscale callback. The receiver argument lets the default
     * method identify its caller, but nothing here uses it.
     */
    public static void notifyTextureRemovedGrayscaleImageUnitReceived(IntermediateResultReceiver receiver,
                                                                    TextureRemovedGrayscaleImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for the transformed grayscale callback. It returns immediately whatever values
     * arrive, null included, because no argument is dereferenced.
     */
    public static void notifyTransformedGrayscaleImageUnitReceived(IntermediateResultReceiver receiver,
                                                               TransformedGrayscaleImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Called by the interface's default getObservationParameters with the receiver as argument.
     * The receiver is ignored, so every non-overriding receiver gets the same answer.
     */
    public static ObservationParameters getObservationParameters(IntermediateResultReceiver receiver) {
        // Per the receiver interface's own contract, null means intermediate-result display need
        // not be enabled. A receiver that does not override getObservationParameters therefore
        // reports that it has no observation settings.
        return null;
    }

    /**
     * Fallback for the binary image callback. Since no argument is touched, a null unit or info
     * passes through without error.
     */
    public static void notifyBinaryImageUnitReceived(IntermediateResultReceiver receiver,
                                              BinaryImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for candidate barcode zones. The unit and info are both discarded.
     */
    public static void notifyCandidateBarcodeZonesUnitReceived(IntermediateResultReceiver receiver,
                                                        CandidateBarcodeZonesUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyCandidateQuadEdgesUnitReceived(IntermediateResultReceiver receiver,
                                                     CandidateQuadEdgesUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyColourImageUnitReceived(IntermediateResultReceiver receiver,
                                              ColourImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for the complemented barcode image callback. The unit and info are both discarded.
     */
    public static void notifyComplementedBarcodeImageUnitReceived(IntermediateResultReceiver receiver,
                                                           ComplementedBarcodeImageUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyContoursUnitReceived(IntermediateResultReceiver receiver,
                                           ContoursUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyCornersUnitReceived(IntermediateResultReceiver receiver,
                                          CornersUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * The name omits "Unit" to match the interface method onDecodedBarcodesReceived. Several other
     * notify methods here use the same shortened form. Renaming one means renaming the forwarding
     * call in the interface's default method as well, or the interface stops compiling.
     */
    public static void notifyDecodedBarcodesReceived(IntermediateResultReceiver receiver,
                                              DecodedBarcodesUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for the deformation-resisted barcode image callback. It keeps the same
     * three-argument shape as its siblings so the default method can forward this, result and info
     * unchanged.
     */
    public static void notifyDeformationResistedBarcodeImageUnitReceived(IntermediateResultReceiver receiver,
                                                                  DeformationResistedBarcodeImageUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyDetectedQuadsReceived(IntermediateResultReceiver receiver,
                                            DetectedQuadsUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyEnhancedGrayscaleImageUnitReceived(IntermediateResultReceiver receiver,
                                                         EnhancedGrayscaleImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for the grayscale image callback. No work is done, so the call costs only the
     * method dispatch.
     */
    public static void notifyGrayscaleImageUnitReceived(IntermediateResultReceiver receiver,
                                                 GrayscaleImageUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyLineSegmentsUnitReceived(IntermediateResultReceiver receiver,
                                               LineSegmentsUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for localized barcodes. Its name drops "Unit" in the same way as the decoded
     * barcodes fallback.
     */
    public static void notifyLocalizedBarcodesReceived(IntermediateResultReceiver receiver,
                                                LocalizedBarcodesUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyLocalizedTextLinesReceived(IntermediateResultReceiver receiver,
                                                 LocalizedTextLinesUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyLongLinesUnitReceived(IntermediateResultReceiver receiver,
                                            LongLinesUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for normalized images. The unit is passed straight through from the interface and
     * ignored.
     */
    public static void notifyNormalizedImagesReceived(IntermediateResultReceiver receiver,
                                               NormalizedImagesUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyPredetectedRegionsReceived(IntermediateResultReceiver receiver,
                                                 PredetectedRegionsUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for recognized text lines. The unit is ignored, as in every other notify method.
     */
    public static void notifyRecognizedTextLinesReceived(IntermediateResultReceiver receiver,
                                                  RecognizedTextLinesUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyScaledDownColourImageUnitReceived(IntermediateResultReceiver receiver,
                                                        ScaledDownColourImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for the scaled-up barcode image callback. Both arguments are left untouched.
     */
    public static void notifyScaledUpBarcodeImageUnitReceived(IntermediateResultReceiver receiver,
                                                       ScaledUpBarcodeImageUnit result, IntermediateResultExtraInfo info) {
    }

    public static void notifyShortLinesUnitReceived(IntermediateResultReceiver receiver,
                                             ShortLinesUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Unlike its siblings, this fallback takes the general IntermediateResult type rather than one
     * specific unit class. Any result the interface's onTaskResultsReceived forwards lands here.
     */
    public static void notifyTaskResultsReceived(IntermediateResultReceiver receiver,
                                          IntermediateResult result, IntermediateResultExtraInfo info) {
    }

    /**
     * Fallback for the text-removed binary image callback. Nothing is read from the unit or the
     * info.
     */
    public static void notifyTextRemovedBinaryImageUnitReceived(IntermediateResultReceiver receiver,
                                                         TextRemovedBinaryImageUnit result, IntermediateResultExtraInfo info) {
    }

    /**
     * Last fallback in the class. A new callback type would need a static method here plus a
     * default method in IntermediateResultReceiver that forwards to it, so that existing receivers
     * keep compiling.
     */
    public static void notifyTextZonesUnitReceived(IntermediateResultReceiver receiver,
                                            TextZonesUnit result, IntermediateResultExtraInfo info) {
    }

}
