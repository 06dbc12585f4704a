/*
 * Two more shrunk composer members the decompiled lazy-list items call (app.actions.AttachmentListItem), beside those
 * of e0.o_2 and e0.k_2: d (changed, for an Int) and Q (shouldExecute, flags first).
 */
package e0

fun o_2.d(value: Int): Boolean = changed(value)

fun o_2.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
