package core

/**
 * What a share attempt ended with: app.errors.ShareSuccessResult, or an app.errors.AppError with
 * the message to show.
 */
interface ShareResult
