// Stand-in for kotlin-reflect's internal PREDEFINED_FUNCTION_ENHANCEMENT_INFO_BY_SIGNATURE under an
// invented name: predefined enhancements by JVM signature key (none are registered here).
package enhancement;

import java.util.HashMap;
import java.util.Map;

public final class PredefinedSignatures {
    public static final Map<String, PredefinedSignature> bySignature = new HashMap<>();

    private PredefinedSignatures() {
    }
}
