/*
 * Tells a paged call's outcome apart by its ApiResult subclass.
 */
package apiresultext

import apiresult.ApiResult

val ApiResult<*>.isSuccess: Boolean get() = this is ApiResult.Success

val ApiResult<*>.isFailure: Boolean get() = this is ApiResult.Failure
