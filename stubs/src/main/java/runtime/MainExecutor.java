// Stand-in for a Play-services Dagger-style runtime type (runtime.MainExecutor): type only.
package runtime;

public class MainExecutor {
}
