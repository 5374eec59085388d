/*
 * Handles a failed Lottie composition load. Network and transport failures are only logged as a
 * warning, and any other throwable is rethrown as a parse failure.
 */
package app.core;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements ResultCallback2 {
	@Override
	public final void onResult(Object obj) {
		Throwable th = (Throwable) obj;
		LottieErrorListener listener = LottieAnimationView.k0;
		Matrix matrix = DrawingUtils.matrix;
		// Socket, closed-channel, interrupted-IO, protocol, SSL, unknown-host and unknown-service
		// exceptions take the warning branch. Anything else, such as a JSON error, becomes an
		// IllegalStateException that keeps the original as its cause.
		if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
			throw new IllegalStateException("Unable to parse composition", th);
		} else {
			TraceLogger.warning("Unable to load composition.", th);
		}
	}
}
