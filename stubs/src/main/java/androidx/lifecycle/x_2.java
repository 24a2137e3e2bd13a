// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated name x_2): d is observe, f is setValue.
package androidx.lifecycle;

public class x_2 extends MutableLiveData<Object> {
    public x_2() {
        super();
    }

    public x_2(Object value) {
        super(value);
    }

    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void f(Object value) {
        setValue(value);
    }
}
