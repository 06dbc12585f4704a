/*
 * Launches a ChangeEventHandler coroutine on each ChangeEvent observer's client scope and
 * dispatcher, ignoring other observers.
 */
package app.observers

import kotlinx.coroutines.launch

object ObserverDispatchLambda : Function1<Observer, Unit> {
    override fun invoke(observer: Observer) {
        (observer as? ChangeEvent)?.let { cd ->
            cd.client.scope.launch(cd.client.dispatcher, block = ChangeEventHandler(cd))
        }
    }
}
