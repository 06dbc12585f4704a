package app.chat.thread

import com.branelor.chat.ui.RecordAudioMessageFragment

class RecordAudioResetAction(
    val fragment: RecordAudioMessageFragment,
    val kind: Int,           // 0: unchecks the play toggle; else: returns the default view model factory
) : () -> Any? {

    /**
     * Kind 0 returns Unit, and unchecking the play toggle also fires that toggle's change
     * listener. Other kinds return the fragment's default factory.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.binding.playToggle.isChecked = false
                Unit
            }
            else -> {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
