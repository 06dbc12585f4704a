package app.result

import io.getstream.chat.android.models.User
import utils.getSuccessValue as userOrEmpty

/** utils.getSuccessValue under this package's name (app.messages.selected.SelectedMessageUserLoader). */
fun User?.getSuccessValue(): User = userOrEmpty()
