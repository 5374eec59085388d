package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Paddings of the legal agreement screen: around each consent row, and around the continue button's column. */
object LegalAgreementDimens {
    @JvmField val ITEM_PADDING = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    @JvmField val CONTENT_PADDING = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
}
