// Stand-in for kotlin-reflect's internal TypeEnhancementInfo under an invented name: predefined
// qualifiers by flattened type position.
package enhancement;

import java.util.Map;

public class PredefinedQualifiers {
    public final Map<Integer, Qualifiers> map;

    public PredefinedQualifiers(Map<Integer, Qualifiers> map) {
        this.map = map;
    }
}
