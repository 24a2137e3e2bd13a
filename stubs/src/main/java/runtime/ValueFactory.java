// Stand-in for javax.inject.Provider / dagger Factory as a Play-services library names it.
package runtime;

public interface ValueFactory {
    Object create();
}
