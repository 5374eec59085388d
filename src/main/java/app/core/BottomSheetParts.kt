package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A selector field's texts: its title and the value chosen. */
class SelectorFieldModel(val title: String, val value: String)

/** The parts of the session's bottom sheets (the live captions' language sheet, ComposeLambda7 kind 0). */
object BottomSheetParts {
    /** The sheet's title, centred. */
    @JvmStatic
    @Composable
    fun title(scope: ColumnScope, text: String, modifier: Modifier?) {
        with(scope) {
            Text(text, (modifier ?: Modifier).align(Alignment.CenterHorizontally).padding(16.dp), style = MaterialTheme.typography.titleLarge)
        }
    }

    /** A field showing its title over its value; a tap calls onClick (to choose another value). */
    @JvmStatic
    @Composable
    fun selectorField(model: SelectorFieldModel, modifier: Modifier, onClick: () -> Unit) {
        OutlinedCard(modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(model.title, style = MaterialTheme.typography.labelMedium)
                Text(model.value, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }

    /** The sheet's confirming button, full width. */
    @JvmStatic
    @Composable
    fun confirmButton(text: String, onClick: () -> Unit, modifier: Modifier?) {
        Button(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) { Text(text) }
    }
}
