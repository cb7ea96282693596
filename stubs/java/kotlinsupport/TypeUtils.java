// Stand-in for kotlin-reflect's internal type helpers under an invented name: variance
// conversion, the enhancement a type carries (getEnhancement / wrapEnhancement), a resolve context
// with more annotations in scope, and the qualifier selection of the signature enhancement.
package kotlinsupport;

import java.util.LinkedHashSet;
import java.util.Set;

import annotationmodel.AnnotationSet;
import javaresolve.ResolveContext;
import typemodel.VarianceDirection;
import types.EnhancedType;
import types.ResolvedType;
import types.TypeNode;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static VarianceDirection toVariance(VarianceDirection variance) {
        return variance;
    }

    public static TypeNode getEnhancement(TypeNode type) {
        ResolvedType unwrapped = type.unwrap();
        return unwrapped instanceof EnhancedType ? ((EnhancedType) unwrapped).enhancement : null;
    }

    public static ResolvedType wrapEnhancement(ResolvedType origin, ResolvedType enhancement) {
        return enhancement == null ? origin : new EnhancedType(origin, enhancement);
    }

    public static ResolveContext withAnnotations(ResolveContext context, AnnotationSet annotations) {
        return new ResolveContext(context.components,
                context.components.qualifierResolver.extractDefaults(context.defaults, annotations));
    }

    /**
     * For a covariant position: own, else the lowest of the overridden ones (null when own is high
     * and an overridden one low). Otherwise the one value all agree on, or null.
     */
    public static Object select(Set<?> overridden, Object low, Object high, Object own, boolean isCovariant) {
        if (isCovariant) {
            Object supertypeQualifier = overridden.contains(low) ? low : overridden.contains(high) ? high : null;
            if (supertypeQualifier == low && own == high) {
                return null;
            }
            return own != null ? own : supertypeQualifier;
        }
        Set<Object> effective = new LinkedHashSet<>(overridden);
        if (own != null) {
            effective.add(own);
        }
        return effective.size() == 1 ? effective.iterator().next() : null;
    }
}
