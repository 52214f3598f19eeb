// A dropdown over a list of options: a button showing the current one opens the menu; a choice goes to onSelect.
package picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * Java callers get the dropdown through show, which casts the stored lambda to ComposableLambda so
 * that the composer and changed bits go in explicitly.
 */
object OptionPicker {
        @JvmStatic
    fun show(options: List<String>, current: String?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        (picker as ComposableLambda)(options, current, onSelect, composer, changed)

    /**
     * open sits in remember, so the menu's open flag survives recomposition and starts false on
     * first composition.
     */
    private val picker: @Composable (List<String>, String?, (Any?) -> Any?) -> Unit = { options, current, onSelect ->
        var open by remember { mutableStateOf(false) }
        Box {
            // A null or empty current shows the fixed placeholder label. Tapping the button sets
            // open, which shows the menu.
            OutlinedButton({ open = true }, Modifier.fillMaxWidth()) { Text(if (current.isNullOrEmpty()) "选择网关" else current) }
            // Dismissing the menu without picking only closes it, and onSelect is not called.
            DropdownMenu(open, { open = false }) {
                // Each item closes the menu before it passes its string to onSelect. The handler's
                // return value is ignored.
                options.forEach { option -> DropdownMenuItem({ Text(option) }, { open = false; onSelect(option) }) }
            }
        }
    }
}
