// Stand-in for kotlin-reflect's internal Annotations (descriptors.annotations) under an invented
// name: the annotations on a declaration or type.
package annotationmodel;

public interface AnnotationSet extends Iterable<Object> {
}
