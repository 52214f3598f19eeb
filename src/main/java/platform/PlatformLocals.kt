/* Compose's LocalConfiguration and LocalContext as the theme consumes them. */
package platform

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.coroutine.impl.u2_2

object PlatformLocals {
    @JvmField val localConfiguration = u2_2(LocalConfiguration)
    @JvmField val localContext = u2_2(LocalContext)
}
