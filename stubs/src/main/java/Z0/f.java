// Stand-in for datatransport SynchronizationGuard.CriticalSection (obfuscated name Z0.f).
package Z0;

public interface f {
    Object b();
}
