/*
 * Implements a one-argument function whose behaviour is fixed by caseIndex at construction. Each
 * call casts p1 to the type its case expects. The case then returns Unit, wraps the value, reads
 * SQL rows, builds a participant display name, sets JSON options or registers plugin handlers. If
 * p1 has the wrong runtime type for the chosen case, the cast throws ClassCastException. Any
 * caseIndex outside 0 to 28 falls through to the GiphyAction case.
 */
package app.chat.composer

import app.account.SuspendStepLambda
import app.background.session.ContinuationDispatcher
import app.collections.IntList
import app.content.ContentReceiver
import app.dispatch.AttachmentWrapper
import app.dispatch.JobImpl
import chat.threadsync.DispatcherHolder
import app.gestures.DragEvent
import app.loading.LoadingKey
import app.messages.GiphyAction
import app.messaging.BooleanHashCombiner
import app.plugin.InstallReceiver
import app.plugin.PluginInstaller
import app.reactions.ReactionSelection
import app.recording.RecordingActions
import app.refresh.RefreshKey
import app.reload.ReloadEvent
import app.sqlite.SqlStatement
import app.ui.helpers.ComposeUtils
import app.ui3.JsonConfig
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import com.branelor.notification.center.ui.models.WardUI
import db.entity.ParticipantEntity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import app.plugin.eventBus
import app.plugin.register
import app.plugin.stateRegistry
import app.recording.code
import app.sqlite.getColumn

// Shared lambda body; caseIndex selects which variant runs.
class StringJoiner(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The result type depends on the case: Unit, an AttachmentWrapper, a Boolean, a String or a
     * normalized IntList.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p1 as User
                Unit
            }

            1 -> {
                p1 as User
                Unit
            }

            2 -> {
                // Cases 2 through 8 behave the same way: each wraps the JobImpl in a new
                // AttachmentWrapper.
                AttachmentWrapper(p1 as JobImpl)
            }

            3 -> {
                AttachmentWrapper(p1 as JobImpl)
            }

            4 -> {
                AttachmentWrapper(p1 as JobImpl)
            }

            5 -> {
                AttachmentWrapper(p1 as JobImpl)
            }

            6 -> {
                AttachmentWrapper(p1 as JobImpl)
            }

            7 -> {
                AttachmentWrapper(p1 as JobImpl)
            }

            8 -> {
                AttachmentWrapper(p1 as JobImpl)
            }

            // Advances the statement by one row and returns whatever step() reports.
            9 -> {
                (p1 as SqlStatement).step()
            }

            10 -> {
                val native = p1 as SqlStatement
                val result = IntList()
                // Collects column 0 of every remaining row as an Int until step() returns false. A
                // statement with no rows gives an empty list, which is still passed to
                // normalizeEmptyBuilder.
                while (native.step()) {
                    result.add(native.getColumn(0).toInt())
                }
                ComposeUtils.normalizeEmptyBuilder(result)
            }

            11 -> {
                // Joins the first and last name with a single space, for example "Ana" and "Ruiz"
                // become "Ana Ruiz".
                arrayOf(
                    (p1 as ParticipantDTO).firstName,
                    p1.lastName
                ).asList().joinToString(" ")
            }

            12 -> {
                arrayOf(
                    (p1 as ParticipantEntity).firstName,
                    p1.lastName
                ).asList().joinToString(" ")
            }

            13 -> {
                val participant = p1 as ParticipantDTO
                // Builds the same first-space-last format as cases 11 and 12, but through concat3.
                BooleanHashCombiner.concat3(participant.firstName, " ", participant.lastName)
            }

            14 -> {
                val participant = p1 as ParticipantDTO
                BooleanHashCombiner.concat3(participant.firstName, " ", participant.lastName)
            }

            15 -> {
                (p1 as WardUI).fullName()
            }

            16 -> {
                // A null argument passes this nullable cast; only a non-null value of another type
                // throws.
                p1 as DragEvent?
                RecordingActions.code
                Unit
            }

            17 -> {
                (p1 as Boolean).javaClass
                RecordingActions.code
                Unit
            }

            18 -> {
                (p1 as Float).javaClass
                RecordingActions.code
                Unit
            }

            19 -> {
                p1 as ReloadEvent
                // Returns false for every ReloadEvent.
                false
            }

            20 -> {
                val builder = p1 as JsonConfig
                // Changes the passed JsonConfig in place, so the caller's configuration now
                // ignores unknown keys.
                builder.ignoreUnknownKeys = true
                Unit
            }

            21 -> {
                p1 as ReactionSelection
                Unit
            }

            22 -> {
                val builder = p1 as JsonConfig
                builder.ignoreUnknownKeys = true
                Unit
            }

            23 -> {
                p1 as Channel
                Unit
            }

            24 -> {
                val plugin = p1 as PluginInstaller
                val scoped = DispatcherHolder.dispatcher
                // Registers on stateRegistry first, then adds two eventBus handlers under the same
                // RefreshKey: the SuspendStepLambda bound to this plugin, then a
                // ContinuationDispatcher.
                plugin.stateRegistry.register(LoadingKey.key, ContinuationDispatcher(3, 11, null))
                val refreshKey = RefreshKey.key
                val step = SuspendStepLambda(plugin, null, 2)
                val eventBus = plugin.eventBus
                eventBus.register(refreshKey, step)
                eventBus.register(refreshKey, ContinuationDispatcher(3, 12, null))
                Unit
            }

            25 -> {
                p1 as ContentReceiver
                Unit
            }

            26 -> {
                // Throws NullPointerException when p1 is null and accepts any non-null value.
                p1!!
                Unit
            }

            27 -> {
                p1 as InstallReceiver
                Unit
            }

            28 -> {
                p1 as String
                Unit
            }

            else -> {
                // The default branch, reached for caseIndex 29 and every other unlisted value.
                p1 as GiphyAction
                Unit
            }
        }
    }
}
