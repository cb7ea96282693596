// Stand-in for kotlin-reflect's internal KotlinType under an invented name.
package types;

import annotationmodel.Annotatable;
import typemodel.TypeMarker;

public interface TypeNode extends TypeMarker, Annotatable {
    ResolvedType unwrap();

    TypeHead head();
}
