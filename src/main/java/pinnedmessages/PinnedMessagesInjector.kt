/*
 * The fragment component's injector for PinnedMessagesFragment; the fragment casts its generated component
 * to it on attach. The fragment has no injected fields.
 */
package pinnedmessages

interface PinnedMessagesInjector
