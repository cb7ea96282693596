// Stand-in for kotlin-reflect's internal AbstractAnnotationTypeQualifierResolver under an invented
// name: annotation names, the nullability an annotation states, and the default qualifiers a set of
// annotations declares.
package javaannotations;

import annotationmodel.AnnotationSet;
import enhancement.NullabilityMark;
import fqnames.QualifiedName;
import functions.Mapping;

public abstract class QualifierResolverBase {
    public abstract QualifiedName fqNameOf(Object annotation);

    public abstract NullabilityMark nullabilityOf(Object annotation, Mapping forceWarning);

    public abstract QualifierDefaults extractDefaults(QualifierDefaults outer, AnnotationSet annotations);
}
