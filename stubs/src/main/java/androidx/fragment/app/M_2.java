// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (obfuscated name M_2, package-private in the real
// library): wraps the fragment's real view lifecycle owner.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class M_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public M_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
