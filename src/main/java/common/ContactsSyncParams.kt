package common

/*
 * Attribute arrays the wait views read by position (see the index comments in WaitProgress and
 * WaitListProgress). The entries are framework attributes, so layouts set them in the android
 * namespace.
 */
object ContactsSyncParams {

    /** 0 the skeleton row layout, 1 the number of skeleton rows. */
    @JvmField
    val waitListAttrs = intArrayOf(android.R.attr.layout, android.R.attr.rowCount)

    /** 0 the background colour resource, 1 whether the indicator animates, 2 the text, 3 the text colour. */
    @JvmField
    val waitProgressAttrs = intArrayOf(
        android.R.attr.background,
        android.R.attr.indeterminate,
        android.R.attr.text,
        android.R.attr.textColor
    )
}
