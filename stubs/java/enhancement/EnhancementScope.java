// Stand-in for kotlin-reflect's internal SignatureParts (AbstractSignatureParts) under an invented
// name: one type to enhance, its container, and the helpers that read nullability and names.
package enhancement;

import java.util.ArrayList;
import java.util.List;

import annotationmodel.AnnotatedElement;
import descriptors.ClassifierDecl;
import descriptors.TypeParamDecl;
import fqnames.QualifiedName;
import javaannotations.ApplicabilityKind;
import javaresolve.ResolveContext;
import lazyjava.LazyAnnotation;
import types.EnhancedType;
import types.PlainType;
import types.RangeType;
import types.ResolvedType;
import types.TypeArgument;
import types.TypeNode;
import typemodel.TypeMarker;

public class EnhancementScope {
    public final AnnotatedElement typeContainer;
    public final boolean isCovariant;
    public final ResolveContext context;
    public final ApplicabilityKind applicability;
    public final boolean skipRawArgs;

    public EnhancementScope(AnnotatedElement typeContainer, boolean isCovariant, ResolveContext context, ApplicabilityKind applicability) {
        this.typeContainer = typeContainer;
        this.isCovariant = isCovariant;
        this.context = context;
        this.applicability = applicability;
        this.skipRawArgs = false;
    }

    /** The type, then its arguments depth first, each with the type parameter it stands for. */
    public List<IndexedType> flatten(TypeMarker type) {
        List<IndexedType> result = new ArrayList<>();
        add(result, (TypeNode) type, null);
        return result;
    }

    private void add(List<IndexedType> result, TypeNode type, TypeParamDecl parameter) {
        result.add(new IndexedType(type, context.defaults, parameter));
        if (type == null) {
            return;
        }
        ResolvedType unwrapped = type.unwrap();
        PlainType plain = unwrapped instanceof RangeType ? ((RangeType) unwrapped).lower : (PlainType) unwrapped;
        List<?> parameters = plain.head().parameters();
        List<TypeArgument> arguments = plain.arguments();
        for (int i = 0; i < arguments.size() && i < parameters.size(); i++) {
            TypeArgument argument = arguments.get(i);
            add(result, argument.isStar() ? null : argument.type(), (TypeParamDecl) parameters.get(i));
        }
    }

    /** Annotations from Java type-use positions on type parameter bounds give warnings only. */
    public boolean forceWarning(Object annotation) {
        return annotation instanceof LazyAnnotation && applicability == ApplicabilityKind.TYPE_PARAMETER_BOUNDS;
    }

    /** NOT_NULL when every bound is not null, NULLABLE when one is nullable, else none. */
    public static NullabilityMark boundsNullability(TypeParamDecl parameter) {
        List<TypeNode> bounds = parameter.upperBounds();
        if (bounds.isEmpty()) {
            return null;
        }
        boolean allNotNull = true;
        for (TypeNode bound : bounds) {
            Nullability nullability = nullabilityOf(bound);
            if (nullability == Nullability.NULLABLE) {
                return new NullabilityMark(Nullability.NULLABLE, false);
            }
            allNotNull &= nullability == Nullability.NOT_NULL;
        }
        return allNotNull ? new NullabilityMark(Nullability.NOT_NULL, false) : null;
    }

    /** NULLABLE when the lower bound is marked nullable, NOT_NULL when the upper is not, else none. */
    public static Nullability nullabilityOf(TypeMarker type) {
        ResolvedType unwrapped = ((TypeNode) type).unwrap();
        if (unwrapped instanceof EnhancedType) {
            unwrapped = ((EnhancedType) unwrapped).origin;
        }
        PlainType lower = unwrapped instanceof RangeType ? ((RangeType) unwrapped).lower : (PlainType) unwrapped;
        PlainType upper = unwrapped instanceof RangeType ? ((RangeType) unwrapped).upper : (PlainType) unwrapped;
        if (lower.isNullable()) {
            return Nullability.NULLABLE;
        }
        return upper.isNullable() ? null : Nullability.NOT_NULL;
    }

    public static QualifiedName fqNameOf(PlainType type) {
        ClassifierDecl classifier = type.head().descriptor();
        return classifier != null ? classifier.fqName() : null;
    }
}
