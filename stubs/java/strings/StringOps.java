// Stand-in for kotlin.text.StringsKt (kotlin-stdlib) under an invented name (strings.StringOps):
// the work is handed to kotlin-stdlib.
package strings;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    /** The text before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
