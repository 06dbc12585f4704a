/*
 * A class chat message went out (or is queued to), as the thread screen's send step names the
 * send result.
 */
package usecase

typealias SendSuccess = app.chat.send.SendResult.Success
