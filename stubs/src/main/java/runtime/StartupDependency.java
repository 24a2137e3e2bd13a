// Stand-in for a Play-services Dagger-style runtime type (runtime.StartupDependency): type only.
package runtime;

public class StartupDependency {
}
