/* FunctionConsumer under this package's name. */
package consumers

typealias FunctionConsumer = functions.FunctionConsumer
