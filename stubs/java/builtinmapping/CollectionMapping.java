// Stand-in for kotlin-reflect's internal JavaToKotlinClassMap mutable/read-only collection maps
// under an invented name.
package builtinmapping;

import java.util.HashMap;
import java.util.Map;

import fqnames.QualifiedName;

public final class CollectionMapping {
    public static final Map<QualifiedName, QualifiedName> mutableToReadOnly = new HashMap<>();
    public static final Map<QualifiedName, QualifiedName> readOnlyToMutable = new HashMap<>();

    static {
        String[] names = {"Iterable", "Iterator", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"};
        for (String name : names) {
            String mutable = name.startsWith("Map.") ? "MutableMap.MutableEntry" : "Mutable" + name;
            QualifiedName readOnlyName = new QualifiedName("kotlin.collections." + name);
            QualifiedName mutableName = new QualifiedName("kotlin.collections." + mutable);
            mutableToReadOnly.put(mutableName, readOnlyName);
            readOnlyToMutable.put(readOnlyName, mutableName);
        }
    }

    private CollectionMapping() {
    }
}
