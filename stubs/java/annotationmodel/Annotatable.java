// Stand-in for kotlin-reflect's internal Annotated under an invented name.
package annotationmodel;

public interface Annotatable {
    AnnotationSet annotations();
}
