// The chat SDK's ClientState under its shrunk name (dp.a_2).
package dp

typealias a_2 = io.getstream.chat.android.client.ClientState
