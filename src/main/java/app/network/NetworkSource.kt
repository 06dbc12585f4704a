// The mapper of the news list's network replies, under the name the merged task reads it by (DispatchingTask kind 2).
package app.network

typealias NetworkSource = mapping.ModelMapper
