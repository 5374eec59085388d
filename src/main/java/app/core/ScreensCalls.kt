@file:JvmName("ScreensCalls")

package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.WindowInfo

// ComposeScreens' calls that Java source can't make (mangled names of inline-class parameters and getters).

/** material3 ModalBottomSheet with its defaults; the content is the app's column lambda. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier, sheetState: SheetState, content: ComposableLambda) {
    ModalBottomSheet(onDismissRequest, modifier, sheetState) { content(this as ColumnScope, currentComposer, 0) }
}

/** WindowInfo.containerSize as IntSize's packed long (width in the upper half, height in the lower). */
fun containerSize(info: WindowInfo): Long = info.containerSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
