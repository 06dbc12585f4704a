// A created chat channel as the API returns it.
package chat.model

typealias Channel = CreateChannelDataResponse
