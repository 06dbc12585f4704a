package app.htmltext

/** Top app bars for callers that pass their composer themselves. */
typealias TopBars = bars.Bars
