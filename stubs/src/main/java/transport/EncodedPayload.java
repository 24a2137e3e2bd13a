// Stand-in for datatransport EncodedPayload.
package transport;

public final class EncodedPayload {
}
