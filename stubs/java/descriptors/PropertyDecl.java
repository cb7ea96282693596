// Stand-in for kotlin-reflect's internal PropertyDescriptor under an invented name.
package descriptors;

public interface PropertyDecl extends MemberDecl {
}
