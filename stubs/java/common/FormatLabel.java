// Stand-in for kotlin.Pair under its R8 name common.FormatLabel. kotlin.Pair is final, so the
// other FormatLabel names (core, model, result) extend this one in a chain, and a
// result.FormatLabel[] passes for every one of them.
package common;

public class FormatLabel {
    public final Object first;
    public final Object second;
    /** The same values under the names the bindings read (first is the format, second the text). */
    public final String format;
    public final String text;

    public FormatLabel(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.format = first == null ? null : first.toString();
        this.text = second == null ? null : second.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FormatLabel)) {
            return false;
        }
        FormatLabel label = (FormatLabel) other;
        return java.util.Objects.equals(first, label.first) && java.util.Objects.equals(second, label.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
