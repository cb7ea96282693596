// Stand-in for kotlin.collections.mapOf(vararg Pair) under the invented name collections.CollectionUtils.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import common.FormatLabel;

public abstract class CollectionUtils {
    /** An insertion-ordered map of the pairs' first to second values. */
    public static Map mapOf(FormatLabel... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (FormatLabel pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
