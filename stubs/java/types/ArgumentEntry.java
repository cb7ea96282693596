// Stand-in for kotlin-reflect's internal TypeProjectionImpl / StarProjectionImpl under an
// invented name: a type argument for a type parameter.
package types;

import descriptors.TypeParamDecl;
import typemodel.VarianceDirection;

public class ArgumentEntry implements TypeArgument {
    public final TypeNode type;
    public final VarianceDirection variance;
    public final TypeParamDecl parameter;
    public final boolean star;

    public ArgumentEntry(TypeNode type, Object variance, TypeParamDecl parameter) {
        this(type, (VarianceDirection) variance, parameter, false);
    }

    public ArgumentEntry(TypeNode type, VarianceDirection variance, TypeParamDecl parameter, boolean star) {
        this.type = type;
        this.variance = variance;
        this.parameter = parameter;
        this.star = star;
    }

    /**
     * Star-ness is a stored flag here, whereas in kotlin-reflect TypeProjectionImpl always reports
     * false and StarProjectionImpl always reports true.
     */
    @Override public boolean isStar() { return star; }
    @Override public TypeNode type() { return type; }
    @Override public VarianceDirection variance() { return variance; }
}
