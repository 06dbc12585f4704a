package theme

/** Fixed text colours as packed Color values, for compiled composables that pass colours as Long. */
object TextColors {
    /** Secondary text (roles, captions): AppColors.textSecondary. */
    @JvmField
    val secondary: Long = AppColors.textSecondary.value.toLong()
}
