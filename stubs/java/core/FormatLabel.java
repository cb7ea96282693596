// Stand-in for kotlin.Pair under its R8 name core.FormatLabel (one link of the FormatLabel chain, see common.FormatLabel).
package core;

public class FormatLabel extends common.FormatLabel {
    public FormatLabel(Object first, Object second) {
        super(first, second);
    }
}
