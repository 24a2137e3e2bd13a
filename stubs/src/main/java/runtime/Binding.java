// Stand-in for a Dagger-style Binding of a Play-services library: type only.
package runtime;

public interface Binding {
}
