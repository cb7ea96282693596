// Stand-in for kotlin-reflect's internal TypeUtils.contains and star projection under an
// invented name.
package types;

import descriptors.TypeParamDecl;
import functions.Mapping;
import typemodel.VarianceDirection;

public final class TypeChecks {
    private TypeChecks() {
    }

    /** Whether the type or any type in its arguments, at any depth, satisfies predicate. */
    public static boolean contains(TypeNode type, Mapping predicate, Object visited) {
        // visited is ignored and predicate sees the type as given, while kotlin-reflect skips
        // types already visited and tests the unwrapped type.
        if (type == null) {
            return false;
        }
        if (Boolean.TRUE.equals(predicate.transform(type))) {
            return true;
        }
        ResolvedType unwrapped = type.unwrap();
        if (unwrapped instanceof RangeType) {
            return contains(((RangeType) unwrapped).lower, predicate, visited)
                    || contains(((RangeType) unwrapped).upper, predicate, visited);
        }
        if (unwrapped instanceof PlainType) {
            for (TypeArgument argument : ((PlainType) unwrapped).arguments()) {
                if (!argument.isStar() && contains(argument.type(), predicate, visited)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ArgumentEntry starProjection(TypeParamDecl parameter) {
        TypeNode bound = parameter.upperBounds().isEmpty() ? null : parameter.upperBounds().get(0);
        return new ArgumentEntry(bound, VarianceDirection.OUT, parameter, true);
    }
}
