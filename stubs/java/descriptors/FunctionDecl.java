// Stand-in for kotlin-reflect's internal FunctionDescriptor under an invented name.
package descriptors;

import types.TypeNode;

public interface FunctionDecl extends MemberDecl {
    String name();

    TypeNode returnType();

    Object userData(Object key);
}
