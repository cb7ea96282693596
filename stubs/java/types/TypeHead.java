// Stand-in for kotlin-reflect's internal TypeConstructor under an invented name.
package types;

import java.util.Collection;
import java.util.List;

import descriptors.ClassifierDecl;

public interface TypeHead {
    ClassifierDecl descriptor();

    List<?> parameters();

    Collection<?> supertypes();
}
