/*
 * A single shared instance that returns a fixed TLV length-failure message when invoked.
 */
package app.tlv

object TlvLengthFailure : () -> Any {

    override fun invoke(): Any {
        return "Failed to deserialize TLV data length";
    }
}
