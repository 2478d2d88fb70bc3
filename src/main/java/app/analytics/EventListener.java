/*
 * Receives events from an EventSource and passes on those whose name is in the owning
 * EventForwarder's allowedEvents. Each one goes to the forwarder's measurement callback as message
 * 2, in a new Bundle under the "events" key.
 */
package app.analytics;

import util.StringDecryptor;

import android.os.Bundle;

import callbacks.ConnectorCallback;

import app.providers.EventNameMapper;

import tracking.EventSource;

public final class EventListener implements EventSource.Listener {

    public final EventForwarder forwarder;

    public EventListener(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String key, String eventName) {

        EventForwarder forwarder = this.forwarder;

        // The timestamp, the incoming bundle and the key are ignored, so only the event name
        // decides whether anything is sent.
        if (forwarder.allowedEvents.contains(eventName)) {
            Bundle eventBundle = new Bundle();
            String mappedName = EventNameMapper.translate(eventName,
                    StringDecryptor.namesFrom, StringDecryptor.namesTo);
            // A null result from translate means the original event name is sent unchanged.
            eventBundle.putString("events", mappedName != null ? mappedName : eventName);
            ((ConnectorCallback) forwarder.measurement).onMessage(2, eventBundle);
        }
    }
}
