// AddMembersFragment's callbacks under the name AddMembersContentLambda gives them (AddMembersFragmentCallback: kind 0,
// the sheet's state change, closes the screen once the sheet is hidden).
package app.messages.threadinfo

import com.branelor.global.messages.ui.threadinfo.AddMembersFragment

class ChatTextFormatter(fragment: AddMembersFragment, kind: Int) :
    (Any?) -> Any by AddMembersFragmentCallback(fragment, kind)
