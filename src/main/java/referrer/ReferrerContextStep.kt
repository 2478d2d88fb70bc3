package referrer

import app.referrer.AdvertisingIdLoader
import com.ralleto.trailerparkboy.splash.view.MOWActivitySplash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs AdvertisingIdLoader for the splash. */
@Suppress("UNCHECKED_CAST")
suspend fun MOWActivitySplash.referrerContextStep() = coroutineScope {
    (AdvertisingIdLoader(this@referrerContextStep, null) as suspend CoroutineScope.() -> Unit)(this)
}
