package app.auth2

import auth.AuthorizationResult

/**
 * melroZoSignIn silently skips sign-in when idToken or user is null.
 */
data class SignInWithMelroZo(val authState: AuthorizationResult) :
    SurveyViewModel
