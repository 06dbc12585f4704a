// Xp.q_2 kind 17 (a selection's submit button, ComposeLambda kind 15), whose captures are not the class's own (a
// coroutine scope and a tooltip state), as a factory of the same name: sends the selection's target and its picked
// items to the captured callback.
package Xp

import androidx.lifecycle.ViewModelStore

fun q_2(kind: Int, onSubmit: (Any?, Any?, Any?) -> Any?, selection: app.chat.thread.SubmitSelection): () -> Unit = {
    check(kind == 17) { "q_2 kind $kind" }
    onSubmit(selection.b, selection.h.toList(), null)
}

/** Xp.q_2 kind 4: a message thread's back button (pops the fragment's navigation back stack). */
fun q_2(kind: Int, store: ViewModelStore, fragment: com.branelor.global.messages.ui.messagethread.MessageThreadFragment): () -> Unit = {
    check(kind == 4) { "q_2 kind $kind" }
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
}
