// Stand-in for kotlin-reflect's internal isFunctionType check (as a Function1) under an invented
// name: a type whose classifier is one of kotlin's function classes.
package enhancement;

import descriptors.ClassifierDecl;
import functions.Mapping;
import types.TypeNode;

public final class FunctionTypeCheck implements Mapping {
    public static final FunctionTypeCheck INSTANCE = new FunctionTypeCheck();

    @Override
    public Object transform(Object type) {
        ClassifierDecl classifier = ((TypeNode) type).head().descriptor();
        return classifier != null && classifier.fqName().name.matches("kotlin\\.(reflect\\.K|coroutines\\.Suspend)?Function\\d*");
    }
}
