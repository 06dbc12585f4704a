/*
 * The state that a chat screen's slots are drawn from (app.ui.common.ScreenContent hands it to its header, row, footer
 * and action slots; app.ui.common.LambdaSingletons to the component renderer). The callers read no member of it.
 */
package state

interface ScreenState
