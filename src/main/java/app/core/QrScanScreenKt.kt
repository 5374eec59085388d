@file:JvmName("QrScanScreenKt")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

/**
 * The QR code scanner (route QrScanned): the title bar with back (onNavigateUp), the camera's
 * picture read by the zxing scanner while the screen is resumed, and the hint. Each scanned text
 * goes to onScanned; when it refuses the text, the error is shown instead of the hint.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QrScanScreen(title: String, hint: String, error: String, onNavigateUp: () -> Unit, onScanned: (String) -> Boolean, modifier: Modifier = Modifier) {
    var refused by remember { mutableStateOf(false) }
    val scanner = remember { mutableStateOf<BarcodeView?>(null) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, scanner.value) {
        val view = scanner.value
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) view?.resume()
            if (event == Lifecycle.Event.ON_PAUSE) view?.pause()
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            view?.pause()
        }
    }
    Column(modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        )
        AndroidView(
            factory = { context ->
                BarcodeView(context).apply {
                    decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
                    decodeContinuous { result -> refused = !onScanned(result.text) }
                    scanner.value = this
                }
            },
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
        Text(if (refused) error else hint, Modifier.padding(24.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

/** The scanner screen's texts: its title, the hint under the picture and the error for a refused code. */
class QrScanTexts(@JvmField val title: String, @JvmField val hint: String, @JvmField val error: String)

/** The scanner as the launcher's route shows it: a scanned text goes to the activity as a link (onQrScanned). */
@Composable
fun QrScanScreen(texts: QrScanTexts, activity: com.ixnevan.pilot.activity.MainActivity, onNavigateUp: () -> Unit, modifier: Modifier?) =
    QrScanScreen(texts.title, texts.hint, texts.error, onNavigateUp, { onQrScanned(activity, it) }, modifier ?: Modifier)
