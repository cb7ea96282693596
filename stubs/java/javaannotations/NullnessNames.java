// Stand-in for kotlin-reflect's internal JSPECIFY_ANNOTATIONS_PACKAGE under an invented name.
package javaannotations;

import fqnames.QualifiedName;

public final class NullnessNames {
    public static final QualifiedName marker = new QualifiedName("org.jspecify.annotations");

    private NullnessNames() {
    }
}
