// Stand-in for kotlin-reflect's internal FlexibleType under an invented name: a type between a
// lower and an upper bound.
package types;

import annotationmodel.AnnotationSet;

public class RangeType extends ResolvedType {
    public final PlainType lower;
    public final PlainType upper;

    public RangeType(PlainType lower, PlainType upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override public AnnotationSet annotations() { return lower.annotations(); }
    @Override public TypeHead head() { return lower.head(); }
}
