// Stand-in for Play services TaskCompletionSource (obfuscated name Z1.f).
package Z1;

public class f {
}
