// Stand-in for kotlin-reflect's internal SimpleClassicTypeSystemContext (and KotlinTypeFactory's
// flexibleType / simpleType) under an invented name.
package typesystem;

import java.util.List;

import annotationmodel.AnnotationSet;
import enhancement.NotNullWrapper;
import types.PlainType;
import types.RangeType;
import types.ResolvedType;
import types.TypeArgument;
import types.TypeHead;
import types.TypeNode;
import typemodel.TypeMarker;

/**
 * Answers type queries by casting each marker to TypeNode and unwrapping it: a RangeType gives its
 * lower and upper bounds, and any other result is cast to PlainType as its own bound. The static
 * methods build types, and equal bounds give the lower bound instead of a range.
 */
public class TypeSystemOps {
    public static final TypeSystemOps DEFAULT = new TypeSystemOps();
    public static final TypeSystemOps CLASSIC = DEFAULT;

    public TypeHead headOf(TypeMarker type) {
        return ((TypeNode) type).head();
    }

    public PlainType lowerBound(TypeMarker type) {
        ResolvedType unwrapped = ((TypeNode) type).unwrap();
        return unwrapped instanceof RangeType ? ((RangeType) unwrapped).lower : (PlainType) unwrapped;
    }

    public PlainType upperBound(TypeMarker type) {
        ResolvedType unwrapped = ((TypeNode) type).unwrap();
        return unwrapped instanceof RangeType ? ((RangeType) unwrapped).upper : (PlainType) unwrapped;
    }

    public boolean isDefinitelyNotNull(TypeMarker type) {
        return ((TypeNode) type).unwrap() instanceof NotNullWrapper;
    }

    /** The same type for equal bounds, else the flexible type between them. */
    public static ResolvedType flexible(PlainType lower, PlainType upper) {
        return lower == upper ? lower : new RangeType(lower, upper);
    }

    public static PlainType simple(AnnotationSet attributes, TypeHead head, List<TypeArgument> arguments, boolean nullable) {
        return new PlainType(attributes, head, arguments, nullable);
    }
}
