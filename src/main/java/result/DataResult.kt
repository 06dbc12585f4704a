package result

/** A Result, as the repositories' fetch calls give it. */
typealias DataResult<D> = Result<D>
