// Stand-in for Amplitude's client configuration (Configuration): the API key and the offline flag.
package x5

class Configuration(val apiKey: String) {
    /** Offline: events are kept and not handed to destination plugins until this is false again. */
    @JvmField
    var r: Boolean = false
}
