/*
 * Fetches the account subscriptions once and sends a ClassesMapper event to the view model with
 * the summary's schools-check flag.
 */
package school2

import model.SubscriptionsSummary
import result.Success
import app.util2.orFalse
import kotlinx.coroutines.CoroutineScope
import usecase.AccountUseCase

class LoadSubscriptionsLambda(
    val getSubscriptions: AccountUseCase,
    val presenter: SchoolViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A non-Success result, a result of another type or a missing schoolsCheck all give false,
        // so schools stay disabled.
        val summary = (getSubscriptions() as? Success<*>)?.result as? SubscriptionsSummary
        presenter.sendEvent(ClassesMapper(summary?.schoolsCheck?.enabled.orFalse()))
    }
}
