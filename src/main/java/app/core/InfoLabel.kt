@file:JvmName("InfoLabel")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

/** The AR scene's hint over the camera (ArSceneContent, where the session has ARCore): the expert places markers in 3D. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(sessionId: Int, onClick: () -> Unit, modifier: Modifier, extra: Any?) {
    Text(stringResource(R.string.intro_page_four_message), modifier
        .background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(12.dp), color = Color.White)
}
