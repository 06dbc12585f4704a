/*
 * Flow collector that drops every value, so collecting runs only upstream effects.
 */
package app.messages.contacts

import kotlinx.coroutines.flow.FlowCollector

// Accepts every value and does nothing with it.
public class DiscardingCollector : FlowCollector<Any?> {
    public suspend override fun emit(value: Any?) {
    }
}
