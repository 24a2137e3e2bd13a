// Stand-in for a Play-services Dagger-style runtime type (runtime.Dependency): type only.
package runtime;

public class Dependency {
}
