// Stand-in for androidx.lifecycle.MutableLiveData under its R8 name (lifecycle-livedata AAR): the
// LiveData stand-in z_2 with its setters public. k is postValue, m observeForever, E removeObserver.
package androidx.lifecycle;

public class c0_2<T> extends z_2<T> {
    public c0_2() {
        super();
    }

    public c0_2(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public void k(T value) {
        postValue(value);
    }

    public void m(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void E(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
