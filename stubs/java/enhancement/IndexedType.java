// Stand-in for kotlin-reflect's internal TypeAndDefaultQualifiers under an invented name: one
// flattened type position with its type parameter and default qualifiers.
package enhancement;

import descriptors.TypeParamDecl;
import javaannotations.QualifierDefaults;
import typemodel.TypeMarker;

public class IndexedType {
    public final TypeMarker type;
    public final QualifierDefaults defaults;
    public final TypeParamDecl parameter;

    public IndexedType(TypeMarker type, QualifierDefaults defaults, TypeParamDecl parameter) {
        this.type = type;
        this.defaults = defaults;
        this.parameter = parameter;
    }
}
