// Stand-in for kotlin-reflect's internal ValueParameterDescriptorImpl under an invented name: its
// index in the parameter list and, for a vararg, the element type.
package descriptorimpl;

import descriptors.ValueParamDecl;
import types.TypeNode;

public abstract class ValueParamImpl extends VariableImpl implements ValueParamDecl {
    public int index;
    public TypeNode varargType;
}
