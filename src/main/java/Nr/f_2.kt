// The composer's idle recording step (shrunk to Nr.f_2): while the composer state's recording ([Nr.b_2.n]) is idle, the
// message input shows.
package Nr

typealias f_2 = io.getstream.chat.android.compose.viewmodel.messages.RecordingState.Idle
