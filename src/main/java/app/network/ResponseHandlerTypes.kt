package app.network

/** The content model app.network.ResponseHandler turns into a result. */
class MemberAddedState

/** The container app.network.ResponseHandler is handed beside the content model. */
class MultipleChoiceViewHolder

/** The branch app.network.ResponseHandler takes when nothing else applies. */
class DefaultBranch
