// The organization list's header state (shrunk to qd.f_2): [c] whether it lists schools (else organizations), [items]
// the organizations the list dialog (app.actions.MessagesComposeLambda case 6) shows.
package qd

class f_2(@JvmField val c: Boolean, @JvmField val items: List<school.model.School> = emptyList())
