// The chat platform's call for one user's metadata.
package usermeta

typealias UserMetadataApi = chat.api.ChatUserApi
