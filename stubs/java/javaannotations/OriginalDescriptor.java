// Stand-in for kotlin-reflect's internal user-data value holding a member's original descriptor,
// under an invented name.
package javaannotations;

import descriptors.MemberDecl;

public class OriginalDescriptor {
    public final MemberDecl original;

    public OriginalDescriptor(MemberDecl original) {
        this.original = original;
    }
}
