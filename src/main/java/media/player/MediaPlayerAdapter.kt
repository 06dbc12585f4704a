// A thread's audio attachment player under the name AttachmentsAdapter takes it by.
package media.player

typealias MediaPlayerAdapter = app.media.AudioPlayer
