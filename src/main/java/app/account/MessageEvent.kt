// The language screen's events under the name the view models' event dispatch casts them to.
package app.account

typealias MessageEvent = ItemActionEvent
