// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name B3.f): the real Lambda with its arity.
package B3;

import kotlin.jvm.internal.Lambda;

public abstract class f extends Lambda<Object> {
    public f(int arity) {
        super(arity);
    }
}
