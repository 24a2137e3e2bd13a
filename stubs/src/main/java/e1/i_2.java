// Stand-in for an obfuscated library base class (e1.i_2) that could not be identified: only its one
// constructor, to which app.base.NullInitBase passes null.
package e1;

public class i_2 {
    public i_2(Object value) {
    }
}
