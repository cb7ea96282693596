// Stand-in for kotlin-reflect's internal LazyJavaClassDescriptor under an invented name: the
// module annotations, computed once.
package lazyjava;

import java.util.List;

import descriptors.ClassDecl;
import kotlin.Lazy;

public abstract class LazyJavaClass implements ClassDecl {
    public Lazy<List<Object>> moduleAnnotations;
}
