// Stand-in for Gson's Primitives.wrap under an invented name: the boxed class of a primitive class.
package reflectutil;

import com.google.gson.internal.Primitives;

public final class BoxedTypes {
    private BoxedTypes() {
    }

    public static <T> Class<T> wrap(Class<T> type) {
        return Primitives.wrap(type);
    }
}
