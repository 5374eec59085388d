@file:JvmName("ButtonLabels")

package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The labels of the in-session debug overlay's buttons (ComposeScreens.CameraSettingsPanel), in the plain English
// that the overlay's other texts ("Resolution:", "Bandwidth: ...") use.

/** Flips the drawing points' depth test (AxisRenderer.depthEnabled). */
@JvmField
val first: @Composable RowScope.() -> Unit = { Text("Drawing points") }

/** Flips the drawing points' axes (AxisRenderer.axesEnabled). */
@JvmField
val second: @Composable RowScope.() -> Unit = { Text("Drawing points axis") }

@JvmField
val depthMap: @Composable RowScope.() -> Unit = { Text("Depth map") }

@JvmField
val eis: @Composable RowScope.() -> Unit = { Text("EIS") }

@JvmField
val videoConfig: @Composable RowScope.() -> Unit = { Text("Video config") }
