package actions

/** The action app.messages.ui.CallbackAction runs once its checks pass: it is handed Unit. */
fun interface ActionHandler {
    fun handle(value: Any?)
}
