/*
 * Pairs a TLV type with its raw payload bytes; the logger is not kept as a property.
 */
package app.tlv

import logs.InternalLogger

class TlvPacket(
    val type: TlvType,
    val data: ByteArray,
    internalLogger: InternalLogger
) {

}
