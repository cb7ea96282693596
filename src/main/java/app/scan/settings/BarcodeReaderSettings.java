/*
 * Holds the barcode reader settings as a data-binding observable. Format selection is kept twice:
 * as one combined id, and as four group fields that are each the combined id ANDed with a group
 * mask from BarcodeFormats; getBarcodeFormat ORs the groups back together. Each setter writes only
 * when the value differs and then sends its own property id, so bound views refresh only on real
 * changes, and the multi-decode flag and the expected count can call each other without looping.
 * applySettings copies a SimplifiedBarcodeReaderSettings into this object through the same change
 * checks.
 */
package app.scan.settings;

import androidx.databinding.BaseObservable;
import com.talreren.dbr.SimplifiedBarcodeReaderSettings;
import com.google.android.material.internal.q_2;

import java.util.Arrays;

import kotlin.ranges.IntRange;

public final class BarcodeReaderSettings extends BaseObservable {
    /**
     * Each initial group value is its group mask ANDed with 0xfe3bffffL, the same value as the
     * default combined id: 1D stays 3147775 and 2D stays 234881024.
     */
    public long bfOned = ((Number) BarcodeFormats.oneDFormatSource.getValue()).longValue() & 0xfe3bffffL;
    public long bfTwod = ((Number) BarcodeFormats.twoDFormatSource.getValue()).longValue() & 0xfe3bffffL;
    /**
     * The pharma bits lie above bit 31, so this starts at 0.
     */
    public long bfPharmaCode = ((Number) BarcodeFormats.pharmaFormatSource.getValue()).longValue() & 0xfe3bffffL;
    /**
     * Set in the constructor to the other-format mask ANDed with the same 32-bit value, which
     * drops key bits above bit 31, such as the postal code key, and bit 18.
     */
    public long bfOthers;
    public boolean ifMultiBarcodeDecoded;
    /**
     * The range fields hold bounds for callers; inside this class only toString reads them.
     */
    public final IntRange expectedBarcodesCountRange;
    /**
     * The default arrays have ten slots, with their values first and zeros after; the setters
     * below store the array passed in, not a copy.
     */
    public int[] localizationModes;
    public int[] grayscaleTransformationModes;
    public int[] grayscaleEnhancementModes;
    public int[] deblurModes;
    public String barcodeTextRegExPattern;
    public int minBarcodeTextLength;
    public final IntRange minBarcodeTextLengthRange;
    public int minResultConfidence;
    public final IntRange minResultConfidenceRange;
    public int scaleDownThreshold;
    public final IntRange scaleDownThresholdRange;
    public final int duplicationForgetTime;
    public final IntRange duplicationForgetTimeRange;
    public String colourOption;

    /**
     * Writing a group field directly does not update this, so only setBarcodeFormatIds keeps the
     * combined id and the groups in step.
     */
    public long barcodeFormatIds;

    /**
     * Starts at 0 while ifMultiBarcodeDecoded is true, matching the pairing the two setters keep:
     * a count of 1 exactly when multi mode is off.
     */
    public int expectedBarcodesCount;

    public BarcodeReaderSettings() {
        // Default set of enabled formats; same bits as the group mask above.
        this.barcodeFormatIds = 4265345023L;
        this.bfOthers = 0xfe3bffffL & ((Number) BarcodeFormats.otherFormatSource.getValue()).longValue();
        this.ifMultiBarcodeDecoded = true;
        this.expectedBarcodesCountRange = new IntRange(0, 99999);
        this.localizationModes = new int[]{16, 2, 0, 0, 0, 0, 0, 0, 0, 0};
        this.grayscaleTransformationModes = new int[]{2, 1, 0, 0, 0, 0, 0, 0, 0, 0};
        this.grayscaleEnhancementModes = new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        this.deblurModes = new int[]{128, 2, 0, 0, 0, 0, 0, 0, 0, 0};
        this.minBarcodeTextLength = 0;
        this.minBarcodeTextLengthRange = new IntRange(0, 999);
        this.minResultConfidence = 30;
        this.minResultConfidenceRange = new IntRange(0, 100);
        this.scaleDownThreshold = 2300;
        this.scaleDownThresholdRange = new IntRange(512, Integer.MAX_VALUE);
        this.duplicationForgetTime = 3000;
        this.duplicationForgetTimeRange = new IntRange(0, 100000);
        this.colourOption = "Both";
    }

    // Splits the combined format ids into the per-group masks.
    public final void setBarcodeFormatIds(long barcodeFormatIds) {
        // Equal ids return at once, so passing the default 4265345023 to a new object leaves the
        // four initial group values as they are.
        if (this.barcodeFormatIds != barcodeFormatIds) {
            this.barcodeFormatIds = barcodeFormatIds;
            // Each group is re-derived from the full id rather than from the 32-bit default, so
            // pharma bits survive here: an id of 17179869187 gives bfOned 3 and bfPharmaCode
            // 17179869184.
            long oned = ((Number) BarcodeFormats.oneDFormatSource.getValue()).longValue() & this.barcodeFormatIds;
            if (this.bfOned != oned) {
                this.bfOned = oned;
                // Each group sends its id only when its own value changes; from the defaults,
                // setBarcodeFormatIds(3) notifies 4, 7 and 5 but not 6, because bfPharmaCode is
                // already 0.
                notifyPropertyChanged(4);
            }
            long twod = ((Number) BarcodeFormats.twoDFormatSource.getValue()).longValue() & this.barcodeFormatIds;
            if (this.bfTwod != twod) {
                this.bfTwod = twod;
                notifyPropertyChanged(7);
            }
            long pharmaCode = ((Number) BarcodeFormats.pharmaFormatSource.getValue()).longValue() & this.barcodeFormatIds;
            if (this.bfPharmaCode != pharmaCode) {
                this.bfPharmaCode = pharmaCode;
                notifyPropertyChanged(6);
            }
            long others = ((Number) BarcodeFormats.otherFormatSource.getValue()).longValue() & this.barcodeFormatIds;
            if (this.bfOthers != others) {
                this.bfOthers = others;
                notifyPropertyChanged(5);
            }
        }
    }

    // The formats of the four groups together, as the reader takes them.
    public final long getBarcodeFormat() {
        // A bit in the combined id that no group map holds is dropped here, since it reaches no
        // group field.
        return this.bfOned | this.bfPharmaCode | this.bfTwod | this.bfOthers;
    }

    public final void setDeblurModes(int[] deblurModes) {
        // Arrays.equals compares contents and treats two nulls as equal, so passing an equal new
        // array keeps the old reference and sends nothing.
        if (!Arrays.equals(this.deblurModes, deblurModes)) {
            this.deblurModes = deblurModes;
            notifyPropertyChanged(10);
        }
    }

    public final void setExpectedBarcodesCount(int expectedBarcodesCount) {
        // The field is written before setIfMultiBarcodeDecoded runs, so that method's call back
        // into this setter sees an equal count and stops. From count 0, setting 1 turns multi off
        // and notifies 23, then 14; setting 5 keeps or turns multi on and leaves the count at 5.
        if (this.expectedBarcodesCount != expectedBarcodesCount) {
            this.expectedBarcodesCount = expectedBarcodesCount;
            setIfMultiBarcodeDecoded(expectedBarcodesCount != 1);
            notifyPropertyChanged(14);
        }
    }

    public final void setGrayscaleEnhancementModes(int[] grayscaleEnhancementModes) {
        if (!Arrays.equals(this.grayscaleEnhancementModes, grayscaleEnhancementModes)) {
            this.grayscaleEnhancementModes = grayscaleEnhancementModes;
            notifyPropertyChanged(16);
        }
    }

    public final void setGrayscaleTransformationModes(int[] grayscaleTransformationModes) {
        if (!Arrays.equals(this.grayscaleTransformationModes, grayscaleTransformationModes)) {
            this.grayscaleTransformationModes = grayscaleTransformationModes;
            notifyPropertyChanged(17);
        }
    }

    public final void setIfMultiBarcodeDecoded(boolean ifMultiBarcodeDecoded) {
        // As in the count setter, the flag is stored before the cross call, so the recursion ends
        // after one step; turning multi on with a count of 1 sets the count to 0 and notifies 14
        // before 23.
        if (this.ifMultiBarcodeDecoded != ifMultiBarcodeDecoded) {
            this.ifMultiBarcodeDecoded = ifMultiBarcodeDecoded;
            // Turning multi mode on resets a count of 1 to 0, and turning it off sets the count to 1.
            setExpectedBarcodesCount(ifMultiBarcodeDecoded ? (this.expectedBarcodesCount == 1 ? 0 : this.expectedBarcodesCount) : 1);
            notifyPropertyChanged(23);
        }
    }

    public final void setLocalizationModes(int[] localizationModes) {
        if (!Arrays.equals(this.localizationModes, localizationModes)) {
            this.localizationModes = localizationModes;
            notifyPropertyChanged(29);
        }
    }

    /**
     * Formats are applied first, then the pattern, count, mode arrays and numbers; every step goes
     * through a change check, so only fields that differ from the source send notifications.
     */
    public final void applySettings(SimplifiedBarcodeReaderSettings barcodeSettings) {
        setBarcodeFormatIds(barcodeSettings.barcodeFormatIds);
        String pattern = barcodeSettings.barcodeTextRegExPattern;
        // The pattern and the three numeric fields below have no setter of their own, so their
        // change check and notification are written inline here.
        if (!q_2.h(this.barcodeTextRegExPattern, pattern)) {
            this.barcodeTextRegExPattern = pattern;
            notifyPropertyChanged(2);
        }
        // Going through the setter also brings ifMultiBarcodeDecoded in line with the incoming
        // count.
        setExpectedBarcodesCount(barcodeSettings.expectedBarcodesCount);
        int[] deblurModes = barcodeSettings.deblurModes;
        setDeblurModes(deblurModes);
        int[] grayscaleTransformationModes = barcodeSettings.grayscaleTransformationModes;
        setGrayscaleTransformationModes(grayscaleTransformationModes);
        int[] grayscaleEnhancementModes = barcodeSettings.grayscaleEnhancementModes;
        setGrayscaleEnhancementModes(grayscaleEnhancementModes);
        int scaleDownThreshold = barcodeSettings.scaleDownThreshold;
        if (this.scaleDownThreshold != scaleDownThreshold) {
            this.scaleDownThreshold = scaleDownThreshold;
            notifyPropertyChanged(36);
        }
        int[] localizationModes = barcodeSettings.localizationModes;
        setLocalizationModes(localizationModes);
        int minBarcodeTextLength = barcodeSettings.minBarcodeTextLength;
        if (this.minBarcodeTextLength != minBarcodeTextLength) {
            this.minBarcodeTextLength = minBarcodeTextLength;
            notifyPropertyChanged(31);
        }
        int minResultConfidence = barcodeSettings.minResultConfidence;
        if (this.minResultConfidence != minResultConfidence) {
            this.minResultConfidence = minResultConfidence;
            notifyPropertyChanged(33);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BarcodeSettings(barcodeFormat=");
        // Prints the combined format as the OR of the four groups, the same value getBarcodeFormat
        // returns.
        sb.append(this.bfOned | this.bfPharmaCode | this.bfTwod | this.bfOthers);
        sb.append(", bfOned=");
        sb.append(this.bfOned);
        sb.append(", bfTwod=");
        sb.append(this.bfTwod);
        sb.append(", bfPharmaCode=");
        sb.append(this.bfPharmaCode);
        sb.append(", bfOthers=");
        sb.append(this.bfOthers);
        sb.append(", ifMultiBarcodeDecoded=");
        sb.append(this.ifMultiBarcodeDecoded);
        sb.append(", expectedBarcodesCount=");
        sb.append(this.expectedBarcodesCount);
        sb.append(", expectedBarcodesCountRange=");
        sb.append(this.expectedBarcodesCountRange);
        sb.append(", localizationModes=");
        String localizationText = Arrays.toString(this.localizationModes);
        sb.append(localizationText);
        sb.append(", grayscaleTransformationModes=");
        String transformationText = Arrays.toString(this.grayscaleTransformationModes);
        sb.append(transformationText);
        sb.append(", deblurModes=");
        String deblurText = Arrays.toString(this.deblurModes);
        sb.append(deblurText);
        sb.append(", barcodeTextRegExPattern=");
        sb.append(this.barcodeTextRegExPattern);
        sb.append(", minBarcodeTextLength=");
        sb.append(this.minBarcodeTextLength);
        sb.append(", minBarcodeTextLengthRange=");
        sb.append(this.minBarcodeTextLengthRange);
        sb.append(", minResultConfidence=");
        sb.append(this.minResultConfidence);
        sb.append(", minResultConfidenceRange=");
        sb.append(this.minResultConfidenceRange);
        sb.append(", scaleDownThreshold=");
        sb.append(this.scaleDownThreshold);
        sb.append(", scaleDownThresholdRange=");
        sb.append(this.scaleDownThresholdRange);
        // These two flags have no fields in this class and always print as false.
        sb.append(", ifResultCrossVerificationEnabled=false, ifResultDeduplicationEnabled=false, duplicationForgetTime=");
        sb.append(this.duplicationForgetTime);
        sb.append(", duplicationForgetTimeRange=");
        sb.append(this.duplicationForgetTimeRange);
        sb.append(", colourOption='");
        return androidx.activity.h_2.n(sb, this.colourOption, "')");
    }
}
