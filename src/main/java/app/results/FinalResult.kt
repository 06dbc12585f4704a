// The last of a sequence of results: once a list's latest entry is one, the sequence is complete (DispatchingTask kind 22).
package app.results

interface FinalResult
