// Stand-in for a Play-services Dagger-style runtime type (runtime.ServiceConfig): type only.
package runtime;

public class ServiceConfig {
}
