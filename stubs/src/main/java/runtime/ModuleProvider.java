// Stand-in for a Dagger-style module provider of a Play-services library.
package runtime;

public interface ModuleProvider {
    Object provide();
}
