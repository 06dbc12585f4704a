// The chat mappers between API DTOs and models (AppBridge's).
package chat.mapping

typealias ChatMapper = app.support.AppBridge
