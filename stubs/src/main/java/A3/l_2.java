// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name A3.l_2): h is invoke, and invoke hands on to h,
// so every implementor is a real Function1 for kotlin-stdlib.
package A3;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object h(Object obj);

    @Override
    default Object invoke(Object obj) {
        return h(obj);
    }
}
