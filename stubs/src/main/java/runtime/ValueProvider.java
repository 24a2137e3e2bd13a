// Stand-in for a Dagger-style Provider of a Play-services library.
package runtime;

public interface ValueProvider {
    Object create();
}
