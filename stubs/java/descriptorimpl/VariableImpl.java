// Stand-in for kotlin-reflect's internal VariableDescriptorImpl under an invented name.
package descriptorimpl;

import types.TypeNode;

public abstract class VariableImpl {
    public TypeNode type;

    public TypeNode type() {
        return type;
    }
}
