package threadattachments

/** Runs the attachments view model's navigation actions on the screen, under the name the screen imports it by. */
typealias SingleChoiceViewHolder = app.messages.threads.SingleChoiceViewHolder
