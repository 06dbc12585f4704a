/*
 * Zero-argument actions over one event sink that the shrinker merged into one class (X9.X): kind 7 tells the
 * language-settings view model the screen closed, kind 8 that it showed its error; kind 10 taps the older account
 * page's loaded content (app.account.ScreenContentLambda), which its handler gets with no value; kinds 0 and 6
 * (app.chat.ui2.ComposableContentLambda: the media gallery's close button, the class picker's confirm) and 11
 * (ChatComposeUtils.StaffScreenContent: its event consumed) likewise.
 */
package X9

class X(@JvmField val kind: Int, private val onEvent: bt.l_2<Any?, Any?>) : bt.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            7 -> onEvent.invoke(d7.LanguageSettingsCloseHandled)
            8 -> onEvent.invoke(d7.LanguageSettingsErrorHandled)
            0, 6, 10, 11 -> onEvent.invoke(null)
            else -> throw IllegalStateException("X9.X has no body of kind $kind")
        }
        return Unit
    }
}
