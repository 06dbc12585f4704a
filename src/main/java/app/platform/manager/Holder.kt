/*
 * The shared holder of the in-app update manager (Play's AppUpdateManager), as
 * ScreensKt.managerInstance builds it once and keeps it in ManagerFactory.sharedInstance: its
 * provider makes the manager on first use from the holder's context and hands out that one.
 */
package app.platform.manager

import app.platform.context.ContextModule
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import javax.inject.Provider

typealias Manager = com.google.android.play.core.appupdate.AppUpdateManager

class Holder(contextModule: ContextModule) {
    private val manager: Manager by lazy { AppUpdateManagerFactory.create(contextModule.context) }

    val managerProvider: Provider<Manager> = Provider { manager }
}

/** Where the one shared Holder is kept. */
object ManagerFactory {
    @JvmStatic
    var sharedInstance: Holder? = null
}
