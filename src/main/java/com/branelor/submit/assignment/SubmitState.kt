/*
 * Where submitting an assignment stands: nothing asked yet (IDLE), the confirmation answered
 * (APPROVED or CANCELLED), or the submission on its way (SUBMITTING). The submit screen acts on the
 * answer; the view screen only asks whether a submit is running, as !state reads.
 */
package com.branelor.submit.assignment

enum class SubmitState {
    IDLE,
    APPROVED,
    CANCELLED,
    SUBMITTING;

    /** True unless a submission is on its way. */
    operator fun not(): Boolean = this != SUBMITTING
}
