// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated name J3.r_2): named in a cast only.
package J3;

public interface r_2 {
}
