// Stand-in for kotlin-reflect's internal JavaTypeQualifiersByElementType under an invented name:
// default qualifiers by applicability.
package javaannotations;

import java.util.EnumMap;
import java.util.Map;

public class QualifierDefaults {
    public final Map<ApplicabilityKind, ScopedQualifier> byKind;

    public QualifierDefaults(Map<ApplicabilityKind, ScopedQualifier> byKind) {
        this.byKind = new EnumMap<>(byKind);
    }
}
