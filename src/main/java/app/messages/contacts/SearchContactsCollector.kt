/*
 * Runs the action on each collected value, cast to UserInfoClick, together with the view model's
 * emit, while holding the view model's mutex.
 */
package app.messages.contacts

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

class SearchContactsCollector(
	private val viewModel: MessageThreadViewModel,
	private val action: ViewModelActionLambda,
) : suspend (Any?) -> Unit {
	override suspend operator fun invoke(value: Any?) {
		viewModel.mutex.withLock {
			action(
				value as UserInfoClick,
				viewModel::emit,
			)
		}
	}
}
