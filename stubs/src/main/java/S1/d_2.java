// Stand-in for a UMP consent SDK provider (obfuscated name S1.d_2).
package S1;

public class d_2 {
}
