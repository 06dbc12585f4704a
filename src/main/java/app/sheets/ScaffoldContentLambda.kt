// The merged sheet-scaffold lambdas under the name AddMembersContentLambda gives them: app.chat.ui2.ComposableContentLambda
// (kind 14 is the add-members sheet over the scaffold state, the fragment and the channel id).
package app.sheets

import app.chat.ui2.ComposableContentLambda

class ScaffoldContentLambda(first: Any?, second: Any?, third: Any?, kind: Int) :
    (Any?, Any?) -> Any? by ComposableContentLambda(first, second, third, kind)
