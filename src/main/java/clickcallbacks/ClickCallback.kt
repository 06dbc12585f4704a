/* A tap handed on to its callback (app/chat/util3/ChatUtilsKt.kt's NavigationBackButton, kind 1). */
package clickcallbacks

class ClickCallback(val kind: Int, val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
