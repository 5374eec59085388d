package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment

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
            val select = {
                selectedState.intValue = index
                onSelected(index)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selectedState.intValue == index, onClick = select)
                Text(labels[index])
            }
        }
    }
}
