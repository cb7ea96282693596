// Stand-in for kotlin-reflect's internal LazyJavaAnnotationDescriptor under an invented name: a
// Java annotation seen in a resolve context.
package lazyjava;

import javamodel.JavaAnnotation;
import javaresolve.ResolveContext;

public class LazyAnnotation {
    public final ResolveContext context;
    public final JavaAnnotation annotation;
    public final boolean isFreshlySupportedTypeUseAnnotation;

    public LazyAnnotation(ResolveContext context, JavaAnnotation annotation, boolean isFreshlySupportedTypeUseAnnotation) {
        this.context = context;
        this.annotation = annotation;
        this.isFreshlySupportedTypeUseAnnotation = isFreshlySupportedTypeUseAnnotation;
    }
}
