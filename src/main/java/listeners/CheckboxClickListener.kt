package listeners

/**
 * The default accept action of a PermissionEmbedded card (slot 28 of the merged listeners): it does
 * nothing until the host sets its own through setOnAcceptClickListener.
 */
class CheckboxClickListener(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
