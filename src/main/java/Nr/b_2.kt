// The message composer's state as the composer slots read it (shrunk to Nr.b_2): [k] the validation messages shown under
// the input, [a] the typed text, [b] the attachments picked for the message and [n] the recording step ([RecordingState.Idle] idle).
package Nr

import io.getstream.chat.android.compose.viewmodel.messages.RecordingState
import io.getstream.chat.android.models.Attachment

class b_2(
    @JvmField val k: List<String>,
    @JvmField val a: String = "",
    @JvmField val b: List<Attachment> = emptyList(),
    @JvmField val n: RecordingState = RecordingState.Idle,
)
