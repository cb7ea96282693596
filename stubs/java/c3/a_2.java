// Stand-in for kotlin.ranges.IntRange under its R8 name c3.a_2 (IntRange is final): a = first, b = last.
package c3;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int first, int last) {
        this.a = first;
        this.b = last;
    }

    public boolean contains(int value) {
        return a <= value && value <= b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a && ((a_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
