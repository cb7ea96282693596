// Stand-in for kotlin-reflect's internal JavaAnnotation (java structure model) under an invented
// name.
package javamodel;

public interface JavaAnnotation {
}
