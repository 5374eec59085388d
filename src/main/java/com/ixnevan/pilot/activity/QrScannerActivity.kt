/*
 * Runs a QR scan screen that returns the scanned string to the caller. onCreate reads an optional
 * expected regex extra, which is empty if absent. It then either requests the camera permission or
 * marks it granted. The composed UI shows the scanner only while the permission flag is true. A
 * denial sets the app-wide denied flag and finishes. A scanned code finishes with RESULT_OK and
 * the text in the result intent, while onFinishScanning finishes without setting a result.
 */
package com.ixnevan.pilot.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.R
import common.AppState
import app.core.Themed as AppTheme
import common.QrScannerScreen
import common.QrScannerState
import app.core.QrScanTexts as QrScannerTexts

class QrScannerActivity : ComponentActivity() {

    private val scaffoldState: QrScannerState = QrScannerState()
    /**
     * Compose state, so setting it to true after the permission dialog recomposes the content and
     * shows the scanner.
     */
    private val cameraPermissionGranted = mutableStateOf(false)
    private val onCodeScanned: (String) -> Unit = ::returnScanResult

    private fun isCameraPermissionGranted(): Boolean {
        return cameraPermissionGranted.value
    }

    private fun setCameraPermissionGranted(value: Boolean) {
        cameraPermissionGranted.value = value
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            setCameraPermissionGranted(true)
        } else {
            AppState.getInstance().cameraPermissionDenied().set(true)
            // No result is set here, so the caller receives the default canceled result.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val expectedRegexText = intent.getStringExtra("qr_expected_regex_text").orEmpty()
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            setCameraPermissionGranted(true)
        }
        setContent {
            AppTheme(content = {
                // The scanner is only shown once the camera permission is granted
                if (isCameraPermissionGranted()) {
                    QrScannerScreen(
                        texts = QrScannerTexts(
                            stringResource(R.string.qr_scan_top_app_bar),
                            stringResource(R.string.qr_scan_hint),
                            stringResource(R.string.qr_scan_error)
                        ),
                        scaffoldState = scaffoldState,
                        onFinishScanning = {
                            finishScanning()
                        },
                        onCodeScanned = onCodeScanned,
                        expectedRegexText = expectedRegexText
                    )
                }
            })
        }
    }

    private fun finishScanning() {
        finish()
    }

    private fun returnScanResult(data: String) {
        // The caller reads the scanned text from this extra, keyed by QR_SCAN_RESULT_STRING.
        val returnIntent = Intent().putExtra(QR_SCAN_RESULT_STRING, data)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    companion object {
        /**
         * Key for the scanned text in the result intent.
         */
        private const val QR_SCAN_RESULT_STRING = "QR scan result"
    }
}
