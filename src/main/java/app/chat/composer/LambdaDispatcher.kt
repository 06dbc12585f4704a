/*
 * Routes one-argument callbacks through a single Function1 whose constructor fixes a receiver and
 * a case number. On each call, invoke switches on caseId, casts target and p1 to the types that
 * case expects, and then either performs a side effect and returns Unit or returns the computed
 * value. The cases cover UI reactions, database and HTTP-client plumbing, coroutine job handling,
 * and the registration of a connection state machine's transition tables. No state is kept beyond
 * the two constructor values, so one instance always runs the same case, and a mismatched target
 * or argument fails its cast with an exception.
 */
package app.chat.composer

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.animation.AnimatedFloat
import app.binding.ScreenBinding
import app.chat.ui.HiddenAndArchivedEvent
import app.chat.ui7.HiddenAndArchivedViewModel
import app.composable.ComposableLambda
import app.connection.CloseEvent
import app.connection.ClosedState
import app.connection.ClosingState
import app.connection.ConnectEvent
import app.connection.ConnectingState
import app.connection.CoordinatorTransitionHandler
import app.connection.DisconnectEvent
import app.connection.ErrorEvent
import app.connection.ExtraTransitionHandler
import app.connection.FailedState
import app.connection.IdleState
import app.connection.LoadEvent
import app.connection.PauseEvent
import app.connection.PausedState
import app.connection.PendingState
import app.connection.ReconnectEvent
import app.connection.ResetEvent
import app.connection.ResumeEvent
import app.connection.RetryEvent
import app.connection.SyncedState
import app.connection.TimeoutEvent
import app.connection.TransitionHandler
import app.context.WorkContexts
import androidx.room.RoomDatabase as DatabaseHolder
import app.defaults.DefaultLambdas
import app.scope.LazyValue
import app.dispatch.CoroutineLauncher
import kotlinx.coroutines.DisposableHandle as Disposer
import kotlinx.coroutines.Job as JobHandleHolder
import kotlinx.coroutines.Job as QueryCountScope
import app.dispatch.RequestJob
import app.dispatching.InstanceIdHolder
import io.ktor.client.engine.HttpClientEngine as EngineHandle
import app.events.EventListener
import app.fsm.StateMachineBuilder
import app.lazylist.ItemContent
import androidx.compose.foundation.lazy.LazyListScope as ItemListScope
import app.loader.LoaderListener
import app.math.MathSupport
import app.message.formatting.MessageTextFormatter
import app.messages.contacts.MessageThreadViewModel
import app.provider.PluginLogging
import app.provider.Provider
import app.provider.ProviderKeys
import io.ktor.util.Attributes as Registry
import androidx.room.RoomDatabase as ConfigProvider
import app.room.DefaultValueLambda
import app.room.SqlCallback
import androidx.room.DatabaseConfiguration as SqlConfig
import app.runtime.ContentTypeLambda
import io.ktor.client.HttpClient as RegistryScope
import io.getstream.chat.android.client.ChatClient as ChatSession
import app.socket.events.ChannelSource
import app.socket.events.SocketEvent
import androidx.sqlite.SQLiteStatement as SqlStatement
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseSession
import app.survey.model.QuestionOption
import app.survey.ui.SurveyQuestionHolder
import app.chat4.ChatCoordinator
import app.tasks.TagSource
import app.chat4.WorkQueryCallable
import app.text.Strings
import kotlin.jvm.internal.Ref.BooleanRef as ErrorFlag
import app.transitions.SharedTransitionHandler
import app.transport.TransportEvent
import app.ui.snackbar.showSnackbarDefaults
import app.ui.support.ComposeSupport
import androidx.compose.ui.unit.IntOffset as PackedOffset
import app.views.ActionHolderBinding
import app.worker.ScopedWork
import chat.list.ChatListAdapter
import com.branelor.core.ui.customviews.OtpView
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.crypto.tink.shaded.protobuf.n0_2
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.mergeFromEvent
import io.getstream.chat.android.models.toChannelData
import io.ktor.utils.io.m_2
import kotlin.reflect.KClass
import viewbinding.FormBinding

/**
 * One-argument callback shared by several call sites. [caseId] selects the
 * operation that runs against [target].
 */
@Suppress("UNCHECKED_CAST", "LongMethod", "CyclomaticComplexMethod")
class LambdaDispatcher(
    val target: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Every branch returns from inside the when, so the result is Unit for side-effect cases and
     * the computed value for cases 2, 4, 10, 11, 12, 18 and 19. Any caseId outside 0 to 28,
     * negative ones included, takes the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val userId = p1 as String
                val frag = target as MessageThreadFragment
                // Navigation happens only while the view model's loadingState holds true; with
                // false the click is ignored, and a null value fails the Boolean cast.
                if ((frag.viewModel.value as MessageThreadViewModel).loadingState.value as Boolean) {
                    val nav = NavHostFragment.findNavController(frag)
                    // The destination receives the clicked user id through UserMetadataNavArgs.
                    val direction = ActionMessageThreadFragmentToUserMetadataFragment(
                        UserMetadataNavArgs(userId = userId)
                    )
                    nav.navigate(direction)
                }
                return kotlin.Unit
            }

            1 -> {
                // The confirm button is enabled only for a complete six-digit code
                val code = p1 as String
                val binding = target as FormBinding
                (binding.labelSix as MaterialButton).isEnabled = code.length == 6
                // Example: after a six-digit code is marked invalid, one backspace gives length 5,
                // so the error state is cleared here while the button stays disabled until a sixth
                // digit returns.
                if (code.length == 5 && (binding.labelFive as OtpView).isInvalid) {
                    val otpView = binding.labelFive as OtpView
                    otpView.isInvalid = false
                    // Besides clearing isInvalid, the view is excluded from error display, and
                    // then every input field's background and the icon tint are set from resource
                    // ids.
                    otpView.setExcludeFromError(true)
                    for (editText in otpView.editTexts) {
                        editText.background = editText.context.getDrawable(2131230943)
                    }
                    val color = ColorStateList.valueOf(
                        binding.root.context.getColor(2131099710)
                    )
                    (binding.labelTwo as ImageView).imageTintList = color
                }
                return kotlin.Unit
            }

            2 -> {
                // p1 is ignored; the callable's result is returned as is.
                return (target as WorkQueryCallable).call()
            }

            3 -> {
                (target as DatabaseHolder).database = p1 as DatabaseSession
                return kotlin.Unit
            }

            4 -> {
                // Returns whatever build produces for the given configuration.
                return (target as ConfigProvider).build(p1 as SqlConfig)
            }

            5 -> {
                val option = p1 as QuestionOption
                val viewHolder = target as SurveyQuestionHolder
                val actionView = (viewHolder.binding.actionHolder as ActionHolderBinding).actionView
                // The action view is hidden and the container background removed only while the
                // action view is still visible, so repeated taps leave them as they are.
                if (actionView.visibility == android.view.View.VISIBLE) {
                    actionView.visibility = android.view.View.GONE
                    (viewHolder.binding.container as ConstraintLayout).background = null
                }
                // Toggled on every call regardless of visibility, so two taps restore the original
                // selection.
                option.selected = !option.selected
                return kotlin.Unit
            }

            6 -> {
                (target as ErrorFlag).hasFailed = true
                return kotlin.Unit
            }

            7 -> {
                // One lazy list item per user
                val scope = p1 as ItemListScope
                // users is read once; the count and both lambdas capture this same list.
                val users = (target as VisibleReactions).users
                val size = users.size
                val contentType = ContentTypeLambda(11, DefaultLambdas.nullContentType, users)
                val itemContent = ItemContent(users, 2)
                // A null key leaves items keyed by position; contentType case 11 and ItemContent
                // case 2 both receive the same users list.
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, -632812321))
                return kotlin.Unit
            }

            8 -> {
                // Prepares the provider from its registered factory, installs it
                // and records the instance under the provider's key
                val extras = p1 as RegistryScope
                // Gets the installed-provider registry, creating it with DefaultValueLambda(4)
                // only the first time, so later providers reuse the same registry.
                val creationCallback = extras.registry.computeIfAbsent(
                    ProviderKeys.INSTALLED,
                    DefaultValueLambda(4)
                ) as Registry
                val factories = extras.config.factories
                val provider = target as Provider
                // A provider whose key has no registered factory makes the !! throw
                // NullPointerException before anything is prepared or installed.
                val keyedFactory = factories[provider.key]!!
                val instance = provider.prepare(keyedFactory as (Any?) -> Unit)
                // Install precedes recording, so if install throws, the instance is never put into
                // the registry.
                provider.install(instance, extras)
                // The entry is stored under the provider's own key; a later put with the same key
                // replaces the earlier instance.
                creationCallback.put(provider.key, instance)
                return kotlin.Unit
            }

            9 -> {
                (target as EngineHandle).close()
                return kotlin.Unit
            }

            10 -> {
                // Horizontal offset taken from the animated value
                val x = ((target as AnimatedFloat).currentValue() as Number).toFloat()
                // Only the x coordinate varies; y is always 0, so the packed result is a purely
                // horizontal offset.
                val packed = ComposeSupport.packInts(MathSupport.roundToInt(x), 0)
                return PackedOffset(packed)
            }

            11 -> {
                // The incoming job becomes the parent of a new RequestJob, which is passed with
                // WorkContexts.background to n0_2.F; the value of y0 applied to the work item is
                // returned.
                val parentJob = p1 as QueryCountScope
                return n0_2.F(
                    RequestJob(parentJob),
                    WorkContexts.background
                ).y0(target as ScopedWork)
            }

            12 -> {
                // Returns the value produced by subscribe, so the caller receives whatever handle
                // that call yields.
                return (target as ChatSession).subscribe(p1 as LoaderListener)
            }

            13 -> {
                val message = p1 as String
                // The root view must be a CoordinatorLayout; any other layout fails the cast
                // before the snackbar is shown.
                val coordinatorLayout = (target as ScreenBinding).rootView as CoordinatorLayout
                showSnackbarDefaults(coordinatorLayout, message, true, 12)
                return kotlin.Unit
            }

            14 -> {
                val listener = p1 as EventListener
                // Dispatches the socket event held as target to the listener's holder; case 15
                // does the same with the event stored in a PendingState.
                InstanceIdHolder.dispatch(listener.holder, target as SocketEvent)
                return kotlin.Unit
            }

            15 -> {
                val listener = p1 as EventListener
                val event = (target as PendingState).event
                InstanceIdHolder.dispatch(listener.holder, event)
                return kotlin.Unit
            }

            16 -> {
                // Registers the event handlers of every connection state
                val builder = p1 as StateMachineBuilder
                // Sets IdleState as the starting state and the coordinator-backed handler with
                // case 0 as the default before any per-state tables are added.
                builder.initialState = IdleState
                val coordinator = target as ChatCoordinator
                builder.defaultHandler = CoordinatorTransitionHandler(coordinator, 0)
                val transitions = builder.stateTransitions

                // Each block below builds a LinkedHashMap from event class to handler, which keeps
                // insertion order, and stores it in stateTransitions under its key class.
                val loadTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                loadTransitions[ConnectEvent::class] = SharedTransitionHandler(20)
                loadTransitions[DisconnectEvent::class] = TransitionHandler(1)
                loadTransitions[RetryEvent::class] = TransitionHandler(12)
                loadTransitions[TimeoutEvent::class] = TransitionHandler(23)
                loadTransitions[ErrorEvent::class] = TransitionHandler(28)
                loadTransitions[CloseEvent::class] = TransitionHandler(29)
                loadTransitions[ResumeEvent::class] = ExtraTransitionHandler(0)
                loadTransitions[PauseEvent::class] = ExtraTransitionHandler(1)
                transitions[LoadEvent::class] = loadTransitions

                val connectingTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                connectingTransitions[ConnectEvent::class] = ExtraTransitionHandler(2)
                connectingTransitions[DisconnectEvent::class] = TransitionHandler(16)
                connectingTransitions[RetryEvent::class] = TransitionHandler(27)
                connectingTransitions[TimeoutEvent::class] = ExtraTransitionHandler(3)
                connectingTransitions[ErrorEvent::class] = ExtraTransitionHandler(4)
                connectingTransitions[CloseEvent::class] = ExtraTransitionHandler(5)
                connectingTransitions[ResumeEvent::class] = ExtraTransitionHandler(6)
                connectingTransitions[PauseEvent::class] = ExtraTransitionHandler(7)
                transitions[ConnectingState::class] = connectingTransitions

                val pendingTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                pendingTransitions[DisconnectEvent::class] = SharedTransitionHandler(17)
                pendingTransitions[RetryEvent::class] = SharedTransitionHandler(18)
                pendingTransitions[TimeoutEvent::class] = SharedTransitionHandler(19)
                pendingTransitions[ErrorEvent::class] = SharedTransitionHandler(21)
                pendingTransitions[CloseEvent::class] = SharedTransitionHandler(22)
                pendingTransitions[ResumeEvent::class] = SharedTransitionHandler(23)
                pendingTransitions[PauseEvent::class] = SharedTransitionHandler(24)
                // The PendingState table has no ConnectEvent entry and uses
                // SharedTransitionHandler for every event it lists.
                transitions[PendingState::class] = pendingTransitions

                val idleTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                idleTransitions[ResumeEvent::class] = SharedTransitionHandler(25)
                idleTransitions[ConnectEvent::class] = SharedTransitionHandler(26)
                idleTransitions[ReconnectEvent::class] = SharedTransitionHandler(27)
                // The IdleState table is the only one with a ReconnectEvent entry.
                transitions[IdleState::class] = idleTransitions

                val failedTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                failedTransitions[ConnectEvent::class] = SharedTransitionHandler(28)
                failedTransitions[DisconnectEvent::class] = SharedTransitionHandler(29)
                failedTransitions[ErrorEvent::class] = TransitionHandler(0)
                failedTransitions[CloseEvent::class] = TransitionHandler(2)
                failedTransitions[ResumeEvent::class] = TransitionHandler(3)
                failedTransitions[PauseEvent::class] = TransitionHandler(4)
                // The FailedState table is the only one with a ResetEvent entry.
                failedTransitions[ResetEvent::class] = TransitionHandler(5)
                transitions[FailedState::class] = failedTransitions

                val syncedTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                syncedTransitions[ConnectEvent::class] = TransitionHandler(6)
                syncedTransitions[DisconnectEvent::class] = TransitionHandler(7)
                syncedTransitions[TimeoutEvent::class] = TransitionHandler(8)
                syncedTransitions[ErrorEvent::class] = TransitionHandler(9)
                syncedTransitions[CloseEvent::class] = TransitionHandler(10)
                syncedTransitions[ResumeEvent::class] = TransitionHandler(11)
                syncedTransitions[PauseEvent::class] = TransitionHandler(13)
                transitions[SyncedState::class] = syncedTransitions

                val pausedTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                // ResumeEvent in PausedState uses the coordinator-backed handler with case 1,
                // distinct from the default's case 0; this table lists only Resume and Connect.
                pausedTransitions[ResumeEvent::class] = CoordinatorTransitionHandler(coordinator, 1)
                pausedTransitions[ConnectEvent::class] = TransitionHandler(14)
                transitions[PausedState::class] = pausedTransitions

                val closingTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                closingTransitions[ConnectEvent::class] = TransitionHandler(15)
                closingTransitions[DisconnectEvent::class] = TransitionHandler(17)
                closingTransitions[TimeoutEvent::class] = TransitionHandler(18)
                closingTransitions[RetryEvent::class] = TransitionHandler(19)
                closingTransitions[ErrorEvent::class] = TransitionHandler(20)
                closingTransitions[CloseEvent::class] = TransitionHandler(21)
                closingTransitions[ResumeEvent::class] = TransitionHandler(22)
                closingTransitions[PauseEvent::class] = TransitionHandler(24)
                transitions[ClosingState::class] = closingTransitions

                val closedTransitions = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                ArrayList<Any?>()
                closedTransitions[ConnectEvent::class] = TransitionHandler(25)
                closedTransitions[ResumeEvent::class] = TransitionHandler(26)
                // The ClosedState table lists only ConnectEvent and ResumeEvent.
                transitions[ClosedState::class] = closedTransitions
                return kotlin.Unit
            }

            17 -> {
                val mentionedUserId = p1 as String
                (target as MessageTextFormatter).onMentionClick.invoke(mentionedUserId)
                return kotlin.Unit
            }

            18 -> {
                val statement = p1 as SqlStatement
                (target as SqlCallback).binder.invoke(statement)
                // The binder runs on the statement before step; if step returns false, the boxed
                // Int 0 is returned instead of a read result.
                return if (statement.step()) statement.readResult() else 0
            }

            19 -> {
                // Merges the event's channel data into the current data, if any
                val eventData = p1 as ChannelData?
                val channelInstance = toChannelData((target as ChannelSource).channel)
                // With a null event the current channel data is returned unchanged; when
                // mergeFromEvent returns null, the current data is also the fallback.
                return if (eventData != null) {
                    mergeFromEvent(eventData, channelInstance) ?: channelInstance
                } else {
                    channelInstance
                }
            }

            20 -> {
                val query = p1 as String
                (target as TagSource).queryTags(query)
                return kotlin.Unit
            }

            21 -> {
                (target as TransportEvent?)?.close()
                return kotlin.Unit
            }

            22 -> {
                // Forwards the part of the cid delimited by ':' with the message and parent ids
                val messageEvent = p1 as Message
                val cid = messageEvent.cid
                // The cid is passed twice to delimitedPart: once as the string to split on ':' and
                // once as the third argument.
                val cidPart = Strings.delimitedPart(cid, ":", cid)
                (target as ((String, String, String?) -> Unit)).invoke(
                    cidPart,
                    messageEvent.id,
                    messageEvent.parentId,
                )
                return kotlin.Unit
            }

            23 -> {
                val cause = p1 as Throwable?
                val log = PluginLogging.LOGGER
                val job = target as RequestJob
                // A non-null cause means the engine job failed, so the request is cancelled with a
                // failure wrapping that cause. A null cause means normal completion, and the
                // request job is completed rather than cancelled.
                if (cause != null) {
                    log.log("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(
                        CoroutineLauncher.createFailure("Engine failed", cause)
                    )
                } else {
                    log.log("Cancelling request because engine Job completed")
                    job.complete()
                }
                return kotlin.Unit
            }

            24 -> {
                (target as Disposer).dispose()
                return kotlin.Unit
            }

            25 -> {
                (target as JobHandleHolder).cancel(null)
                return kotlin.Unit
            }

            26 -> {
                val cause = p1 as Throwable?
                if (cause != null) {
                    val channel = target as m_2
                    // Only a non-null cause has an effect: c is called with it when k returns
                    // false, and otherwise nothing happens.
                    if (!channel.k()) {
                        channel.c(cause)
                    }
                }
                return kotlin.Unit
            }

            27 -> {
                (target as LazyValue).invoke()
                return kotlin.Unit
            }

            28 -> {
                val sideEffect = p1 as HiddenAndArchivedEvent
                (target as HiddenAndArchivedViewModel).onEvent(sideEffect)
                return kotlin.Unit
            }

            else -> {
                // Fallback for every unlisted caseId: p1 must be a List, which is submitted to the
                // adapter as its new contents.
                val list = p1 as List<Any?>
                (target as ChatListAdapter).submitList(list)
                return kotlin.Unit
            }
        }
    }
}
