// Stand-in for kotlin-reflect's internal KotlinBuiltIns (getBuiltIns of a descriptor,
// getBuiltInClassByFqName) under an invented name.
package builtinsaccess;

import descriptors.ClassDecl;
import descriptors.ClassifierDecl;
import fqnames.QualifiedName;

public interface BuiltInsAccess {
    ClassDecl classByName(QualifiedName name);

    static BuiltInsAccess of(ClassifierDecl declaration) {
        return declaration.builtIns();
    }
}
