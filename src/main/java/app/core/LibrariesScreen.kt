/*
 * Shows AboutLibraries' container filled from several raw JSON resources. librariesOf parses them
 * one by one and joins them into a single Libs.
 */
@file:JvmName("LibrariesScreen")

package app.core

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/** The licences page: AboutLibraries' list of the libraries that the given raw JSON resources name, in one list. */
@Composable
fun show(resources: IntArray, modifier: Modifier, contentPadding: PaddingValues?) {
    // A null padding becomes PaddingValues(), which is zero on every side.
    LibrariesContainer(modifier, { context -> librariesOf(context, resources) }, contentPadding = contentPadding ?: PaddingValues())
}

private fun librariesOf(context: Context, resources: IntArray): Libs {
    val all = resources.map { id ->
        Libs.Builder().withJson(context.resources.openRawResource(id).bufferedReader().use { it.readText() }).build()
    }
    // Libraries are joined in resource order and keep duplicates. Licences go into a set, so equal
    // licences from two files appear once.
    return Libs(all.flatMap { it.libraries }.toImmutableList(), all.flatMap { it.licenses }.toImmutableSet())
}
