/*
 * What an attachment row's action asks for, handed with the attachment to the row's callback after the menu is
 * dismissed (app.actions.ActionTask kind 1). No file builds or reads one; no caller shows its members.
 */
package attachments

class AttachmentRequest
