// Stand-in for androidx.databinding.InverseBindingListener under its R8 name (e_2): a() is
// onChange(). One listener type: an implementer overrides one of the two, the other forwards to it.
package androidx.databinding;

public interface e_2 extends InverseBindingListener {

    default void a() {
        onChange();
    }

    @Override
    default void onChange() {
        a();
    }
}
