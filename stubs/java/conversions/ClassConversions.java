// Stand-in for kotlin-reflect's internal JavaToKotlinClassMapper.convertReadOnlyToMutable and
// Annotations.EMPTY under an invented name.
package conversions;

import java.util.Collections;

import annotationmodel.AnnotationSet;
import annotationmodel.CombinedAnnotations;
import builtinmapping.CollectionMapping;
import builtinsaccess.BuiltInsAccess;
import descriptors.ClassDecl;
import descriptors.ClassifierDecl;
import fqnames.QualifiedName;

public final class ClassConversions {
    public static final AnnotationSet EMPTY = new CombinedAnnotations(0, Collections.emptyList());

    private ClassConversions() {
    }

    public static ClassDecl toMutable(ClassifierDecl readOnly) {
        QualifiedName mutableName = CollectionMapping.readOnlyToMutable.get(readOnly.fqName());
        if (mutableName == null) {
            throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
        }
        return BuiltInsAccess.of(readOnly).classByName(mutableName);
    }
}
