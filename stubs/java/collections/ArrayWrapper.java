// Stand-in for kotlin.collections.ArrayAsCollection under its R8 name collections.ArrayWrapper:
// an array seen as a read-only collection.
package collections;

import java.util.AbstractList;

public final class ArrayWrapper<T> extends AbstractList<T> {
    private final T[] values;
    public final boolean isVarargs;

    public ArrayWrapper(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
