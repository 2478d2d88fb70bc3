/*
 * Holds a measurement callback and the set of event names that EventListener may forward, and
 * registers that listener with the given EventSource when constructed.
 */
package app.analytics;

import java.util.HashSet;

import callbacks.ConnectorCallback;
import connector.Connector;
import tracking.EventSource;

public final class EventForwarder {

    public final Connector.Callback measurement;

    public final HashSet allowedEvents;

    public EventForwarder(EventSource serialize, ConnectorCallback measurement) {
        this.measurement = measurement;
        serialize.registerListener(new EventListener(this));
        // The set starts empty, so EventListener forwards nothing until a caller adds event names
        // to it.
        allowedEvents = new HashSet();
    }
}
