@file:JvmName("SettingsButtonContent")

package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the video-stream debug sheet's button (ComposeLambda7 kind 3), which applies the chosen options. */
@JvmField
val CONTENT: @Composable RowScope.() -> Unit = { Text("Apply") }
