// A message thread's header actions under their shrunk name (Y9.D1_2(fragment, 0|1)): the built OpenUserMetadataAction
// (the thread info destination with the fragment's channel_id).
package Y9

typealias D1_2 = app.chat.composer.OpenUserMetadataAction
