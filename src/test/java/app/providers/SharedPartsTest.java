/*
 * Robolectric tests for small shared parts, each built directly and checked by its behaviour. They
 * cover click listeners chosen by a kind number, event forwarding with name translation, paint
 * clamping, a value key, a provider factory choosing by kind, and the AppsFlyer runnable. Each
 * test uses a plain Activity as its context.
 */
package app.providers;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.appsflyer.internal.AFb1fSDK;
import com.appsflyer.internal.AFb1xSDK;
import com.appsflyer.internal.AFf1pSDK;
import com.appsflyer.internal.SdkCallRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.analytics.EventForwarder;
import app.analytics.EventRegistrar;
import app.paint.CompatPaint;
import app.ui.fragments.ActionClickListener;
import app.ui.fragments.ClickHandler;
import callbacks.ConnectorCallback;
import components.ConfiguredComponent;
import dependencies.ComponentDependency;
import dialogs.AppDialog;
import input.ClearTextIcon;
import input.PasswordToggleIcon;
import modules.ModuleClient;
import modules.ModuleRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.NamedStore;
import tracking.EventSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void actionClickListenerCancelsClearsAndToggles() {
        AppDialog dialog = new AppDialog(activity);
        dialog.show();
        // Kind 2 with a dialog dismisses it; null stands in for the clicked view.
        new ActionClickListener(2, dialog).onClick(null);
        assertFalse(dialog.isShowing());

        ClearTextIcon clear = new ClearTextIcon(activity);
        clear.editText = new EditText(activity);
        clear.editText.setText("abc");
        // Kind 4 clears the field and then refreshes the icon, so the empty text hides it.
        new ActionClickListener(4, clear).onClick(null);
        assertEquals("", clear.editText.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        PasswordToggleIcon toggle = new PasswordToggleIcon(activity);
        toggle.textView = new EditText(activity);
        toggle.textView.setText("secret");
        // The cursor is placed at 3 so the test can check that toggling the mask keeps the
        // selection.
        toggle.textView.setSelection(3);
        ActionClickListener listener = new ActionClickListener(5, toggle);
        // The first click masks the text and activates the icon; the second click below unmasks it
        // and clears the state again.
        listener.onClick(null);
        assertTrue(toggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(toggle.isActivated());
        assertEquals(3, toggle.textView.getSelectionEnd());
        listener.onClick(null);
        assertFalse(toggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.isActivated());
    }

    @Test
    public void clickHandlerRunsTheTargetsAction() {
        List<String> ran = new ArrayList<>();
        // Kind 2 takes an ActionComponent and kind 3 a ClickAction; the list proves that each
        // target ran once, in order.
        new ClickHandler(2, (components.ActionComponent) () -> ran.add("performAction")).onClick(null);
        new ClickHandler(3, (actions.ClickAction) () -> ran.add("execute")).onClick(null);
        assertEquals(List.of("performAction", "execute"), ran);
    }

    @Test
    public void allowedEventsAreForwardedUnderTheirPublicNames() {
        // Both forwarders register through listeners::add, so each event reaches every registered
        // listener.
        List<EventSource.Listener> listeners = new ArrayList<>();
        List<String> forwarded = new ArrayList<>();
        ConnectorCallback callback = (what, bundle) -> forwarded.add(what + ":" + bundle.getString("events"));
        EventForwarder forwarder = new EventForwarder(listeners::add, callback);
        forwarder.allowedEvents.add("_e");
        forwarder.allowedEvents.add("level_up");
        // The registrar's listener forwards every event, while EventForwarder forwards only names
        // in allowedEvents.
        new EventRegistrar(listeners::add, callback);
        for (String name : new String[] {"_e", "level_up", "_vs"}) {
            for (EventSource.Listener listener : listeners) {
                listener.onEvent(0L, new Bundle(), "app", name);
            }
        }
        // Trace: "_e" is allowed, so both listeners send user_engagement. "level_up" has no public
        // name and stays as it is. "_vs" is not allowed, so only the registrar sends screen_view.
        assertEquals(List.of("2:user_engagement", "2:user_engagement", "2:level_up", "2:level_up", "2:screen_view"), forwarded);
    }

    @Test
    public void compatPaintClampsAlphaAndKeepsItsModeAndLocales() {
        CompatPaint paint = new CompatPaint(PorterDuff.Mode.SRC_IN);
        assertTrue(paint.getXfermode() instanceof PorterDuffXfermode);
        // Alpha is clamped to 0..255, so 300 becomes 255 and -5 becomes 0.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
        LocaleList locales = paint.getTextLocales();
        // The locales read back unchanged, so setTextLocales has no effect on this paint.
        paint.setTextLocales(LocaleList.forLanguageTags("fr-FR"));
        assertEquals(locales, paint.getTextLocales());
        // The two-argument constructor also installs a PorterDuff xfermode, here in CLEAR mode.
        assertTrue(new CompatPaint(PorterDuff.Mode.CLEAR, 0).getXfermode() instanceof PorterDuffXfermode);
    }

    @Test
    public void cacheKeyComparesAllThreeValues() {
        // AutoValue_CacheKey is the AutoValue-generated value class; equality and hash depend on
        // all three longs, so changing any one breaks equality.
        CacheKey key = new AutoValue_CacheKey(1L, 2L, 3L);
        assertEquals(key, new AutoValue_CacheKey(1L, 2L, 3L));
        assertEquals(key.hashCode(), new AutoValue_CacheKey(1L, 2L, 3L).hashCode());
        assertNotEquals(key, new AutoValue_CacheKey(9L, 2L, 3L));
        assertNotEquals(key, new AutoValue_CacheKey(1L, 9L, 3L));
        assertNotEquals(key, new AutoValue_CacheKey(1L, 2L, 9L));
    }

    @Test
    public void providerFactoryBuildsByKind() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentDependency dependency = new ComponentDependency();
        // The holder supplies both the config map and a dependency keyed by its class.
        ConfigHolder holder = new ConfigHolder(Collections.singletonMap("mode", "on"),
                Collections.singletonMap(ComponentDependency.class, dependency));
        // Kind 0 builds a ConfiguredComponent that shares the same context, config and dependency
        // instances.
        ConfiguredComponent component = (ConfiguredComponent) new ProviderFactory(holder, 0, context).get();
        assertSame(context, component.context);
        assertSame(holder.config(), component.config);
        assertSame(dependency, component.dependency);

        ExecutorService dispatcher = Executors.newSingleThreadExecutor();
        // Kind 1 submits the request's task to the client's executor and returns its Future; get
        // blocks until "done" is computed.
        Future<?> result = (Future<?>) new ProviderFactory(new ModuleRequest(() -> "done"), 1, new ModuleClient(dispatcher)).get();
        assertEquals("done", result.get());
        // Shutting down lets the executor thread end, so it does not outlive the test.
        dispatcher.shutdown();

        // Both constructors yield a NamedStore over the private preferences file of the given
        // name; the same name gives the same SharedPreferences instance.
        NamedStore store = (NamedStore) new ProviderFactory(context, "named").get();
        assertSame(context.getSharedPreferences("named", Context.MODE_PRIVATE), store.preferences);
        NamedStore other = (NamedStore) new ProviderFactory("other", 7, context).get();
        assertSame(context.getSharedPreferences("other", Context.MODE_PRIVATE), other.preferences);
    }

    @Test
    public void attributionRunnableCallsTheInternalOfItsTag() {
        AFb1fSDK first = new AFb1fSDK();
        // Tag 0 passes the activity to AFb1fSDK, which keeps it in its activity field.
        new SdkCallRunnable(first, 0, activity).run();
        assertSame(activity, first.activity);
        AFb1xSDK second = new AFb1xSDK();
        AFf1pSDK event = new AFf1pSDK();
        // Tag 1 takes the default branch, so the second SDK receives the event.
        new SdkCallRunnable(second, 1, event).run();
        assertSame(event, second.event);
    }
}
