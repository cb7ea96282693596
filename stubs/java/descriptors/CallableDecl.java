// Stand-in for kotlin-reflect's internal CallableDescriptor under an invented name.
package descriptors;

import java.util.List;

import annotationmodel.AnnotatedElement;

public interface CallableDecl extends AnnotatedElement {
    List<?> valueParameters();
}
