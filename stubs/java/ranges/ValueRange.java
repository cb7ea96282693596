// Stand-in for kotlin.ranges.IntRange under the invented name ranges.ValueRange (the same class as c3.a_2).
package ranges;

public class ValueRange extends c3.a_2 {
    public ValueRange(int first, int last) {
        super(first, last);
    }
}
