/*
 * Pairs a value of any type with an updated integer index.
 */
package app.tlv

data class TLVResult (
    val data: Any,
    val newIndex: Int
)
