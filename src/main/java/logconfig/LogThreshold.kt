// The chat SDK's log level: the lowest priority that is still logged (ALL to NOTHING).
package logconfig

typealias LogThreshold = io.getstream.chat.android.client.logger.ChatLogLevel
