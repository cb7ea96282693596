// Stand-in for kotlin-reflect's internal JavaMethodDescriptor under an invented name, with the
// user-data keys of its original receiver and of its strict-nullability flag.
package javadescriptors;

import descriptors.FunctionDecl;

public interface JavaMethod extends JavaMember, FunctionDecl {
    Object RECEIVER_KEY = new Object();
    Object STRICT_FLAG_KEY = new Object();
}
