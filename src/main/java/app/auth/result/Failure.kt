// A result that failed, beside Success under the result base (app.chat.util2.ChatUtils); ResultValueSupplier gives it
// back as it is.
package app.auth.result

import app.chat.util2.ChatUtils

class Failure : ChatUtils()
