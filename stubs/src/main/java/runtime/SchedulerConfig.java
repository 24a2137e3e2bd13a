// Stand-in for a Play-services Dagger-style runtime type (runtime.SchedulerConfig): type only.
package runtime;

public class SchedulerConfig {
}
