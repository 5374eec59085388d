/*
 * Decoder that builds an android ImageDecoder.Source for a request and wraps it, with the shared
 * BitmapPool, in a DecodeResult. It returns null unless the requested bitmap config is ARGB_8888
 * or HARDWARE. It also returns null when no source can be built. Sources are tried in order: a
 * local system-file path first, then assets, asset file descriptors on API 29 and up, resources of
 * this app's own package, and URIs.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderFactory implements Decoder {
    public final BitmapPool bitmapPool;

    public ImageDecoderFactory(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final DecodeResult decode(DecodeRequest decodeRequest, DecodeOptions decodeOptions) {
        OkioPath localPath;
        ImageDecoder.Source source;
        Bitmap.Config config = DecodeUtils.getConfig(decodeOptions);
        Context context = decodeOptions.context;
        // Any other config, for example RGB_565, returns null here before the source is examined.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        SourceHandle sourceHandle = decodeRequest.source;
        // A path on the system filesystem is decoded straight from its File. Other filesystems, or
        // a null local path, fall through to the source-type checks below.
        if (sourceHandle.getFileSystem() == FileSystemType.SYSTEM && (localPath = sourceHandle.getLocalPath()) != null) {
            source = ImageDecoder.createSource(localPath.toFile());
        } else {
            FileSource source2 = sourceHandle.getSource();
            if (source2 instanceof AssetSource) {
                source = ImageDecoder.createSource(context.getAssets(), ((AssetSource) source2).path);
            } else if (source2 instanceof AssetFileDescriptorWrapper && Build.VERSION.SDK_INT >= 29) {
                try {
                    AssetFileDescriptor assetFileDescriptor = ((AssetFileDescriptorWrapper) source2).descriptor;
                    // The descriptor is seeked to its start offset first, so reading begins where
                    // the asset's data starts within the file. A failed seek leaves no source, and
                    // decode returns null.
                    Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                    source = ImageDecoder.createSource(new io.sentry.n0(4, assetFileDescriptor));
                } catch (ErrnoException e) {
                    source = null;
                }
            } else if (source2 instanceof ResourceSource
                    && ((ResourceSource) source2).packageName.equals(context.getPackageName())) {
                source = ImageDecoder.createSource(context.getResources(), ((ResourceSource) source2).resourceId);
            } else if (source2 instanceof UriSource) {
                source = ImageDecoder.createSource(((UriSource) source2).uri);
            } else {
                source = null;
            }
        }
        if (source != null) {
            return new DecodeResult(source, decodeRequest.source, decodeOptions, this.bitmapPool);
        }
        return null;
    }
}
