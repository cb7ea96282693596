// Stand-in for kotlin.sequences.SequencesKt.mapNotNull / firstOrNull (kotlin-stdlib) under an
// invented name; hands the work on to the stdlib.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequenceOps {

    public static Sequence<Object> mapNotNull(Sequence<Object> sequence, Function1<Object, Object> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence<Object> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
