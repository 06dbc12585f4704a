/*
 * The chat platform's Retrofit API (binding id 65), used by the chat user's remote source and the
 * chat repository's remote side. Its calls are declared here as those sources come to use them.
 */
package chatapi

interface ChatApi
