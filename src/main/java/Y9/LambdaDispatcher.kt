// The merged one-argument callback (kind 1: the OTP entry) under the name the e-mail validation step imports it by.
package Y9

typealias LambdaDispatcher = app.chat.composer.LambdaDispatcher
