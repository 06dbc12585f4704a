// An event that RemoteDataSource (handler kind) posts to its listener on the handler's thread.
package events

interface Event
