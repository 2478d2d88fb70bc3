/*
 * Keeps a measurement callback and, when constructed, registers a RegistrarListener bound to this
 * instance with the given EventSource.
 */
package app.analytics;

import callbacks.ConnectorCallback;
import connector.Connector;
import tracking.EventSource;

public final class EventRegistrar {

    public final Connector.Callback measurement;

    public EventRegistrar(EventSource serialize, ConnectorCallback measurement) {
        this.measurement = measurement;
        serialize.registerListener(new RegistrarListener(this));
    }
}
