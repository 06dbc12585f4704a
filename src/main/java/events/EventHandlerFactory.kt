// A source that makes the chat's event handler for the channels it is given.
package events

interface EventHandlerFactory
