// Stand-in for the UMP consent SDK's form component (obfuscated name S1.c).
package S1;

public class c {
    public b_2 a;
}
