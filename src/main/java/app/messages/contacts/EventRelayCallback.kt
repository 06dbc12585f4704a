package app.messages.contacts

import app.data.DataProvider
import app.globalmessages.ui.FileAttachmentSelected
import app.messages.SelectAllValues
import com.branelor.global.messages.ui.models.BranelorAttachment

/**
 * A callback that wraps select-all values or an attachment into an event together
 * with the provider's current data and passes that event to the delegate.
 */
class EventRelayCallback(
    private val kind: Int,
    private val provider: DataProvider,
    private val delegate: Function1<Any, Unit>
) : Function1<Any, Unit> {

    override fun invoke(event: Any) {
        // Kind 0 expects SelectAllValues, and every other kind expects an BranelorAttachment. An
        // event of a different type makes the cast throw.
        when (kind) {
            0 -> {
                val selectAllValues = event as SelectAllValues
                val state = provider.current()
                delegate.invoke(AcademicFileSelected(selectAllValues, state.items))
            }
            else -> {
                val file = event as BranelorAttachment
                delegate.invoke(FileAttachmentSelected(file, provider.current().toList()))
            }
        }
    }
}
