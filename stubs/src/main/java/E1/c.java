// Stand-in for Play services Api.Client (obfuscated name E1.c).
package E1;

public class c {
}
