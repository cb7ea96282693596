/*
 * Receives each intermediate result delivered through the IntermediateResultReceiver interface but
 * acts on only one kind: grayscale image units are written to disk under the fragment's current
 * capture name. Every other callback, and getObservationParameters, hands straight back to the
 * interface default, so adding behaviour for another unit type means changing that one override.
 * The fragment is the only state held; its view model resolves paths and its lazily bound image
 * manager does the writing, so the fragment must supply a capture name and view model whenever a
 * grayscale unit arrives.
 */
package app.scan;

import com.talreren.core.basic_structures.ImageData;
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
import com.talreren.cvr.intermediate_results.IntermediateResultReceiver;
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
import com.talreren.demo.ui.main.scan.ScanFragment;
import com.talreren.dlr.intermediate_results.LocalizedTextLinesUnit;
import com.talreren.dlr.intermediate_results.RecognizedTextLinesUnit;

import java.io.File;

public final class ScanIntermediateReceiver implements IntermediateResultReceiver {
    /**
     * Held for the receiver's whole life; the grayscale save reads the capture name, view model
     * and image manager through it when the callback runs, not when the receiver is built.
     */
    public final ScanFragment fragment;

    public ScanIntermediateReceiver(ScanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No parameters are customised here; the interface default is returned unchanged.
     */
    @Override
    public ObservationParameters getObservationParameters() {
        return IntermediateResultReceiver.super.getObservationParameters();
    }

    /**
     * Binary image units get no handling beyond the interface default.
     */
    @Override
    public void onBinaryImageUnitReceived(BinaryImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onBinaryImageUnitReceived(unit, extraInfo);
    }

    /**
     * Candidate barcode zones fall through to the default as well.
     */
    @Override
    public void onCandidateBarcodeZonesUnitReceived(CandidateBarcodeZonesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onCandidateBarcodeZonesUnitReceived(unit, extraInfo);
    }

    @Override
    public void onCandidateQuadEdgesUnitReceived(CandidateQuadEdgesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onCandidateQuadEdgesUnitReceived(unit, extraInfo);
    }

    /**
     * Colour images are not saved; only grayscale units reach the disk.
     */
    @Override
    public void onColourImageUnitReceived(ColourImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onColourImageUnitReceived(unit, extraInfo);
    }

    @Override
    public void onComplementedBarcodeImageUnitReceived(ComplementedBarcodeImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onComplementedBarcodeImageUnitReceived(unit, extraInfo);
    }

    /**
     * Contours and corners below are left to the default too.
     */
    @Override
    public void onContoursUnitReceived(ContoursUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onContoursUnitReceived(unit, extraInfo);
    }

    @Override
    public void onCornersUnitReceived(CornersUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onCornersUnitReceived(unit, extraInfo);
    }

    /**
     * Decoded barcodes are not read here; results must be taken from another receiver or listener.
     */
    @Override
    public void onDecodedBarcodesReceived(DecodedBarcodesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onDecodedBarcodesReceived(unit, extraInfo);
    }

    @Override
    public void onDeformationResistedBarcodeImageUnitReceived(DeformationResistedBarcodeImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onDeformationResistedBarcodeImageUnitReceived(unit, extraInfo);
    }

    /**
     * Detected quads go to the default unchanged.
     */
    @Override
    public void onDetectedQuadsReceived(DetectedQuadsUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onDetectedQuadsReceived(unit, extraInfo);
    }

    /**
     * Enhanced grayscale units are a separate callback, so they are not written by the grayscale
     * save below.
     */
    @Override
    public void onEnhancedGrayscaleImageUnitReceived(EnhancedGrayscaleImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onEnhancedGrayscaleImageUnitReceived(unit, extraInfo);
    }

    /**
     * The single callback with its own work: it saves the unit's image to the file
     * resolveImageFile gives for the capture name in effect when the unit arrives.
     */
    @Override
    public void onGrayscaleImageUnitReceived(GrayscaleImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        // The parent of the base file is prepared first so the image write has a folder to land
        // in; the base file itself is never created.
        File parentDirectory = fragment.getViewModel().resolveBaseFile(fragment.getCaptureName()).getParentFile();
        if (!parentDirectory.exists()) {
            // The path is resolved a second time from the capture name; it names the same folder
            // as long as the name and resolution do not change between the two calls.
            File folderToCreate = fragment.getViewModel().resolveBaseFile(fragment.getCaptureName()).getParentFile();
            // mkdirs also creates any missing ancestors; whether it succeeded is left for the save
            // to reveal.
            folderToCreate.mkdirs();
        }
        // The folder is created before this check, so a unit without image data still leaves the
        // directory in place but writes no file.
        ImageData image = unit.getImageData();
        // The lazy binder is resolved on use and cast to ImageManager, which throws if it holds
        // another type; true is passed as the third saveToFile argument on every save.
        if (image != null) {
            ((com.talreren.utility.ImageManager) fragment.lazyBinder.getValue()).saveToFile(image, fragment.getViewModel().resolveImageFile(fragment.getCaptureName()), true);
        }
    }

    @Override
    public void onLineSegmentsUnitReceived(LineSegmentsUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onLineSegmentsUnitReceived(unit, extraInfo);
    }

    /**
     * Localized barcodes and text lines fall through to the default.
     */
    @Override
    public void onLocalizedBarcodesReceived(LocalizedBarcodesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onLocalizedBarcodesReceived(unit, extraInfo);
    }

    @Override
    public void onLocalizedTextLinesReceived(LocalizedTextLinesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onLocalizedTextLinesReceived(unit, extraInfo);
    }

    /**
     * Long lines and normalized images are not handled locally.
     */
    @Override
    public void onLongLinesUnitReceived(LongLinesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onLongLinesUnitReceived(unit, extraInfo);
    }

    @Override
    public void onNormalizedImagesReceived(NormalizedImagesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onNormalizedImagesReceived(unit, extraInfo);
    }

    /**
     * Pre-detected regions go to the default unchanged.
     */
    @Override
    public void onPredetectedRegionsReceived(PredetectedRegionsUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onPredetectedRegionsReceived(unit, extraInfo);
    }

    /**
     * Recognized text lines are not read here.
     */
    @Override
    public void onRecognizedTextLinesReceived(RecognizedTextLinesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onRecognizedTextLinesReceived(unit, extraInfo);
    }

    /**
     * Scaled colour and barcode images are left to the default, like the full-size colour unit.
     */
    @Override
    public void onScaledDownColourImageUnitReceived(ScaledDownColourImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onScaledDownColourImageUnitReceived(unit, extraInfo);
    }

    @Override
    public void onScaledUpBarcodeImageUnitReceived(ScaledUpBarcodeImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onScaledUpBarcodeImageUnitReceived(unit, extraInfo);
    }

    @Override
    public void onShortLinesUnitReceived(ShortLinesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onShortLinesUnitReceived(unit, extraInfo);
    }

    /**
     * The generic task-results hook also defers, so no unit type gets a second chance at handling
     * through it.
     */
    @Override
    public void onTaskResultsReceived(IntermediateResult intermediateResult, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onTaskResultsReceived(intermediateResult, extraInfo);
    }

    /**
     * Text- and texture-related units below all defer to the interface default.
     */
    @Override
    public void onTextRemovedBinaryImageUnitReceived(TextRemovedBinaryImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onTextRemovedBinaryImageUnitReceived(unit, extraInfo);
    }

    @Override
    public void onTextZonesUnitReceived(TextZonesUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onTextZonesUnitReceived(unit, extraInfo);
    }

    @Override
    public void onTextureDetectionResultUnitReceived(TextureDetectionResultUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onTextureDetectionResultUnitReceived(unit, extraInfo);
    }

    @Override
    public void onTextureRemovedBinaryImageUnitReceived(TextureRemovedBinaryImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onTextureRemovedBinaryImageUnitReceived(unit, extraInfo);
    }

    @Override
    public void onTextureRemovedGrayscaleImageUnitReceived(TextureRemovedGrayscaleImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onTextureRemovedGrayscaleImageUnitReceived(unit, extraInfo);
    }

    /**
     * Transformed grayscale units are a distinct type from GrayscaleImageUnit and therefore are
     * not saved.
     */
    @Override
    public void onTransformedGrayscaleImageUnitReceived(TransformedGrayscaleImageUnit unit, IntermediateResultExtraInfo extraInfo) {
        IntermediateResultReceiver.super.onTransformedGrayscaleImageUnitReceived(unit, extraInfo);
    }
}
