package devices

object DeviceIds {
    /** Device ids that some devices report for every install, so they identify nothing. */
    @JvmField
    val INVALID_IDS: Set<String> = setOf(
        "", "9774d56d682e549c", "unknown", "000000000000000", "Android", "DEFACE", "00000000-0000-0000-0000-000000000000",
    )
}
