package result

/** A use case's result (Success or Failure) under the name the forms fetchers return it by. */
typealias ReturnedResponse<D> = Result<D>
