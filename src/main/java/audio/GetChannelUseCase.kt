// The chat channel use case under the package AttachmentsAdapter imports it from.
package audio

typealias GetChannelUseCase = channel.GetChannelUseCase
