// A response body with the type asked for, under the names SuspendStepLambda kind 2 uses.
package app.httpresponse

import io.ktor.client.statement.HttpResponseContainer

typealias ResponseContainer = HttpResponseContainer

val HttpResponseContainer.body: Any get() = response

val HttpResponseContainer.typeInfo: io.ktor.util.reflect.TypeInfo get() = expectedType
