package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

// The intro pager's page contents and the primary button's label (IntroScreenKt).

/** Label of the primary button: the current page's button text. */
@Composable
fun IntroPrimaryLabel(page: Int) {
    Text(stringResource(IntroScreenKt.pageForIndex(page).buttonRes))
}

/** One pager page in portrait: the page's picture above the current page's message. */
@Composable
fun IntroPortraitPage(state: PagerState, index: Int) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        IntroImage(index, Modifier.weight(1f))
        IntroScreenKt.IntroText(state, androidx.compose.runtime.currentComposer, 0)
    }
}

/** One pager page in landscape: the picture beside the message and the intro's controls. */
@Composable
fun IntroLandscapePage(
    state: PagerState,
    index: Int,
    scope: CoroutineScope,
    onSkip: () -> Unit,
    onContinueWithoutInstall: () -> Unit,
    onPrimaryAction: () -> Unit,
) {
    Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        IntroImage(index, Modifier.weight(1f))
        Column(Modifier.weight(1f), Arrangement.Center, Alignment.CenterHorizontally) {
            IntroScreenKt.IntroText(state, androidx.compose.runtime.currentComposer, 0)
            IntroScreenKt.IntroContent(state, scope, onSkip, onContinueWithoutInstall, onPrimaryAction, Modifier.fillMaxWidth(), androidx.compose.runtime.currentComposer, 0)
        }
    }
}

@Composable
private fun IntroImage(index: Int, modifier: Modifier) {
    Image(painterResource(IntroScreenKt.pageForIndex(index).iconRes), null, modifier)
}
