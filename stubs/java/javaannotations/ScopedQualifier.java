// Stand-in for kotlin-reflect's internal JavaDefaultQualifiers under an invented name.
package javaannotations;

import enhancement.NullabilityMark;

public class ScopedQualifier {
    public final NullabilityMark nullability;
    public final boolean definitelyNotNull;

    public ScopedQualifier(NullabilityMark nullability, boolean definitelyNotNull) {
        this.nullability = nullability;
        this.definitelyNotNull = definitelyNotNull;
    }
}
