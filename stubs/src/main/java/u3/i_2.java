// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name u3.i_2): b is create, d is
// invokeSuspend. Its subclass is run directly (shutdown.TerminateTask), not resumed by kotlinx.
package u3;

import s3.d_2;

public abstract class i_2 implements d_2 {
    public i_2(d_2 completion) {
    }

    public abstract d_2 b(Object value, d_2 completion);

    public abstract Object d(Object result);
}
