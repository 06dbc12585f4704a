/*
 * The kinds of data source a feed's paging inputs are made of (CaseRunner kinds 4, 6 and 21 cast
 * their slots to them): the device's store, the server, and the signed-in session.
 */
package app.core

/** Data kept on the device. */
interface LocalSource

/** Data read from the school platform's server. */
interface RemoteSource

/** Data of the signed-in session. */
interface SessionSource
