// Stand-in for kotlin-reflect's internal JavaCallableMemberDescriptor under an invented name:
// enhance gives a copy with the enhanced receiver, parameter and return types.
package javadescriptors;

import java.util.List;

import descriptors.MemberDecl;
import descriptors.ValueParamDecl;
import kotlin.Pair;
import types.TypeNode;

public interface JavaMember extends MemberDecl {
    ValueParamDecl receiverParameter();

    TypeNode returnType();

    List<?> valueParameters();

    Object enhance(TypeNode receiverType, List<TypeNode> valueParameterTypes, TypeNode returnType, Pair<?, ?> userData);
}
