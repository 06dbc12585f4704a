package threadinfo

/** From adding members back to the thread info (args, channelId, the contacts to add), under the name the merged callbacks use. */
typealias AddMembersDirection = app.messages.threadinfo.ActionAddMembersToThreadInfo
