// Stand-in for kotlin-reflect's internal RawTypeImpl under an invented name: the flexible type of
// a Java raw type.
package rawtypes;

import types.PlainType;
import types.RangeType;

public class RawRangeType extends RangeType {
    public RawRangeType(PlainType lower, PlainType upper) {
        super(lower, upper);
    }
}
