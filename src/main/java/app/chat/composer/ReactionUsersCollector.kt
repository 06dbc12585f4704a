/*
 * Builds the reaction-detail state for a tapped reaction, and in its companion drains, clears and
 * runs a frame loop over a recomposer object. collect records the click, gathers the distinct
 * users of the selected reaction type and passes a copy of the current state to the callback.
 * Every companion read or clear of recomposer lists happens inside synchronized on recomposer.b.
 */
package app.chat.composer

import app.chat.reactions.ReactionUser
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ReactionUsersCollector(
    private val viewModel: ChatViewModel2,
) {
    /**
     * Analytics is tracked first, so the click is recorded even if building the state later
     * throws.
     */
    internal suspend fun collect(event: OnExistingReactionClick, onState: (MessageThreadState) -> Unit) {
        viewModel.globalMessagesAnalytics.trackEvent(event.event)

        val message = event.existingReactionSelection.message
        val selectedReactionType = event.existingReactionSelection.reactionType
        // Reactions without a user are dropped and distinctBy keeps the first per id, so two like
        // reactions from user 7 give one entry.
        val users =
            message.latestReactions.filter { it.type == selectedReactionType }.mapNotNull {
                it.user
            }.distinctBy { user -> user.id }

        // The current user is looked up again for every reacting user.
        val reactionUsers =
            users.map { user ->
                val name =
                    if (user.id == viewModel.userRepository.getCurrentUser().id) {
                        // Only the current user's entry goes through the string resource, with
                        // their name as its argument.
                        viewModel.stringResourceProvider.context.getString(
                            R.string.stream_compose_you_hashtag,
                            user.name,
                        )
                    } else {
                        user.name
                    }
                ReactionUser(name = name, avatarUrl = user.image)
            }
        // A type missing from reactionCounts yields an empty string rather than "0"; a count of 3
        // becomes "3".
        val reactionCount = message.reactionCounts[selectedReactionType]?.toString() ?: ""
        val currentState = ChatViewModel2.currentState(viewModel)
        val currentUserLocale = Locale.forLanguageTag(viewModel.userRepository.getCurrentUser().languageTag)
        val rendered =
            VisibleReactions(
                selectedReactionType = selectedReactionType,
                reactionCount = reactionCount,
                users = reactionUsers,
                currentUserLocale = currentUserLocale,
            )
        // copy replaces only visibleReactions; every other field keeps the value read from
        // currentState.
        onState(currentState.copy(visibleReactions = rendered))
    }

    companion object {
        /**
         * out is emptied first, so afterwards it holds exactly what was in recomposer.j, and
         * copying and clearing j in one locked block moves each item once.
         */
        fun drainPendingTo(out: MutableList<e0.b0_2>, recomposer: e0.B0_2) {
            out.clear()
            synchronized(recomposer.b) {
                val pending = recomposer.j
                for (i in 0 until pending.size) {
                    out.add(pending[i] as e0.b0_2)
                }
                recomposer.j.clear()
            }
        }

        /**
         * Compositions in pending, abandoned and lateAbandoned each get d() then recomposer.G,
         * those in applied only get j(), and each collection is emptied after its walk.
         */
        fun clearAll(
            recomposer: e0.B0_2,
            stable: MutableList<*>,
            deterministic: MutableList<*>,
            pending: MutableList<*>,
            abandoned: w.X<*>,
            applied: w.X<*>,
            cleared: w.X<*>,
            lateAbandoned: w.X<*>,
        ) {
            synchronized(recomposer.b) {
                stable.clear()
                deterministic.clear()
                for (i in 0 until pending.size) {
                    val composition = pending[i] as e0.v_2
                    composition.d()
                    recomposer.G(composition)
                }
                pending.clear()
                forEachElement(abandoned) {
                    val composition = it as e0.v_2
                    composition.d()
                    recomposer.G(composition)
                }
                abandoned.e()
                forEachElement(applied) { (it as e0.v_2).j() }
                applied.e()
                cleared.e()
                forEachElement(lateAbandoned) {
                    val composition = it as e0.v_2
                    composition.d()
                    recomposer.G(composition)
                }
                lateAbandoned.e()
            }
        }

        /**
         * Never returns normally: it ends only by cancellation or an exception, and the buffers
         * below are created once and reused by every frame.
         */
        suspend fun runFrameLoop(recomposer: e0.B0_2, frameClock: e0.X) {
            val toRecompose = ArrayList<e0.D_2>()
            val toInsert = ArrayList<e0.b0_2>()
            val toApply = ArrayList<e0.D_2>()
            val lateApply = w.X<e0.D_2>()
            val toComplete = w.X<e0.D_2>()
            val modified = w.X<Any>()
            val modifiedSet = g0.h_2(modified)
            val composed = w.X<e0.D_2>()
            while (true) {
                synchronized(recomposer.b) {}
                // Suspend until the recomposer reports pending work.
                if (!recomposer.A()) {
                    // A() is checked again under the lock before parking the continuation in q, so
                    // a change between the first check and the lock cannot leave the loop
                    // suspended; resuming then happens outside the lock.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val resumeNow =
                            synchronized(recomposer.b) {
                                if (recomposer.A()) {
                                    continuation
                                } else {
                                    recomposer.q = continuation
                                    null
                                }
                            }
                        resumeNow?.resume(Unit)
                    }
                }
                // When u(recomposer) is false the frame is skipped and the loop goes back to
                // waiting.
                if (!e0.B0_2.u(recomposer)) {
                    continue
                }
                frameClock.j0(
                    e0.A0_2(
                        recomposer,
                        modified,
                        composed,
                        toRecompose,
                        toInsert,
                        lateApply,
                        toApply,
                        toComplete,
                        modifiedSet,
                    ),
                )
                // When k is non-empty, its entries are copied, k, l.B, l.C and n are cleared, and
                // each reference is paired with m.d(reference) before m is cleared; only this
                // snapshot is used after unlocking.
                val pendingStates: w.Q_2<*> =
                    synchronized(recomposer.b) {
                        val references = recomposer.k
                        if (references.e != 0) {
                            val list = g0.a_2.d(references)
                            recomposer.k.f()
                            val l = recomposer.l
                            (l.B as w.W).f()
                            (l.C as w.W).f()
                            recomposer.n.f()
                            val result = w.Q_2<Pair<e0.b0_2, Any?>>(list.b)
                            val items = list.a
                            for (index in 0 until list.b) {
                                val reference = items[index] as e0.b0_2
                                result.f(Pair(reference, recomposer.m.d(reference)))
                            }
                            recomposer.m.f()
                            result
                        } else {
                            w.e0_2.b
                        }
                    }
                val states = pendingStates.a
                for (index in 0 until pendingStates.b) {
                    val entry = states[index] as Pair<*, *>
                    val reference = entry.first as e0.b0_2
                    val state = entry.second as e0.a0_2?
                    if (state != null) {
                        val composition = reference.c
                        val applier = Qi.h_2(composition.F)
                        val writer = state.a.v()
                        // writer.e runs once per state: with false before the throwable is
                        // rethrown, which ends the loop, and with true on success, followed by
                        // applier.h.
                        try {
                            e0.q_2.h(writer, applier)
                        } catch (e: Throwable) {
                            writer.e(false)
                            throw e
                        }
                        writer.e(true)
                        applier.h()
                    }
                }
            }
        }

        // Visits every occupied slot of the set's open-addressing table.
        private fun forEachElement(set: w.X<*>, action: (Any?) -> Unit) {
            // Each Long in metadata covers eight slots, one byte each, read low byte first; byte j
            // of word index maps to elements[index * 8 + j], so word 2 byte 3 is element 19.
            val elements = set.b
            val metadata = set.a
            // An array of size 0 or 1 gives a negative lastIndex and visits nothing.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slot = metadata[index]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Below lastIndex, index - lastIndex is negative, its inverse non-negative
                        // and the shift 0, so count is 8; at lastIndex the inverse is -1 and count
                        // becomes 7.
                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                action(elements[(index shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        // count below 8 happens only on the last word, so the walk ends there.
                        if (count != 8) {
                            return
                        }
                    }
                    if (index == lastIndex) {
                        return
                    }
                    index++
                }
            }
        }
    }
}
