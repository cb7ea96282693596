// Stand-in for kotlin-reflect's internal PropertyAccessorDescriptor under an invented name.
package descriptors;

public interface AccessorDecl extends CallableDecl {
    boolean isDefault();
}
