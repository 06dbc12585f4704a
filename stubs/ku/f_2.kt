/*
 * The chat SDK's DisconnectCause under its shrunk name (ku.f_2): why the chat socket is
 * disconnected. The causes are in zo (released, no network, error, unrecoverable error, no web
 * socket). The first commit's ComposeTextUtils also calls Compose's TextUnit packing under this
 * name: p packs a value with its unit type (sp 0x100000000, em 0x200000000) as TextUnit holds it, m a whole sp.
 */
package ku

abstract class f_2 {
    companion object {
        @JvmStatic
        fun p(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

        /** [value] sp, packed as p packs it. */
        @JvmStatic
        fun m(value: Int): Long = p(value.toFloat(), 0x100000000L)
    }
}
