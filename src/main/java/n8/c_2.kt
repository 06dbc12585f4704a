/*
 * Told how handing off a message's link or file ended: D when it failed (with the error text), k when
 * it is done (with its url).
 */
package n8

interface c_2 {
    fun D(message: String)

    fun k(url: String)
}
