/*
 * Presents an OutputStream as a FileOutputStream: the descriptor only satisfies the superclass
 * constructor, and every write, flush and close goes to the delegate.
 */
package app.core;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class EncryptedFileOutputStream extends FileOutputStream {

    public final OutputStream delegate;

    public EncryptedFileOutputStream(FileDescriptor descriptor, OutputStream os) {
        super(descriptor);
        this.delegate = os;
    }

    @Override
    public final void close() throws IOException {
        // Only the delegate is closed; super.close is not called, so this class leaves the passed
        // descriptor open.
        delegate.close();
    }

    @Override
    public final void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public final FileChannel getChannel() {
        // A superclass channel would operate on the descriptor directly and bypass the delegate,
        // so requests for one are refused.
        throw new UnsupportedOperationException("For encrypted files, please open the relevant FileInput/FileOutputStream.");
    }

    @Override
    public final void write(byte[] b) throws IOException {
        delegate.write(b);
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        delegate.write(buffer, offset, count);
    }

    @Override
    public final void write(int b) throws IOException {
        delegate.write(b);
    }
}
