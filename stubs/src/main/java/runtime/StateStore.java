// Stand-in for a Play-services Dagger-style runtime type (runtime.StateStore): type only.
package runtime;

public class StateStore {
}
