// Stand-in for kotlin-reflect's internal JvmBuiltInsCustomizer (Java analogue of a built-in class)
// under an invented name.
package builtinmapping;

import descriptors.ClassDecl;

public interface BuiltInsMapper {
    ClassDecl javaAnalogue(ClassDecl kotlinClass);
}
