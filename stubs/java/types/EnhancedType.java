// Stand-in for kotlin-reflect's internal TypeWithEnhancement under an invented name: a type kept
// as declared, carrying its enhanced form.
package types;

import annotationmodel.AnnotationSet;

public class EnhancedType extends ResolvedType {
    public final ResolvedType origin;
    public final TypeNode enhancement;

    public EnhancedType(ResolvedType origin, TypeNode enhancement) {
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override public AnnotationSet annotations() { return origin.annotations(); }
    @Override public TypeHead head() { return origin.head(); }
}
