// Stand-in for kotlin-reflect's internal TypeParameterDescriptor under an invented name.
package descriptors;

import java.util.List;

import typemodel.VarianceDirection;
import types.TypeNode;

public interface TypeParamDecl extends ClassifierDecl {
    VarianceDirection variance();

    List<TypeNode> upperBounds();
}
