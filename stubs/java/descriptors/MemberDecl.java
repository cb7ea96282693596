// Stand-in for kotlin-reflect's internal CallableMemberDescriptor under an invented name.
package descriptors;

import java.util.Collection;

public interface MemberDecl extends CallableDecl {
    MemberKind kind();

    MemberDecl original();

    Collection<?> overridden();

    Object container();
}
