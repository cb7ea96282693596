/*
 * One provider class whose kind number picks what get() builds: kinds 0 to 3 return the format
 * mask of one BarcodeFormats group, 4 a new com.google.gson.j_2, 5 a new ImageManager, and any
 * other kind, such as OBJECT's 6, Object.class itself. The four format constants feed the
 * LazyValue fields in BarcodeFormats. getFormatMask turns the kind into a group through the same
 * numbering, so both methods must agree on which number means which group.
 */
package app.scan.settings;

import com.talreren.utility.ImageManager;
import functions.ProviderFunction;
import runtime.LambdaBase;

import java.util.Map;
import java.util.Set;

public final class LazyProvider extends LambdaBase implements ProviderFunction {
    /**
     * Note that OTHER is 1 and TWO_D is 3, which is not the order in which the groups appear in
     * BarcodeFormats.
     */
    public static final LazyProvider ONE_D = new LazyProvider(0);
    public static final LazyProvider OTHER = new LazyProvider(1);
    public static final LazyProvider PHARMA = new LazyProvider(2);
    public static final LazyProvider TWO_D = new LazyProvider(3);
    public static final LazyProvider GSON = new LazyProvider(4);
    public static final LazyProvider IMAGE_MANAGER = new LazyProvider(5);
    public static final LazyProvider OBJECT = new LazyProvider(6);
    public final int kind;

    public LazyProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 3 all delegate to getFormatMask, which picks its group from the same kind.
        int kind = this.kind;
        if (kind == 0) {
            return getFormatMask();
        }
        if (kind == 1) {
            return getFormatMask();
        }
        if (kind == 2) {
            return getFormatMask();
        }
        if (kind == 3) {
            return getFormatMask();
        }
        if (kind == 4) {
            return new com.google.gson.j_2();
        }
        // Any kind other than 0 to 5 lands here.
        if (kind != 5) {
            return Object.class;
        }
        return new ImageManager();
    }

    // Combines all format ids of the selected group into one bit mask.
    public final Long getFormatMask() {
        int kind = this.kind;
        // Starts at 0 and ORs in every key of the chosen map, so an empty map gives 0 and keys
        // that span several bits add all of them.
        long mask = 0L;
        if (kind == 0) {
            for (Map.Entry entry : (Set<Map.Entry>) BarcodeFormats.oneDFormatNames.entrySet()) {
                mask |= ((Number) entry.getKey()).longValue();
            }
            return mask;
        }
        if (kind == 1) {
            for (Map.Entry entry : (Set<Map.Entry>) BarcodeFormats.otherFormatNames.entrySet()) {
                mask |= ((Number) entry.getKey()).longValue();
            }
            return mask;
        }
        if (kind == 2) {
            for (Map.Entry entry : (Set<Map.Entry>) BarcodeFormats.pharmaFormatNames.entrySet()) {
                mask |= ((Number) entry.getKey()).longValue();
            }
            return mask;
        }
        // Kind 3, or any kind not matched above, falls through to the 2D map; get only calls this
        // method for kinds 0 to 3.
        for (Map.Entry entry : (Set<Map.Entry>) BarcodeFormats.twoDFormatNames.entrySet()) {
            mask |= ((Number) entry.getKey()).longValue();
        }
        return mask;
    }
}
