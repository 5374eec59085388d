package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

/** The tutorial's toolbars, drawn from their view models. */
object TutorialToolbars {
    /** The session toolbar: one icon button per action, its checked icon while checked. */
    @JvmStatic
    @Composable
    fun sessionToolbar(model: SessionToolbarModel) {
        Row {
            for (item in model.actions) {
                val action = item as ToolbarAction
                val icon = if (action.checked.value && action.checkedIcon != 0) action.checkedIcon else action.icon
                IconButton(onClick = { action.onClick.invoke() }, enabled = action.state.value, modifier = Modifier.testTag(action.tag)) {
                    // The placeholder icons' own colours, on the scene's black; a disabled action dimmed.
                    Icon(painterResource(icon), contentDescription = action.tag, tint = Color.Unspecified,
                        modifier = if (action.state.value) Modifier else Modifier.alpha(0.38f))
                }
            }
        }
    }

    /** The marking toolbar: one icon button per tool, its selected icon while selected. */
    @JvmStatic
    @Composable
    fun markingToolbar(model: ToolbarModel) {
        Row {
            for (item in model.tools) {
                val tool = item as ToolItem
                val icon = if (tool.selected.value && tool.selectedIcon != 0) tool.selectedIcon else tool.icon
                IconButton(onClick = { tool.onClick.invoke() }, modifier = Modifier.testTag(tool.label)) {
                    Icon(painterResource(icon), contentDescription = tool.label, tint = Color.Unspecified)
                }
            }
        }
    }
}
