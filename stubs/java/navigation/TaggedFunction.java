// Stand-in for R8-merged kotlin-reflect lambdas of the signature enhancement (a "kind" class
// under an invented name): kind 5 gives the qualifiers of a flattened type position (predefined
// ones first, then the computed ones, else none); kind 6 tells whether an annotation's
// nullability counts for warnings only.
package navigation;

import enhancement.EnhancementScope;
import enhancement.PredefinedQualifiers;
import enhancement.Qualifiers;
import functions.Mapping;

public final class TaggedFunction implements Mapping {
    public final Object a;
    public final int kind;
    public final Object b;

    public TaggedFunction(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object transform(Object input) {
        if (kind == 5) {
            int index = (Integer) input;
            PredefinedQualifiers predefined = (PredefinedQualifiers) a;
            Qualifiers qualifiers = predefined != null ? predefined.map.get(index) : null;
            if (qualifiers != null) {
                return qualifiers;
            }
            Qualifiers[] computed = (Qualifiers[]) b;
            return index >= 0 && index < computed.length && computed[index] != null ? computed[index] : Qualifiers.NONE;
        }
        return ((EnhancementScope) a).forceWarning(input);
    }
}
