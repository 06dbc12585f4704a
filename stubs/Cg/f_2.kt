/*
 * Stand-in for the monitoring SDK's core feature (CoreFeature, shrunk to Cg.f_2): the settings the
 * SDK was started with, the providers of time, network, device, user and consent, and H, each
 * feature's context by feature name.
 */
package Cg

import android.os.Build
import tg.NetworkInfo
import tg.TrackingConsent
import tg.UserInfo
import java.util.concurrent.ConcurrentHashMap

class f_2(
    /** The site the SDK sends to. */
    @JvmField val A: String = "us1",
    /** The client token. */
    @JvmField val n: String = "",
    /** The service name. */
    @JvmField val q: String = "",
    /** The environment. */
    @JvmField val u: String = "",
    /** The build variant. */
    @JvmField val v: String = "",
    /** The SDK's version. */
    @JvmField val s: String = "",
    /** The source the events are marked with. */
    @JvmField val r: String = "android",
    /** Whether this is the main process. */
    @JvmField val t: Boolean = true,
    /** The app's build id, when known. */
    @JvmField val B: String? = null,
) {
    fun interface VersionProvider {
        fun k(): String
    }

    /** l: the device's time, m: the server's (ms). */
    interface TimeProvider {
        fun l(): Long
        fun m(): Long
    }

    fun interface NetworkInfoProvider {
        fun i(): NetworkInfo
    }

    /** i name, c brand, n model, k build id, m OS name, q OS version, f OS major version, g architecture, b displays. */
    interface DeviceInfoProvider {
        fun i(): String
        fun c(): String
        fun getDeviceType(): String
        fun n(): String
        fun k(): String
        fun m(): String
        fun q(): String
        fun f(): String
        fun g(): String
        fun b(): Int?
    }

    fun interface UserInfoProvider {
        fun s(): UserInfo
    }

    fun interface ConsentProvider {
        fun g(): TrackingConsent
    }

    @JvmField val H: MutableMap<String, Map<String, Any?>> = ConcurrentHashMap()

    @JvmField var p: VersionProvider = VersionProvider { "" }

    @JvmField var h: TimeProvider = object : TimeProvider {
        override fun l(): Long = System.currentTimeMillis()
        override fun m(): Long = System.currentTimeMillis()
    }

    @JvmField var f: NetworkInfoProvider = NetworkInfoProvider { NetworkInfo("unknown") }

    @JvmField var G: DeviceInfoProvider = object : DeviceInfoProvider {
        override fun i(): String = "${Build.BRAND} ${Build.MODEL}"
        override fun c(): String = Build.BRAND.orEmpty()
        override fun getDeviceType(): String = "mobile"
        override fun n(): String = Build.MODEL.orEmpty()
        override fun k(): String = Build.ID.orEmpty()
        override fun m(): String = "Android"
        override fun q(): String = Build.VERSION.RELEASE.orEmpty()
        override fun f(): String = Build.VERSION.RELEASE.orEmpty().substringBefore('.')
        override fun g(): String = System.getProperty("os.arch").orEmpty()
        override fun b(): Int? = null
    }

    @JvmField var j: UserInfoProvider = UserInfoProvider { UserInfo() }

    @JvmField var i: ConsentProvider = ConsentProvider { TrackingConsent.PENDING }
}
