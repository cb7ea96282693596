// Stand-in for kotlin.Unit under the invented name unit.UnitResult (common.UnitResult extends it).
package unit;

public class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
