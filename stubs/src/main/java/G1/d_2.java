// Stand-in for the Play services connection-failed callback interface (obfuscated name G1.d_2).
package G1;

public interface d_2 {
    void a(D1.b_2 result);
}
