/*
 * Chat helpers under their shrunk class name L_2.
 */
package app.chat.helpers

object L_2 {

    /** [url] with "http://" in front when it has no http or https scheme (link previews keep bare hosts). */
    @JvmStatic
    fun i(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
}
