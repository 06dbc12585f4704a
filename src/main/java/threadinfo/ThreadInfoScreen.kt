/*
 * The thread info screen under the name ThreadInfoFragment calls it (threadinfo.ThreadInfoContent): the first commit's
 * ThreadInfoContentLambda for the hosting fragment, in the theme (its kind 1).
 */
package threadinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.messages.threadinfo.ThreadInfoContentLambda
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment

@Composable
fun ThreadInfoContent(fragment: ThreadInfoFragment) {
    val content = remember(fragment) { ThreadInfoContentLambda(fragment, 1) }
    content.invoke(currentComposer, 0)
}
