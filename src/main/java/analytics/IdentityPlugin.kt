/*
 * An analytics plugin that keeps the identity (user and device id) of its client: a change of id
 * is written to the identity store of its connector.
 */
package analytics

import core.MultiHolder

class IdentityPlugin(@JvmField val connector: IdentityConnector)

/** The identity store an analytics instance shares with its plugins. */
class IdentityConnector(@JvmField val store: MultiHolder)
