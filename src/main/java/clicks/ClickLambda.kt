/*
 * A row's tap as the decompiled composables remember it; [kind] picks what it hands to [onClick]: 11, the category
 * list's "all" row, picks no category (SkipMarker.Default).
 */
package clicks

import events.SkipMarker

class ClickLambda(private val kind: Int, private val onClick: (Any?) -> Unit) : () -> Unit {
    /** Kinds 6 and 7, a button's tap (com/bumptech/glide/ChatUiHelpers.kt's ClickableAction and LabeledButton): runs [onClick]. */
    constructor(kind: Int, onClick: () -> Unit) : this(kind, { _: Any? -> onClick() })

    override fun invoke() {
        when (kind) {
            11 -> onClick(SkipMarker.Default)
            6, 7 -> onClick(null)
        }
    }
}
