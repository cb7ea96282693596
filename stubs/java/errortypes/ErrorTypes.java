// Stand-in for kotlin-reflect's internal KotlinTypeKt.isError under an invented name: a type whose
// classifier could not be resolved.
package errortypes;

import types.ResolvedType;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static boolean isError(ResolvedType type) {
        return type.head() == null || type.head().descriptor() == null;
    }
}
