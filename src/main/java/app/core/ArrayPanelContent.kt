package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The rows of ComposeScreens.ArrayPanel (one option list of the video-stream debug sheet): the title, then one
 * radio row per option, labelled from [labels]; choosing row i selects it and hands i to [onSelected].
 */
class ArrayPanelContent(
    private val values: Array<Number>,
    private val suffix: String,
    private val selectedState: MutableIntState,
    private val onSelected: (Int) -> Unit,
    private val labels: Array<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { Text(suffix) }
        scope.items(values.size) { index ->
            val selected = selectedState.intValue == index
            Row(
                Modifier.selectable(selected, role = Role.RadioButton, onClick = IndexedCallback(index, onSelected, selectedState, 0) as () -> Unit),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(labels[index])
            }
        }
    }
}
