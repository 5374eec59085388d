/*
 * Adds the picked URIs as attachments to a view model while keeping the total size at or below 10
 * MB. The running total starts from the size already attached, and each URI is measured through an
 * asset file descriptor. URIs with no descriptor are skipped. The first URI that would break the
 * limit launches a limit task and stops the loop. Otherwise a bitmap is decoded on the IO
 * dispatcher and the attachment is added.
 */
package app.core

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UriBitmapLoader(
    val owner: AttachmentViewModel,
    val contentResolver: ContentResolver,
    val uris: List<Uri>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val childOwner = owner
        val childContentResolver = contentResolver
        val totalSize = FloatHolder()
        totalSize.value = childOwner.attachedSizeMb(childContentResolver)
        for (uri in uris) {
            // A missing file throws `FileNotFoundException`, which is not caught here and ends the
            // loop.
            val descriptor = childContentResolver.openTypedAssetFileDescriptor(uri, "*/*", null)
            // Size in megabytes
            val raw: Float? = if (descriptor != null) {
                // Dividing by 1024 × 1024 turns bytes into megabytes, so 2,097,152 bytes gives
                // 2.0.
                val size = descriptor.length / 1.048576E6f
                descriptor.close()
                size
            } else {
                null
            }
            if (raw == null) {
                continue
            }
            val newTotal = totalSize.value + raw
            // Example: 8.5 MB already attached plus a 2.0 MB file gives 10.5, so the loop stops;
            // earlier URIs stay added and later ones are never checked. The negated form also
            // stops on NaN.
            if (!(newTotal <= 10.0f)) {
                // The 10 MB limit is exceeded: stop adding and let the owner react.
                childOwner.viewModelScope.launch(block = AttachmentLimitTask(childOwner, null, 4))
                return
            }
            totalSize.value = newTotal
            val extensionType = uri.getUriExtensionType()
            val bitmap: Bitmap? = withContext(
                Dispatchers.IO,
                BitmapDecodeTask(childContentResolver, uri, null, 8)
            )
            childOwner.attachments.add(
                Attachment(
                    uri,
                    extensionType,
                    bitmap?.let {
                        // A failed decode still adds the attachment, only without a clip.
                        ShapeClip(it)
                    }
                )
            )
        }
    }
}
