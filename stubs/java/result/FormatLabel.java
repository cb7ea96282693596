// Stand-in for kotlin.Pair under its R8 name result.FormatLabel (one link of the FormatLabel chain, see common.FormatLabel).
package result;

public class FormatLabel extends model.FormatLabel {
    public FormatLabel(Object first, Object second) {
        super(first, second);
    }
}
