/*
 * Maps barcode format ids to their localized display names in four groups (1D, 2D, pharma and
 * other), and pairs each group with a LazyValue whose provider ORs that group's keys into one
 * mask. BarcodeReaderSettings reads those masks to split and filter format ids, and LazyProvider
 * reads the maps back to build them. A key added to a map therefore widens its group's mask with
 * no other change. Every label is read through MyApplication.instance when this class is first
 * loaded, so that instance must already exist by then.
 */
package app.scan.settings;

import com.talreren.demo.MyApplication;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import java.util.Map;

import collections.CollectionUtils;
import core.FormatLabel;
import core.LazyValue;

public abstract class BarcodeFormats {
    /**
     * Keys are format bits and values are the labels shown for them; the 1D keys OR to 3147775,
     * all within the low 32 bits.
     */
    public static final Map oneDFormatNames = CollectionUtils.mapOf(
            new FormatLabel(1L, MyApplication.instance.getString(R.string.code_39)),
            new FormatLabel(2L, MyApplication.instance.getString(R.string.code_128)),
            new FormatLabel(1024L, MyApplication.instance.getString(R.string.code_39_extended)),
            new FormatLabel(4L, MyApplication.instance.getString(R.string.code_93)),
            new FormatLabel(2097152L, MyApplication.instance.getString(R.string.code_11)),
            new FormatLabel(8L, MyApplication.instance.getString(R.string.codabar)),
            new FormatLabel(16L, MyApplication.instance.getString(R.string.itf)),
            new FormatLabel(32L, MyApplication.instance.getString(R.string.ean_13)),
            new FormatLabel(64L, MyApplication.instance.getString(R.string.ean_8)),
            new FormatLabel(128L, MyApplication.instance.getString(R.string.upc_a)),
            new FormatLabel(256L, MyApplication.instance.getString(R.string.upc_e)),
            new FormatLabel(512L, MyApplication.instance.getString(R.string.industrial_25)),
            new FormatLabel(1048576L, MyApplication.instance.getString(R.string.msi_code))
    );
    /**
     * Its provider is ONE_D, which walks oneDFormatNames; pairing it with another provider would
     * give this group another group's mask.
     */
    public static final LazyValue oneDFormatSource = new LazyValue(LazyProvider.ONE_D);

    /**
     * The three 2D keys OR to 234881024.
     */
    public static final Map twoDFormatNames = CollectionUtils.mapOf(
            new FormatLabel(67108864L, MyApplication.instance.getString(R.string.qrcode)),
            new FormatLabel(33554432L, MyApplication.instance.getString(R.string.pdf417)),
            new FormatLabel(134217728L, MyApplication.instance.getString(R.string.data_matrix))
    );
    public static final LazyValue twoDFormatSource = new LazyValue(LazyProvider.TWO_D);

    /**
     * Both pharma keys lie above bit 31, so their mask is 51539607552, and the 32-bit value
     * BarcodeReaderSettings ANDs with its initial groups clears them.
     */
    public static final Map pharmaFormatNames = CollectionUtils.mapOf(
            new FormatLabel(17179869184L, MyApplication.instance.getString(R.string.pharma_code_one_track)),
            new FormatLabel(34359738368L, MyApplication.instance.getString(R.string.pharma_code_two_track))
    );
    public static final LazyValue pharmaFormatSource = new LazyValue(LazyProvider.PHARMA);

    /**
     * A key here may span several bits, as 260096 does, and the group mask takes all of them; the
     * postal code key lies far above bit 31.
     */
    public static final Map otherFormatNames = CollectionUtils.mapOf(
            new FormatLabel(268435456L, MyApplication.instance.getString(R.string.aztec)),
            new FormatLabel(536870912L, MyApplication.instance.getString(R.string.maxicode)),
            new FormatLabel(262144L, MyApplication.instance.getString(R.string.patch_code)),
            new FormatLabel(8589934592L, MyApplication.instance.getString(R.string.dot_code)),
            new FormatLabel(283726776524341248L, MyApplication.instance.getString(R.string.postal_code)),
            new FormatLabel(260096L, MyApplication.instance.getString(R.string.gs1_databar)),
            new FormatLabel(2147483648L, MyApplication.instance.getString(R.string.gs1_composite)),
            new FormatLabel(524288L, MyApplication.instance.getString(R.string.micro_pdf417)),
            new FormatLabel(1073741824L, MyApplication.instance.getString(R.string.micro_qr))
    );
    /**
     * Unlike the other three sources, this one is first read in the BarcodeReaderSettings
     * constructor body rather than in its field initializers.
     */
    public static final LazyValue otherFormatSource = new LazyValue(LazyProvider.OTHER);
}
