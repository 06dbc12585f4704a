/*
 * Packs many unrelated one-argument lambdas into a single function type. The kind given at
 * construction picks a branch in invoke. That branch casts the argument to the type it expects, so
 * any other type throws ClassCastException. Some branches change the argument in place and return
 * Unit. Others compute and return a value such as a view model, a string, a boolean or an Int.
 * Nothing but kind is stored between calls, so one instance always takes the same branch.
 */
package app.ui.mappers

import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import Qu.d_2
import X0.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import android.webkit.WebView
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.attachments.LinkAttachment
import chat.MessageUtils
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import qu.r_2
import io.getstream.result.Result
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Any kind outside 0 to 28, negatives included, falls to the else branch and behaves like kinds 20
 * and 21.
 */
class ChatUiMapperFunction(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // createSavedStateHandle throws IllegalArgumentException when the extras lack the
                // owner entries it reads, so this branch works only with extras supplied by a
                // ViewModel provider.
                val creationExtras = obj as CreationExtras
                HandleViewModel(creationExtras.createSavedStateHandle())
            }
            1 -> (obj as NavDestination).C.a
            2 -> {
                (obj as NavOptionsBuilder).c = true
                Unit
            }
            3 -> {
                val destination = obj as NavDestination
                val parent = destination.D
                // Yields null both when there is no parent and when the two values differ, so
                // callers get the parent only on a match.
                if (parent != null && parent.H.B == destination.C.a) parent else null
            }
            4 -> {
                val destination = obj as NavDestination
                val parent = destination.D
                if (parent != null && parent.H.B == destination.C.a) parent else null
            }
            5 -> {
                val match = obj as MatchResult
                // Empty second group keeps the text; otherwise it becomes a link.
                if (match.groupValues[1].isEmpty()) {
                    match.value
                } else {
                    "<a href=\"${match.value}\">${match.value}</a>".replace("</p>", "", false)
                }
            }
            6 -> {
                val builder = obj as d_2
                builder.a = true
                builder.b = true
                builder.c = true
                builder.d = true
                builder.e = true
                builder.f = true
                builder.g = true
                builder.h = true
                builder.i = Xu.a_2.a
                Unit
            }
            7 -> {
                obj as List<*>
                Unit
            }
            8 -> {
                obj as LinkAttachment
                Unit
            }
            9 -> r_2.r0(1, obj as String).uppercase()
            10 -> {
                val receiver = obj as SemanticsPropertyReceiver
                t_2.a.a(receiver, true)
                Unit
            }
            11 -> {
                obj as ClassSerialDescriptorBuilder
                Unit
            }
            12 -> {
                (obj as WebView).settings.javaScriptEnabled = true
                Unit
            }
            13 -> (obj as User).name
            14 -> {
                val message = obj as Message
                // False only when both timestamps are null; either one being set is enough.
                message.createdAt != null || message.createdLocallyAt != null
            }
            15 -> MessageUtils.mapMessage(obj as Message)
            16 -> !(obj as Message).silent
            17 -> {
                val message = obj as Message
                // The "regular" comparison is exact and case-sensitive; any other type passes only
                // when MessageUtils.isSpecial accepts the message.
                message.type == "regular" || MessageUtils.isSpecial(message)
            }
            18 -> {
                obj as Result<*>
                Unit
            }
            19 -> {
                obj as Result<*>
                Unit
            }
            // Integer division truncates toward zero, so 7 gives -3 and -7 gives 3; Int.MIN_VALUE
            // negates to itself and gives -1073741824.
            20 -> -(obj as Int) / 2
            21 -> -(obj as Int) / 2
            22 -> {
                obj as Message
                Unit
            }
            23 -> {
                obj as Message
                Unit
            }
            24 -> {
                obj as String
                Unit
            }
            25 -> {
                obj as String
                Unit
            }
            26 -> {
                val scope = obj as GraphicsLayerScope
                scope.d(true)
                scope.j(O.g_2.a)
                Unit
            }
            27 -> {
                obj as String
                Unit
            }
            28 -> {
                obj as ContactsSectionItemUI
                Unit
            }
            else -> -(obj as Int) / 2
        }
    }
}
