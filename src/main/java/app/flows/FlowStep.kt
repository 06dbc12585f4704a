package app.flows

import kotlinx.coroutines.flow.Flow

/** The paged items a contacts filter state lists (MemberAddedState.items), under the name its states give it. */
typealias FlowStep = Flow<*>

/** The paged classes the contacts screen's Classes filter lists. */
typealias ActionSink = Flow<*>
