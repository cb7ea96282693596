// Stand-in for kotlin-reflect's internal ValueParameterDescriptor under an invented name.
package descriptors;

import annotationmodel.AnnotatedElement;
import types.TypeNode;

public interface ValueParamDecl extends AnnotatedElement {
    TypeNode type();
}
