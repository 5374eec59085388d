@file:JvmName("QrScannerScreenKt")

package common

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.core.QrScanScreen
import app.core.QrScanTexts

/** The standalone scanner window's scaffold state (its snackbar host), kept by its activity. */
class QrScannerState {
    val snackbarHostState = SnackbarHostState()
}

/**
 * The standalone QR scanner (QrScannerActivity): the launcher's scanner screen in its own scaffold.
 * A scanned text that matches expectedRegexText (any text when it is empty) goes to onCodeScanned;
 * any other is refused, and the screen shows its error. Back calls onFinishScanning.
 */
@Composable
fun QrScannerScreen(
    texts: QrScanTexts,
    scaffoldState: QrScannerState,
    onFinishScanning: () -> Unit,
    onCodeScanned: (String) -> Unit,
    expectedRegexText: String
) {
    val expected = Regex(expectedRegexText)
    Scaffold(snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) }) { padding ->
        QrScanScreen(texts.title, texts.hint, texts.error, onFinishScanning, { code ->
            val accepted = expectedRegexText.isEmpty() || expected.matches(code)
            if (accepted) onCodeScanned(code)
            accepted
        }, Modifier.padding(padding))
    }
}
