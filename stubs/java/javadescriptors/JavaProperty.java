// Stand-in for kotlin-reflect's internal JavaPropertyDescriptor under an invented name.
package javadescriptors;

import descriptors.AccessorDecl;
import descriptors.PropertyDecl;

public interface JavaProperty extends JavaMember, PropertyDecl {
    AccessorDecl getGetter();
}
