// Stand-in for kotlin.text's startsWith/contains under the invented name text.StringUtils.
package text;

import kotlin.text.StringsKt;

public abstract class StringUtils {
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
