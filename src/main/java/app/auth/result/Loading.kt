// A result still loading, beside Success and Failure under the result base (app.chat.util2.ChatUtils):
// app.repository.sync.ResultMapper gives it while the repository has loaded nothing yet (survey.question.Idle).
package app.auth.result

import app.chat.util2.ChatUtils

object Loading : ChatUtils()
