// The chat client's connection and user state (the chat SDK's ClientState) under its shrunk package (dp).
package dp

typealias a_2 = io.getstream.chat.android.client.ClientState
