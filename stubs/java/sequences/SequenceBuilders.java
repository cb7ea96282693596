// Stand-in for kotlin.sequences.SequencesKt.generateSequence (kotlin-stdlib) under an invented
// name; hands the work on to the stdlib.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequenceBuilders {

    /** seed, then next(seed), next(next(seed)) ... until next returns null. */
    public static Sequence<Object> generateSequence(Object seed, Function1<Object, Object> next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
