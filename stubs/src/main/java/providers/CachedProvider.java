// Stand-in for dagger.internal.DoubleCheck (a caching Provider).
package providers;

public interface CachedProvider {
    Object create();
}
