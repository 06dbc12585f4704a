/*
 * Builds the error text naming the invalid type only when invoked, formatting it with Locale.US.
 */
package app.tlv

import java.util.Locale

class TlvHeaderCorruptMessage(private val type: Short) : () -> Any {

    override fun invoke(): Any {
        return "TLV header corrupt. Invalid type %s".format(Locale.US, type);
    }
}
