package app.tlv

/**
 * The kinds of packet in a TLV file: a version code, then the data. rawValue is the 2-byte type
 * written in front of each packet. Nothing in the tree gives the raw values: 0 and 1 follow the
 * entries' order, version code then data, the order SwitchRunnable expects the packets in.
 */
enum class TlvType(val rawValue: UShort) {
    VERSION_CODE(0x00u),
    DATA(0x01u);

    companion object {
        /** Looks a type up by the raw value read from a packet header. */
        val byRawValue: Map<UShort, TlvType> = values().associateBy { it.rawValue }
    }
}
