// Stand-in for kotlin-reflect's internal TypeProjection under an invented name.
package types;

import typemodel.VarianceDirection;

public interface TypeArgument {
    boolean isStar();

    TypeNode type();

    VarianceDirection variance();
}
