package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ComposeUtils3.Card's parts, for its Java lambdas: material3's Scaffold and TopAppBar have JVM
 * names mangled by their inline-class parameters, which Java can't call.
 */
object CardSurface {
    /** Scaffold with only a top bar and content (Java's remembered lambdas); the other slots keep their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, topBar: ComposableLambda, content: ComposableLambda) {
        Scaffold(modifier = modifier, topBar = topBar as @Composable () -> Unit, content = content as @Composable (PaddingValues) -> Unit)
    }

    /** Top bar whose navigation icon goes back through onBack. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBar(onBack: () -> Unit) {
        TopAppBar(title = {}, navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        })
    }

    /** The card's title and text inside the scaffold's padding; clicking them runs onClick while enabled. */
    @JvmStatic
    @Composable
    fun content(padding: PaddingValues, text: String, title: String, onClick: () -> Unit, enabled: Boolean) {
        Column(Modifier.padding(padding).clickable(enabled = enabled, onClick = onClick).padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
