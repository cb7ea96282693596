// Stand-in for kotlin-reflect's internal Annotated (as a type-enhancement container) under an
// invented name.
package annotationmodel;

public interface AnnotatedElement extends Annotatable {
}
