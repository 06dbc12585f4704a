// Stand-in for Amplitude's plugin interface (Plugin, shrunk to M5.i_2): added to a client, it sees every tracked event.
package M5

interface i_2 {
    fun getType(): h_2

    /** Called once when the plugin is added to [amplitude]; hands on to [c]. */
    fun a(amplitude: x5.d_2) {
        c(amplitude)
    }

    /** The plugin's own setup. */
    fun c(amplitude: x5.d_2) {}

    /** Sees [event] and returns it, changed or not; null drops the event. */
    fun b(event: L5.a_2): L5.a_2? = event
}
