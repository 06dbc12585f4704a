/*
 * The RUM action event and the parts of it that only app.chat.compose.ChatComposables parses, under their shrunk
 * names (Ih): g_2 the event's source, M_2 the event, e0_2 a device's type, d0_2 the device, e1_2 the action's ids,
 * M2_2 a container's source, X1_2 the container; with the application, session, view, user, account, CI test, OS,
 * _dd and context parts its parsers return. Each enum carries its JSON value (B).
 */
package Ih

enum class g_2(@JvmField val B: String) {
    ANDROID("android"),
    IOS("ios"),
    BROWSER("browser"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
    ROKU("roku"),
    UNITY("unity"),
    KOTLIN_MULTIPLATFORM("kotlin-multiplatform"),
}

enum class M2_2(@JvmField val B: String) {
    ANDROID("android"),
    IOS("ios"),
    BROWSER("browser"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
    ROKU("roku"),
    UNITY("unity"),
    KOTLIN_MULTIPLATFORM("kotlin-multiplatform"),
}

enum class e0_2(@JvmField val B: String) {
    MOBILE("mobile"),
    DESKTOP("desktop"),
    TABLET("tablet"),
    TV("tv"),
    GAMING_CONSOLE("gaming_console"),
    BOT("bot"),
    OTHER("other"),
}

class d0_2(
    @JvmField val type: e0_2,
    @JvmField val name: String?,
    @JvmField val model: String?,
    @JvmField val brand: String?,
    @JvmField val architecture: String?,
)

class e1_2(@JvmField val id: List<String?>)

class X1_2(@JvmField val view: m1_2, @JvmField val source: M2_2)

class ActionApplication(@JvmField val id: String)

class ActionSession(@JvmField val id: String, @JvmField val type: String, @JvmField val hasReplay: Boolean?)

class ActionView(@JvmField val id: String, @JvmField val referrer: String?, @JvmField val url: String, @JvmField val name: String?)

class ActionUser(@JvmField val id: String?, @JvmField val name: String?, @JvmField val email: String?)

class ActionAccount(@JvmField val id: String, @JvmField val name: String?)

class CiTest(@JvmField val testExecutionId: String)

class ActionOs(@JvmField val name: String, @JvmField val version: String, @JvmField val versionMajor: String)

class ActionDd(@JvmField val formatVersion: Long, @JvmField val sessionPlan: Number?)

class ActionContext(@JvmField val additionalProperties: Map<String, Any?>)

class M_2(
    @JvmField val date: Long,
    @JvmField val application: ActionApplication,
    @JvmField val service: String?,
    @JvmField val version: String?,
    @JvmField val buildVersion: String?,
    @JvmField val buildId: String?,
    @JvmField val session: ActionSession,
    @JvmField val source: g_2?,
    @JvmField val view: ActionView,
    @JvmField val usr: ActionUser?,
    @JvmField val account: ActionAccount?,
    @JvmField val connectivity: W?,
    @JvmField val display: h2_2?,
    @JvmField val synthetics: I2_2?,
    @JvmField val ciTest: CiTest?,
    @JvmField val os: ActionOs?,
    @JvmField val device: d0_2?,
    @JvmField val dd: ActionDd,
    @JvmField val context: ActionContext?,
    @JvmField val container: X1_2?,
    @JvmField val action: b_2,
)
