/*
 * The content type the chat SDK's audio-recording list gives each of its rows (C), under its shrunk
 * holder name.
 */
package Bp

object z_2 {
    @JvmField
    val C: (Any?) -> Any? = { "audio_recording" }
}
