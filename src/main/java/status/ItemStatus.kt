package status

/** The state of a submitted item, in label order. */
enum class ItemStatus {
    PENDING,
    APPROVED,
    DECLINED,
}
