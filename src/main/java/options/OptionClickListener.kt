package options

/** Told the id of the signed-in user. */
interface OptionClickListener {
    fun setUserId(value: String)
}
