/*
 * Turns a scaffold's content slot (padding, composer, changed flags) into a composable body and
 * runs it at once on the given composer. The `when` has only an `else` arm, so every kind draws
 * the form.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import controls.Controller
import forms.FormState

/**
 * A scaffold body; kind 3 is a form: one field per form field ([onChange] gets the form with the
 * edit), then a submit button that asks [onAction] for FormState.Action.Submit once the form is
 * complete and not being sent.
 */
class ContentLambda(
    private val kind: Int,
    private val controller: Controller,
    private val formState: FormState,
    private val onAction: Function1<*, *>,
    private val onChange: Function1<*, *>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The casts of `onAction` and `onChange` to typed functions are unchecked. A callback built
     * for other argument types fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        // The body is built as a composable lambda, then cast to (Composer, Int) so it runs on the
        // caller's composer with changed flags 0.
        val body: @Composable () -> Unit = {
            when (kind) {
                else -> Column(Modifier.padding(padding as PaddingValues).padding(16.dp)) {
                    // Each edit rebuilds the field list with only the field at `index` replaced.
                    // For example, typing in field 1 of 3 keeps fields 0 and 2. The new
                    // `FormState` goes to `onChange` and `formState` itself is not changed, so the
                    // edit shows only once the caller stores the copy.
                    formState.fields.forEachIndexed { index, field ->
                        OutlinedTextField(
                            value = field.value,
                            onValueChange = { value ->
                                val fields = formState.fields.toMutableList().also { it[index] = field.copy(value = value) }
                                (onChange as (FormState) -> Unit)(formState.copy(fields = fields))
                            },
                            label = { Text(field.label) },
                            enabled = !controller.isSubmitting,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    // Fields are disabled while a submit is running, and the button needs a
                    // complete form as well, so no edit or second submit arrives during a send.
                    Button(
                        onClick = { (onAction as (FormState.Action) -> Unit)(FormState.Action.Submit) },
                        enabled = formState.isComplete && !controller.isSubmitting,
                    ) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        // The slot's function type returns `Any?`, so `Unit` is returned explicitly.
        return Unit
    }
}
