// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight.
package connection;

public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();
}
