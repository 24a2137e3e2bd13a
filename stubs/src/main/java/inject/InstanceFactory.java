// Stand-in for dagger.internal.InstanceFactory: holds one instance.
package inject;

public final class InstanceFactory {
    public Object instance;
}
