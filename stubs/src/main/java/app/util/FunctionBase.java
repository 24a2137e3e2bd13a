// Stand-in for kotlin.jvm.internal.Lambda (renamed app.util.FunctionBase, = B3.f).
package app.util;

public abstract class FunctionBase extends B3.f {
    public FunctionBase(int arity) {
        super(arity);
    }
}
