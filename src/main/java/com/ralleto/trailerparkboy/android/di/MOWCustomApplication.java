/*
 * Sets up process-wide services when the application starts. It installs a push-open handler that
 * turns a notification body holding a web address into an intent for MOWActivityWeb, starts
 * AppsFlyer, and obtains a config holder from AppRegistry. Key/value defaults are read from the
 * bundled mow_default_values XML, wrapped in a ConfigContainer and put into the holder's
 * defaultsStore, and a ConfigAction carrying settings built by SettingsInitializer is submitted to
 * the holder's executor. OneSignal is then initialised, and the SPrefs shared preferences are
 * stored in the static PrefsStore.preferences for other code to read.
 */
package com.ralleto.trailerparkboy.android.di;

import actions.ConfigAction;

import callbacks.DispatchingCallback;

import config.ConfigComponent;
import config.ConfigHolder;
import config.ConfigSettings;

import container.ConfigContainer;

import executors.DirectExecutor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.appsflyer.AppsFlyerLib;
import com.ralleto.trailerparkboy.R;
import com.ralleto.trailerparkboy.web.view.MOWActivityWeb;
import com.onesignal.OneSignal;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotification;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import prefs.PrefsStore;

import providers.AppRegistry;
import app.providers.EventNameMapper;

import push.PushLaunchBlock;
import push.PushState;

import settings.SettingsInitializer;

import com.google.android.gms.tasks.Tasks;

import text.UrlUtils;

import util.StringDecryptor;

public final class MOWCustomApplication extends Application {

	@Override
	public final void onCreate() {
		super.onCreate();

		// Push notifications that carry a web address are opened in the in-app browser.
		OneSignal.notificationOpenedHandler = new OneSignal.OSNotificationOpenedHandler() {
			@Override
			public final void notificationOpened(OSNotificationOpenedResult result) {
				OSNotification remoteMsgPayload;
				String message = null;

				// The message stays null when either the result or its notification is null, and
				// the next check then rejects it.
				if (result != null) {
					remoteMsgPayload = result.notification;
				} else {
					remoteMsgPayload = null;
				}
				
				if (remoteMsgPayload != null) {
					message = remoteMsgPayload.body;
				}

				Object argument = message;
				// Null, blank text and the literal text "null" all return early, so a body reading
				// "null" never becomes an intent.
				if (((argument == null || UrlUtils.isBlank((String)argument)) ? 1 : 0) != 0
					|| "null".equals(argument)) {

					return;
				}

				boolean startsWithWww = UrlUtils.startsWith((String)argument, "www.");
				boolean isHttpUrl = URLUtil.isHttpUrl((String)argument);
				boolean isHttpsUrl = URLUtil.isHttpsUrl((String)argument);
				boolean matchesUrl = Patterns.WEB_URL.matcher((CharSequence)argument).matches();

				if ((startsWithWww || isHttpUrl || isHttpsUrl || matchesUrl) == false) {
					return;
				}
				
				Intent intent = new Intent(MOWCustomApplication.this, MOWActivityWeb.class);
				// NEW_TASK is required because the activity is started from the Application rather
				// than from an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("URL", (String)argument);
				intent.putExtra("IS_PUSH", true);
				Object notificationIntent = intent;

				// The intent is always saved in the shared PushState, whatever the state; only
				// when PushState.state equals 3 does this handler start a launch, on a new
				// Job-backed scope using the main immediate dispatcher.
				PushState.pendingIntent = (Intent)notificationIntent;
				int appState = PushState.state;
				if (appState == 3) {
					Application application = MOWCustomApplication.this;
					CoroutineScope coroutineContext = 
						CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
					PushLaunchBlock launchBlock = new PushLaunchBlock(false, application, null, null, null);
					StringDecryptor.launch(coroutineContext,
						Dispatchers.getMain().getImmediate(), launchBlock, 2);
				}
			}
		};

		// If OneSignal has already finished initialising, callbacks for opened notifications are
		// fired now, so they can reach the handler assigned above.
		if (OneSignal.initDone) {
			OneSignal.fireCallbackForOpenedNotifications();
		}

		EventNameMapper afConversionListener = new EventNameMapper();
		AppsFlyerLib instance = AppsFlyerLib.getInstance();
		// Registers EventNameMapper as the conversion listener, then start begins tracking for
		// this application.
		instance.init("YOUR_APPSFLYER_DEV_KEY", afConversionListener, this).start(this);

		AppRegistry.initializeApp(this);
		ConfigHolder firebaseinstance = AppRegistry.getInstance()
			.getComponent(ConfigComponent.class).getDefault();

		// This holder's context supplies the resources used to find the defaults XML.
		Context context = firebaseinstance.context;

		HashMap<String, String> map = new HashMap<>();
		String tag = "FirebaseRemoteConfig";
		
		// Read the key/value entries of the bundled defaults XML.
		try {
			Resources resources = context.getResources();
			if (resources == null) {
				Log.e((String)tag, "Could not find the resources of the current context while trying to set defaults from an XML.");
			} else {
	
				XmlPullParser resParser = resources.getXml(R.xml.mow_default_values);
				String tagName = null;
				String entryKey = null;
				String entryValue = null;
				// tagName records the open tag so a TEXT event knows whether it is a key or a
				// value. Every END_TAG clears it, so whitespace between tags is ignored.
				int eventType = resParser.getEventType();
	
				while (eventType != XmlPullParser.END_DOCUMENT) {
					if (eventType == XmlPullParser.START_TAG) {
						tagName = resParser.getName();
					} else if (eventType == XmlPullParser.END_TAG) {
						// Example: <entry><key>a</key><value>b</value></entry> puts a→b. An entry
						// missing either part is logged and skipped. Both parts are reset so they
						// cannot leak into the next entry, and a repeated key keeps the later
						// value.
						if (resParser.getName().equals("entry")) {
							if ((entryKey != null) && (entryValue != null)) {
								map.put(entryKey, entryValue);
							} else {
								Log.w((String)tag, "An entry in the defaults XML has an invalid key and/or value tag.");
							}
	
							entryKey = null;
							entryValue = null;
						}
						tagName = null;
					} else if (eventType == XmlPullParser.TEXT && tagName != null) {
						boolean isKey = tagName.equals("key");
						boolean isValue = tagName.equals("value");

						if (isKey) {
							entryKey = resParser.getText();
						} else if (isValue) {
							entryValue = resParser.getText();
						} else {
							Log.w((String)tag, "Encountered an unexpected tag while parsing the defaults XML.");
						}
					}
	
					eventType = resParser.next();
				}
			}
		} catch (XmlPullParserException | IOException xmlPullParserException) {
			// Entries read before the error stay in the map and are still stored below.
			Log.e((String)tag, "Encountered an error while parsing the defaults XML file.", (Throwable)xmlPullParserException);
		}

		try {
			Date date = ConfigContainer.DEFAULT_FETCH_TIME;
			JSONObject jsonObject = new JSONObject();
			Date date3 = ConfigContainer.DEFAULT_FETCH_TIME;
			JSONArray jsonArray = new JSONArray();
			JSONObject jsonObject2 = new JSONObject();
			JSONArray jsonArray3 = jsonArray;
			JSONObject jsonObject4 = jsonObject2;

			// The parsed map becomes the container's main JSON object, with DEFAULT_FETCH_TIME, an
			// empty array, an empty object and 0L.
			JSONObject jsonObject6 = new JSONObject(map);
			ConfigContainer fetchedConfigs = 
				new ConfigContainer(jsonObject6, date3, jsonArray3, jsonObject4, 0L);
			// DirectExecutor runs the success callback on whichever thread completes the put task.
			firebaseinstance.defaultsStore.put(fetchedConfigs)
				.onSuccessTask(DirectExecutor.INSTANCE, new DispatchingCallback(18));
		} catch (JSONException jsonException) {
			Log.e((String)tag, "The provided defaults map could not be processed.", (Throwable)jsonException);
			Tasks.forResult(null);
		}

		SettingsInitializer remoteBuilderLambda = SettingsInitializer.INSTANCE;

		ConfigSettings.Builder remoteBuilder = new ConfigSettings.Builder();
		// SettingsInitializer fills the builder before it is turned into ConfigSettings.
		remoteBuilderLambda.invoke(remoteBuilder);
		ConfigSettings remoteConfigSettings = new ConfigSettings(remoteBuilder);
		ConfigAction hashmap = 
			new ConfigAction(firebaseinstance, 1, remoteConfigSettings);
		// The action runs on the holder's executor, and onCreate does not wait for its result.
		Tasks.call(firebaseinstance.executor, hashmap);

		OneSignal.initWithContext(this);
		OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
		OneSignal.logCatLevel = 7;
		OneSignal.visualLogLevel = 1;
		Map<String, ? extends Object> value = PrefsStore.values;
		// MODE_PRIVATE limits the file to this app; the shared static reference is assigned only
		// at the end of onCreate.
		SharedPreferences preferences = this.getSharedPreferences("SPrefs", Context.MODE_PRIVATE);
		PrefsStore.preferences = preferences;
	}
}
