// Stand-in for kotlin.coroutines.Continuation (obfuscated name s3.d_2): named as a type only.
package s3;

public interface d_2 {
}
