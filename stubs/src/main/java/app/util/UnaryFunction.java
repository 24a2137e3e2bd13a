// Stand-in for kotlin.jvm.functions.Function1 (renamed app.util.UnaryFunction, = A3.l_2): an implementor that
// overrides invoke answers h as well.
package app.util;

import A3.l_2;

public interface UnaryFunction extends l_2 {
    @Override
    default Object h(Object obj) {
        return invoke(obj);
    }

    @Override
    Object invoke(Object obj);
}
