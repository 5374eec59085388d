/*
 * Shows a live-captions panel for one session while its view model reports captions as visible.
 * The view model comes from a factory built from the session id and `SentryHolder.config`. When
 * visible, its captions, feed, line limit, layout callback and a settings action are passed to
 * `LiveCaptions`, and an effect bound to the same view model runs alongside.
 */
@file:JvmName("ComposeHelpers")

package app.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixnevan.pilot.R
import core.SentryHolder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.Executor

@Composable
fun LiveCaptionsSection(
    sessionId: Int,
    modifier: Modifier = Modifier,
    viewModel: CaptionViewModel = viewModel(
        factory = viewModelFactory {
            // The factory runs only when the owner has no stored instance yet, so a later change
            // of `sessionId` reuses the existing view model.
            initializer(CaptionViewModelInitializer(sessionId, SentryHolder.config))
        }
    ),
) {
    if (viewModel.showLiveCaptions.value) {
        // `widthIn` comes before `padding`, so the 16 dp horizontal padding sits inside the 343 dp
        // maximum width.
        LiveCaptions(
            viewModel.captions,
            viewModel.showLiveCaptions.value,
            viewModel.captionsFeed,
            viewModel.maxVisibleLines.intValue,
            viewModel::onLiveCaptionsTextLayout,
            modifier.widthIn(max = 343.dp).padding(horizontal = 16.dp),
            0L,
            CaptionsSettingsAction(
                painterResource(R.drawable.tv_ic_in_call_settings),
                viewModel::openSettings,
            ),
            0L,
            null,
        )
        // Keyed on `Unit`, the effect starts once when the branch enters composition and is
        // cancelled when captions are hidden and the branch leaves.
        LaunchedEffect(Unit, LiveCaptionsEffect(viewModel, null, 1))
    }
}
