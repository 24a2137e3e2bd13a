// Stand-in for Play services ConnectionResult (obfuscated name D1.b_2).
package D1;

public class b_2 {
}
