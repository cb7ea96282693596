// Stand-in for kotlin-reflect's internal AnnotationQualifierApplicabilityType under an invented name.
package javaannotations;

public enum ApplicabilityKind {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS,
    TYPE_PARAMETER
}
