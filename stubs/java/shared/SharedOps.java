// Stand-in for R8-merged static helpers under an invented name: androidx.core Preconditions
// .checkNotNull, and the kotlin-reflect internals computeJvmDescriptor and toDefaultAttributes.
package shared;

import annotationmodel.AnnotationSet;
import descriptors.ClassifierDecl;
import descriptors.FunctionDecl;
import descriptors.ValueParamDecl;
import types.TypeNode;

public final class SharedOps {
    private SharedOps() {
    }

    public static <T> T requireNonNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** name(parameter types)return type, each type as L<internal name of its class>;. */
    public static String jvmDescriptor(FunctionDecl function, int defaults) {
        StringBuilder builder = new StringBuilder(function.name()).append('(');
        for (Object parameter : function.valueParameters()) {
            builder.append(descriptorOf(((ValueParamDecl) parameter).type()));
        }
        return builder.append(')').append(descriptorOf(function.returnType())).toString();
    }

    private static String descriptorOf(TypeNode type) {
        ClassifierDecl classifier = type.head().descriptor();
        String name = classifier != null ? classifier.fqName().name : "java.lang.Object";
        return "L" + name.replace('.', '/') + ";";
    }

    /** The attributes of a type carrying these annotations. */
    public static AnnotationSet toAttributes(AnnotationSet annotations) {
        return annotations;
    }
}
