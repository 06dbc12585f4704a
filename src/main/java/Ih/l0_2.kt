// The RUM error cause sources under their shrunk name (Ih.l0_2); B is the value written in JSON.
package Ih

enum class l0_2(@JvmField val B: String) {
    NETWORK("network"),
    SOURCE("source"),
    CONSOLE("console"),
    LOGGER("logger"),
    AGENT("agent"),
    WEBVIEW("webview"),
    CUSTOM("custom"),
    REPORT("report")
}
