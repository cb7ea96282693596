// Stand-in for kotlin.Pair under its R8 name model.FormatLabel (one link of the FormatLabel chain, see common.FormatLabel).
package model;

public class FormatLabel extends core.FormatLabel {
    public FormatLabel(Object first, Object second) {
        super(first, second);
    }
}
