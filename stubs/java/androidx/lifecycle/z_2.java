// Stand-in for androidx.lifecycle.LiveData under its R8 name, on the real LiveData: g/h are
// onActive/onInactive, j is setValue, e is observe, d is getValue.
package androidx.lifecycle;

public class z_2<T> extends LiveData<T> {
    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    @Override
    protected void onActive() {
        g();
    }

    @Override
    protected void onInactive() {
        h();
    }

    public void g() {
    }

    public void h() {
    }

    public void j(T value) {
        setValue(value);
    }

    public void e(t_2 owner, d0_2<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }
}
