// A one-shot click that has not happened (or was handled), under the name the screen states use.
package app.ui

typealias Idle = ClickAction.Idle
