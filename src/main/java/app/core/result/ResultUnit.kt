package app.core.result

/**
 * The failure value of a call that failed without a detail worth keeping: an exception, or a reply
 * that was not a 2xx.
 */
public object ResultUnit
