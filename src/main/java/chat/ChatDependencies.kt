/*
 * What the inbox's channel queries are built with: the mapper that turns an organization, a search text and a user into
 * the chat filter of the channels to list.
 */
package chat

import mapper.FilterMapper

class ChatDependencies(@JvmField val filterMapper: FilterMapper)
