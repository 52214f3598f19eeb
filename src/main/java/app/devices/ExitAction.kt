// The 退出 button's action: finishes the activity, which leaves the app.
package app.devices

import android.app.Activity

class ExitAction(private val activity: Activity) : () -> Unit {
    override fun invoke() = activity.finish()
}
