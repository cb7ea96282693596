// Stand-in for kotlin.Unit under the invented name common.UnitResult (see unit.UnitResult).
package common;

public class UnitResult extends unit.UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
