/*
 * The outcome of a call as the organizations code maps it: a Success with the body, or a Failure
 * carrying one of the errors below by the reply's status.
 */
package app.core.result

typealias ApiResult = ApiResponse<Any?>

/** 401: the sign-in is missing or expired. */
object Unauthorized

/** 422: the server refused the request's content. */
object UnprocessableEntity

/** 403: the user may not do this. */
object Forbidden

/** 404: nothing is there. */
object NotFound

/** Any other failure, a successful reply without a body among them. */
object GenericError
