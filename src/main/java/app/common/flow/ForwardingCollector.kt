// The collector that hands each value on unchanged (collectors.ForwardingCollector), as the chat repository names it.
package app.common.flow

typealias ForwardingCollector<T> = collectors.ForwardingCollector<T>
