package flows

/** A value shared between screens that readers take as it is now (a school filter's favourites). */
interface SharedState<T> {
    val value: T
}
