// Stand-in for kotlin.Unit under the invented name core.UnitResult (see unit.UnitResult).
package core;

public class UnitResult extends unit.UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
