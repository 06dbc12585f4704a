// The chat screens' theme names as the merged attachment and menu lambdas use them: the locals, sizes and component
// factory of the chattheme package.
package app.chattheme

typealias ChatLocals = chattheme.ChatStyleLocals

typealias ChatDimens = chattheme.ChatDimens

typealias ComponentFactory = chattheme.ChatComponentsRenderer
