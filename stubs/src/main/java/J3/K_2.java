// Stand-in for kotlinx.coroutines.Incomplete (obfuscated name J3.K_2): type test only.
package J3;

public interface K_2 {
}
