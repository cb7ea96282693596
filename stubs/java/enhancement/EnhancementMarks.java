// Stand-in for kotlin-reflect's internal ENHANCED_MUTABILITY_ANNOTATIONS /
// ENHANCED_NULLABILITY_ANNOTATIONS under an invented name.
package enhancement;

import java.util.Collections;

import annotationmodel.AnnotationSet;
import annotationmodel.CombinedAnnotations;
import fqnames.QualifiedName;

public final class EnhancementMarks {
    public static final AnnotationSet mutabilityMarks = new CombinedAnnotations(0,
            Collections.singletonList(new QualifiedName("kotlin.jvm.internal.EnhancedMutability")));
    public static final AnnotationSet nullabilityMarks = new CombinedAnnotations(0,
            Collections.singletonList(new QualifiedName("kotlin.jvm.internal.EnhancedNullability")));

    private EnhancementMarks() {
    }
}
