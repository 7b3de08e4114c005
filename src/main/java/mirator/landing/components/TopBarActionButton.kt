/*
 * Supplies an icon button for a row-scoped action slot and routes its clicks to the given
 * callback. Kind 0 uses the content lambda from the AccountTierTopBar file. Every other kind uses
 * the one from the ProfileScreen file.
 */
package mirator.landing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.accountstiers.ui.landing.components.`ComposableSingletons$AccountTierTopBarKt`
import com.norledex.profile.ui.profilescreen.`ComposableSingletons$ProfileScreenKt`

class TopBarActionButton(private val onClick: () -> Unit, private val kind: Int) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        if (kind == 0) {
            // Remembering the click lambda keyed on onClick keeps it stable across recompositions
            // until the callback changes.
            IconButton(
                content = `ComposableSingletons$AccountTierTopBarKt`.`lambda$621940379`,
                onClick = remember(onClick) { { onClick() } }
            )
        } else {
            IconButton(
                content = `ComposableSingletons$ProfileScreenKt`.`lambda$_597648250`,
                onClick = remember(onClick) { { onClick() } }
            )
        }
    }
}
