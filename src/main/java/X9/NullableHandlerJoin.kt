// X9.X over a handler the caller may have left null (ChatComposeUtils.StaffScreenContent): kind 11 hands on the
// consumed event (null) once the screen has handled it.
package X9

fun X(kind: Int, onEvent: ((Any?) -> Unit)?): X = X(kind, bt.l_2<Any?, Any?> { value -> onEvent?.invoke(value) })
