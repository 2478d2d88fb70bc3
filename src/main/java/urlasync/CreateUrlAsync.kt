/*
 * Builds a Deferred whose block launches four concurrent child coroutines for the splash activity:
 * one configures and starts TrackingSdk and then queues a bootstrap task on its executor, one
 * opens an install-referrer connection, one runs the referrer context step on the IO dispatcher,
 * and one stores the AppsFlyer UID in EventNameMapper. The children share no local state and pass
 * results only through the singletons they write. Because each is launched in the async scope, the
 * returned Deferred completes only after all of them finish.
 */
package urlasync

import bootstrap.SdkBootstrapTask
import callbacks.BootstrapCallback
import checks.ArgumentChecks
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.ralleto.trailerparkboy.splash.view.MOWActivitySplash
import crashguard.ErrorHooks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.providers.EventNameMapper
import app.referrer.ReferrerStateListener
import referrer.referrerContextStep
import tracking.SdkInitFlags
import tracking.TrackingSdk

fun CoroutineScope.createUrlAsync(splash: MOWActivitySplash) =
    async {
        // This is the async coroutine's own scope, so every launch below is its child.
        val trackingScope = this

        trackingScope.launch {
            ArgumentChecks.requireNotEmpty("YOUR_APP_ID", "applicationId")
            TrackingSdk.appId = "YOUR_APP_ID"
            TrackingSdk.devKey = "YOUR_DEV_KEY"
            TrackingSdk.init(splash)
            // Each setting update is skipped once the settings class has been flagged as failing.
            if (!ErrorHooks.isCrashing(SdkInitFlags::class.java)) {
                try {
                    SdkInitFlags.flagA.started = true
                    SdkInitFlags.flagA.time = System.currentTimeMillis()
                    // When the flags are not yet initialized, initialize() runs instead of
                    // applySetting, and the started flag and time written just above are already
                    // set for either call.
                    if (SdkInitFlags.initialized.get()) {
                        SdkInitFlags.applySetting(SdkInitFlags.flagA)
                    } else {
                        SdkInitFlags.initialize()
                    }
                } catch (e: Throwable) {
                    // Throwables go to ErrorHooks instead of propagating, so a failure here does
                    // not cancel sibling children or the Deferred.
                    ErrorHooks.report(SdkInitFlags::class.java, e)
                }
            }
            // Same sequence as flagA, applied to flagB, with its own isCrashing check.
            if (!ErrorHooks.isCrashing(SdkInitFlags::class.java)) {
                try {
                    SdkInitFlags.flagB.started = true
                    SdkInitFlags.flagB.time = System.currentTimeMillis()
                    if (SdkInitFlags.initialized.get()) {
                        SdkInitFlags.applySetting(SdkInitFlags.flagB)
                    } else {
                        SdkInitFlags.initialize()
                    }
                } catch (e: Throwable) {
                    ErrorHooks.report(SdkInitFlags::class.java, e)
                }
            }

            TrackingSdk.started = true
            TrackingSdk.started = true
            val callback = BootstrapCallback(0)
            val sdkUidValue = TrackingSdk.getSdkUid()
            val applicationContext = splash.applicationContext
            // The task runs on the SDK executor, so this child finishes without waiting for it.
            TrackingSdk.executor().execute(
                SdkBootstrapTask(
                    applicationContext,
                    sdkUidValue,
                    callback,
                ),
            )
        }

        trackingScope.launch {
            val referrerClient = InstallReferrerClient.newBuilder(splash).build()
            referrerClient.startConnection(ReferrerStateListener(referrerClient))
        }

        trackingScope.launch {
            // Runs on the IO dispatcher, off the caller's dispatcher.
            withContext(Dispatchers.IO) {
                splash.referrerContextStep()
            }
        }

        trackingScope.launch {
            // Stays null if getInstance or getAppsFlyerUID throws, and that null is then stored in
            // EventNameMapper.
            var appsFlyerUid: String? = null
            try {
                val appsFlyer = AppsFlyerLib.getInstance()
                appsFlyerUid = appsFlyer.getAppsFlyerUID(splash)
            } catch (e: Exception) {
            }
            EventNameMapper.appsFlyerUid = appsFlyerUid
        }

        // This child yields once and then completes.
        trackingScope.launch { yield() }
    }
