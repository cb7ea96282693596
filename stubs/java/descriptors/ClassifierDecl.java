// Stand-in for kotlin-reflect's internal ClassifierDescriptor under an invented name.
package descriptors;

import builtinsaccess.BuiltInsAccess;
import fqnames.QualifiedName;
import types.TypeHead;

public interface ClassifierDecl {
    TypeHead head();

    ClassifierDecl original();

    QualifiedName fqName();

    BuiltInsAccess builtIns();
}
