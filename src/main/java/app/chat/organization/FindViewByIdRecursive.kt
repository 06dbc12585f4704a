package app.chat.organization

import android.view.View

/** views.findViewByIdRecursive under the name the chat and attachment rows import it by. */
fun findViewByIdRecursive(id: Int, root: View): View? = views.findViewByIdRecursive(id, root)
