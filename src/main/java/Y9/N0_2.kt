// The user rows' fixed slots under their shrunk holder name (Y9.N0_2), as app.actions.AttachmentListItem hands them to
// ct.a_2.u: a, the leading one (the user's initial in a circle); b, the trailing one (a dot while the user is online).
package Y9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.User

object N0_2 {
    private val initial: @Composable (User) -> Unit = { user ->
        Box(
            Modifier.size(40.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                user.name.ifEmpty { user.id }.take(1).uppercase(),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    private val onlineDot: @Composable (User) -> Unit = { user ->
        if (user.online) {
            Box(Modifier.size(10.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
        }
    }

    @JvmField
    val a: ComposableLambda = composableLambdaInstance(-1520487346, false, initial)

    @JvmField
    val b: ComposableLambda = composableLambdaInstance(-1520487345, false, onlineDot)
}
