// Stand-in for kotlin-reflect's internal CallableMemberDescriptor.Kind under an invented name.
package descriptors;

public enum MemberKind {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
