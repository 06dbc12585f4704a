package app.shared.utils

/** The argument an onboarding route opens with; none() when it takes none. */
class ScreenArg private constructor(val value: String?) {

    companion object {
        fun none(): ScreenArg = ScreenArg(null)
    }
}
