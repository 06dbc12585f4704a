// Where the school menu sheet was opened from (top header, events, notification centre).
package sources

typealias SheetSource = app.ui4.ChannelState
