package slots

/** An empty holder slot with its initial value. */
class Slot(@JvmField var value: Int)
