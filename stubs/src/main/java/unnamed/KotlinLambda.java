// Stand-in for kotlin.jvm.internal.Lambda (renamed unnamed.KotlinLambda): the real Lambda with its arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class KotlinLambda extends Lambda<Object> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
