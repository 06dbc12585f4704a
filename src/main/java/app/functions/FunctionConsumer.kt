/* FunctionConsumer under this package's name. */
package app.functions

typealias FunctionConsumer = functions.FunctionConsumer
