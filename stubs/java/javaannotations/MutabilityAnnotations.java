// Stand-in for kotlin-reflect's internal READ_ONLY_ANNOTATIONS / MUTABLE_ANNOTATIONS under an
// invented name.
package javaannotations;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import fqnames.QualifiedName;

public final class MutabilityAnnotations {
    public static final Set<QualifiedName> readOnly = new HashSet<>(Arrays.asList(
            new QualifiedName("org.jetbrains.annotations.ReadOnly"),
            new QualifiedName("kotlin.annotations.jvm.ReadOnly")));
    public static final Set<QualifiedName> mutable = new HashSet<>(Arrays.asList(
            new QualifiedName("org.jetbrains.annotations.Mutable"),
            new QualifiedName("kotlin.annotations.jvm.Mutable")));

    private MutabilityAnnotations() {
    }
}
