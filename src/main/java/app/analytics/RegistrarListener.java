/*
 * Forwards every tracked event to the registrar's measurement connector as message 2, carrying the
 * event name under the "events" key. A short internal name is replaced by its public one when
 * StringDecryptor's tables list it, so "_vs" arrives as "screen_view".
 */
package app.analytics;

import android.os.Bundle;

import app.providers.EventNameMapper;
import callbacks.ConnectorCallback;
import tracking.EventSource;
import util.StringDecryptor;

/** Like EventListener, but forwards every event. */
public final class RegistrarListener implements EventSource.Listener {
    public final EventRegistrar registrar;

    public RegistrarListener(EventRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String key, String eventName) {
        Bundle eventBundle = new Bundle();
        // Looked up in the paired name tables; an unlisted name such as "level_up" yields null and
        // is sent unchanged.
        String mappedName = EventNameMapper.translate(eventName, StringDecryptor.namesFrom, StringDecryptor.namesTo);
        eventBundle.putString("events", mappedName != null ? mappedName : eventName);
        ((ConnectorCallback) registrar.measurement).onMessage(2, eventBundle);
    }
}
