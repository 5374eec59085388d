/*
 * Polls memory and video-stream figures in an endless suspend loop and writes them into a log view
 * model. Each pass reads JVM heap sizes from Runtime and native heap sizes from Debug into the
 * model's suffix, refreshes the log text, then fills statusText from the stream info held in the
 * model's scope. The loop ends only when the calling coroutine is cancelled.
 */
package app.core

import android.os.Debug
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfoSWIGJNI
import kotlinx.coroutines.delay

class DebugCoroutine {
	companion object {
		suspend fun refreshDebugInfo(t: ILogTextViewModel) {
			while (true) {
			// The cast throws ClassCastException if another ILogTextViewModel implementation is
			// passed.
			val vm = t as LogTextViewModel
			val runtime = Runtime.getRuntime()
			val totalMemory = runtime.totalMemory()
			val freeMemory = runtime.freeMemory()
			// Used heap is total minus free, so 64 MB total with 20 MB free gives 44 MB.
			val usedMemory = SessionStatsFragment.formatBytes(totalMemory - freeMemory)
			val totalAndroidMemory = SessionStatsFragment.formatBytes(totalMemory)
			val freeAndroidMemory = SessionStatsFragment.formatBytes(freeMemory)
			val maxAndroidMemory = SessionStatsFragment.formatBytes(runtime.maxMemory())
			val usedNativeMemory = SessionStatsFragment.formatBytes(Debug.getNativeHeapAllocatedSize())
			val freeNativeMemory = SessionStatsFragment.formatBytes(Debug.getNativeHeapFreeSize())
			val maxNativeMemory = SessionStatsFragment.formatBytes(Debug.getNativeHeapSize())
			// The shared builder is cleared first, so each pass replaces the old text rather than
			// appending to it.
			vm.suffix = vm.statusBuilder.let { statusBuilder ->
				statusBuilder.setLength(0)
				statusBuilder
					.append("RAM:\n")
						.append("\t\tJVM:\n")
							.append("\t\t\t\tused:" + usedMemory + "\n")
							.append("\t\t\t\tfree:" + freeAndroidMemory + "\n")
							.append("\t\t\t\ttotal:" + totalAndroidMemory + " max:" + maxAndroidMemory + "\n")
						.append("\t\tNative:\n")
							.append("\t\t\t\tused:" + usedNativeMemory + "\n")
							.append("\t\t\t\tfree:" + freeNativeMemory + "\n")
							.append("\t\t\t\tmax:" + maxNativeMemory + "\n")
				.toString()
			}
			// Called after suffix is assigned, so it sees this pass's figures.
			vm.updateLogText()
			(vm.scope.get() as VideoStreamDebugInfo).let { vl ->
				vm.statusText.value = vm.tempBuilder.let { status ->
					status.setLength(0)
					// Bandwidth, latency and misc are read fresh through the stream info's native
					// pointer on every pass.
					status
						.append("Bandwidth: ${VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_bandwidthKiloBitsPerSec_get(vl.nativePointer, vl, )}kBits/sec\n")
						.append("Latency: ${VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_latency_get(vl.nativePointer, vl)}\n")
						.append(VideoStreamDebugInfoSWIGJNI.VideoStreamDebugInfo_misc_get(vl.nativePointer, vl, ))
				}.toString()
			}
			// The delay is where cancellation can stop this loop.
			delay(DebugInfoDefaults.REFRESH_INTERVAL)
			// Schedules the next refresh by looping again.
			}
		}
	}
}
