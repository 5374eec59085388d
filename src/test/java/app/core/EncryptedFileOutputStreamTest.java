/*
 * Checks that EncryptedFileOutputStream passes writes to the stream it wraps and refuses
 * getChannel. Bytes 1 to 2 of the array and then the single byte 4 arrive in the sink as 2, 3, 4,
 * unchanged with this sink.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptedFileOutputStreamTest {

    @Test
    public void writesGoThroughTheEncryptingStreamAndTheRawChannelIsRefused() throws Exception {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        EncryptedFileOutputStream out = new EncryptedFileOutputStream(new FileDescriptor(), sink);
        out.write(new byte[] {1, 2, 3}, 1, 2);
        out.write(4);
        out.close();
        assertArrayEquals(new byte[] {2, 3, 4}, sink.toByteArray());
        // The refusal still holds after close.
        assertThrows(UnsupportedOperationException.class, out::getChannel);
    }
}
