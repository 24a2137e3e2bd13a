// Stand-in for kotlin.jvm.functions.Function0 (renamed unnamed.KotlinFunction0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface KotlinFunction0 extends Function0<Object> {
}
