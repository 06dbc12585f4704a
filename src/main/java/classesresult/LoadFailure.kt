package classesresult

/** A page of classes that could not be loaded. */
typealias LoadFailure = apiresult.ApiResult.Failure
