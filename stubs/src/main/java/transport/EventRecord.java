// Stand-in for datatransport EventInternal: its toBuilder c() gives the builder form of
// ComponentFactory (source payload, primary/tertiary times, secondary name, metadata, payload code).
package transport;

import app.settings.ComponentFactory;

import java.util.HashMap;

public final class EventRecord {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload payload;
    private final Long eventMillis;
    private final Long uptimeMillis;
    private final HashMap metadata;

    public EventRecord(String transportName, Integer code, EncodedPayload payload, Long eventMillis, Long uptimeMillis, HashMap metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public ComponentFactory c() {
        ComponentFactory builder = new ComponentFactory(1);
        builder.secondary = transportName;
        builder.payload = code;
        builder.source = payload;
        builder.primary = eventMillis;
        builder.tertiary = uptimeMillis;
        builder.metadata = new HashMap(metadata);
        return builder;
    }
}
