// The chat SDK's call result (io.getstream.result.Result) under the name the mapper lambdas cast to.
package results

typealias ApiResultWrapper = io.getstream.result.Result<*>
