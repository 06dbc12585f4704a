/*
 * Adapts one Kotlin function-reference class to many event handlers. Each instance stores a
 * receiver and an integer type, and invoke uses that type to decide how to cast the argument and
 * the receiver before forwarding. Types 26 and 27 carry audio playback updates into an
 * AudioViewModel: they copy its overview state and push the copy back through updateState. The
 * other types call onEvent or emit on various view models. The second constructor fills in the
 * reflective name and signature for the two audio callbacks, and it chooses the state-change
 * callback only when type is 27.
 */
package app.chat.events

import audio.AudioViewModel
import audiostate.OverviewState
import base.BaseViewModel
import classdetail.ChatEvent
import app.classdetail.ChatState
import classdetail.ClassDetailEvent
import app.classdetail.ClassDetailViewModel
import io.getstream.chat.android.client.audio.AudioState
import io.getstream.chat.android.client.audio.ProgressData
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging.LogLevel
import profile.ProfileEvent
import profile.ProfileViewModel
import survey.QuestionAdapter
import survey.QuestionRequest

/**
 * Bound one-argument function reference whose target is chosen by [type].
 */
class EventFunctionReference : FunctionReferenceImpl, (Any?) -> Unit {
    /**
     * Selects the branch in invoke; it is fixed at construction, so an instance always forwards to
     * the same handler.
     */
    val type: Int

    /**
     * Passes all reflection metadata through unchanged; nothing here checks that name and
     * signature match the branch that type selects.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        type: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.type = type
    }

    /**
     * Arity is fixed at 1 and the owner at AudioViewModel, and any type other than 27 gets the
     * progress callback's name and signature.
     */
    constructor(receiver: Any?, type: Int) : super(
        1,
        receiver,
        AudioViewModel::class.java,
        if (type == 27) "onAudioStateChanged" else "onAudioPlayingProgress",
        if (type == 27) {
            "onAudioStateChanged(Lio/getstream/chat/android/client/audio/AudioState;)V"
        } else {
            "onAudioPlayingProgress(Lio/getstream/chat/android/client/audio/ProgressData;)V"
        },
        0,
    ) {
        this.type = type
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Every branch casts receiver and p1 unchecked, so a mismatched pair throws
        // ClassCastException when invoked.
        when (type) {
            27 -> {
                val audioState = p1 as AudioState
                val viewModel = receiver as AudioViewModel
                val state = viewModel.stateFlow.value
                val logger = viewModel.logger
                // Outside the overview state, a state change only produces a debug log and leaves
                // the view model untouched.
                if (state !is OverviewState) {
                    // The level check runs before the message is interpolated, so disabled debug
                    // logging skips building the string.
                    if (logger.validator.isLoggable(LogLevel.DEBUG, logger.tag)) {
                        logger.delegate.log(
                            LogLevel.DEBUG,
                            logger.tag,
                            "[onAudioStateChanged] rejected (state is not Overview): $state",
                            null,
                        )
                    }
                } else {
                    if (logger.validator.isLoggable(LogLevel.DEBUG, logger.tag)) {
                        logger.delegate.log(
                            LogLevel.DEBUG,
                            logger.tag,
                            "[onAudioStateChanged] playbackState: $audioState",
                            null,
                        )
                    }
                    val isPlaying = audioState == AudioState.PLAYING
                    val ordinal = audioState.ordinal
                    // Only PLAYING sets isPlaying; any other ordinal, for example 0, also resets
                    // progress to 0.0f.
                    viewModel.updateState(
                        state.copy(
                            isPlaying = isPlaying,
                            // the progress is kept only for the states at ordinals 3 and 4
                            playingProgress = if (ordinal != 3 && ordinal != 4) 0.0f else state.playingProgress,
                        ),
                    )
                }
            }
            26 -> {
                val progressData = p1 as ProgressData
                val viewModel = receiver as AudioViewModel
                val state = viewModel.stateFlow.value
                // Progress that arrives outside the overview state is dropped without any log,
                // unlike type 27.
                if (state is OverviewState) {
                    // A non-positive value keeps the stored duration; for example, 0 leaves
                    // state.duration unchanged, while 120 replaces it.
                    val duration = progressData.c.takeIf { it > 0 }
                    // Every accepted progress tick also forces isPlaying to true.
                    viewModel.updateState(
                        state.copy(
                            duration = duration ?: state.duration,
                            isPlaying = true,
                            playingProgress = progressData.b,
                        ),
                    )
                }
            }
            25 -> (receiver as QuestionAdapter).onEvent(p1 as QuestionRequest)
            24 -> (receiver as ChatState).onEvent(p1 as ChatEvent)
            23 -> (receiver as ClassDetailViewModel).onEvent(p1 as ClassDetailEvent)
            // These types share one path: the receiver is treated as a BaseViewModel and p1 is
            // emitted without any cast.
            0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> (receiver as BaseViewModel<Any?>).emit(p1)
            4 -> (receiver as ChatUserMetadataViewModel).onEvent(p1 as UserMetadataEvent)
            else -> (receiver as ProfileViewModel).onEvent(p1 as ProfileEvent)
        }
    }
}
