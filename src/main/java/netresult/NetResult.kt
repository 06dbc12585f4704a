/*
 * What a network call of the stream and section sources gives: the body it brought, or a failure.
 * Any exception, refused status or missing body is the same NetError.
 */
package netresult

sealed interface NetResult

data class NetSuccess(val value: Any?) : NetResult

data class NetFailure(val error: Any) : NetResult

data object NetError
