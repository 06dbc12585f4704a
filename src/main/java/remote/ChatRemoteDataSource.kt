// The chat user's remote source, under the name the merged remote code uses.
package remote

typealias ChatRemoteDataSource = chatremote.ChatRemoteSource
