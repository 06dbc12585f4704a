/*
 * One shared callback whose behaviour is picked by screenId. Each branch casts its argument to the
 * type it expects and returns Unit, a derived value, or the called helper's result. An argument of
 * the wrong type for the chosen id throws ClassCastException at the cast. Branches that only cast
 * act as no-op callbacks that still check the type.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.ui.theme.CircleColor
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.User
import java.lang.ref.WeakReference

internal class SelectorLambda(private val screenId: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        return when (screenId) {
            0 -> {
                event as SettingsScreenEvents
                Unit
            }
            1 -> {
                (event as DrawScope).drawCircle(color = CircleColor)
                Unit
            }
            2 -> Ls.u_2.t1(event as gd.a_2)
            3 -> {
                event as String
                Unit
            }
            // Ids 4, 5 and 9 return the wrapped base context for a ContextWrapper and null
            // otherwise, so repeated calls walk one step at a time up a chain of wrappers.
            4 -> (event as Context).let { if (it is ContextWrapper) it.baseContext else null }
            5 -> (event as Context).let { if (it is ContextWrapper) it.baseContext else null }
            6 -> {
                val anim = event as AnimBuilder
                anim.enter = 0
                anim.exit = 0
                Unit
            }
            7 -> {
                (event as PopUpToBuilder).inclusive = true
                Unit
            }
            8 -> {
                event as CreationExtras
                M3.r_2()
            }
            9 -> (event as Context).let { (it as? ContextWrapper)?.baseContext }
            // Returns the context only when it is itself an Activity; unwrapping is left to ids 4,
            // 5 and 9.
            10 -> (event as Context) as? Activity
            11 -> (event as NavDestination).parent
            12 -> {
                val destination = event as NavDestination
                // A graph resolves to its start destination node and a plain destination gives
                // null, so repeated calls descend graph by graph until a leaf.
                if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
            }
            // A parent that is not a View, such as the root's ViewParent, yields null.
            13 -> (event as View).parent as? View
            14 -> {
                // The navigation controller is stored on the view either directly or behind a weak reference
                when (val tag = (event as View).getTag(2131362661)) {
                    is WeakReference<*> -> tag.get() as NavController?
                    is NavController -> tag
                    else -> null
                }
            }
            15 -> {
                (event as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            16 -> {
                event as x0.c_2?
                Unit
            }
            17 -> {
                event as Nv.A_2
                true
            }
            // Returns the pair's first element, which must be a String.
            18 -> (event as Pair<*, *>).first as String
            19 -> {
                event as CreationExtras
                O3.g_2.a_2()
            }
            20 -> {
                event as Message
                Unit
            }
            21 -> {
                event as User
                Unit
            }
            22 -> {
                event as a1.U_2
                Unit
            }
            23 -> {
                event as Message
                Unit
            }
            24 -> {
                event as DrawScope
                Unit
            }
            25 -> (event as Option).id
            26 -> {
                event as Or.g_2
                Unit
            }
            27 -> {
                event as Message
                Unit
            }
            28 -> {
                event as Message
                Unit
            }
            else -> {
                // Any id above 28 or below 0 lands here and passes the argument on with a fixed
                // second argument of 0.
                X0.u_2.h(event as X0.x_2, 0)
                Unit
            }
        }
    }
}
