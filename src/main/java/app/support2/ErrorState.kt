package app.support2

/**
 * Tags the module objects whose kind may stand for an error state; it declares no members.
 */
interface ErrorState
