package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A bar's navigation icon: a back arrow that calls [onBack], whatever the kind (3, 15) of its callers. */
class BackLambda(private val kind: Int, private val onBack: Function0<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val icon: @Composable () -> Unit = {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
