@file:JvmName("IncomingCallCalls")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The incoming-call screen's (IncomingCallContent) calls that Java source can't make: Color-mangled
// material3 members, and its body's column. Colours come as Color's packed long.

/** ButtonColors.copy with another container colour, the other three kept. */
fun withContainerColor(colors: ButtonColors, containerColor: Long): ButtonColors =
    colors.copy(containerColor = Color(containerColor.toULong()))

/** The caller's id over the host name, in the given style and colour. */
@Composable
fun Header(style: TextStyle, callerId: String, hostName: String, color: Long) {
    Column {
        Text(callerId, color = Color(color.toULong()), style = style)
        Text(hostName, color = Color(color.toULong()), style = style)
    }
}

/** The screen's body (CallbackLambda): the header at the top, the decline and accept buttons at the bottom. */
@Composable
fun CallBody(callerId: String, hostName: String, onDecline: () -> Unit, onAccept: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IncomingCallContent.CallerHeader(callerId, hostName, currentComposer, 0)
        IncomingCallContent.IncomingCallActions(onDecline, onAccept, Modifier, currentComposer, 0)
    }
}
