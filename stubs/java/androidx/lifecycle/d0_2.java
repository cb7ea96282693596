// Stand-in for androidx.lifecycle.Observer under its R8 name: c(value) is onChanged.
package androidx.lifecycle;

public interface d0_2<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
