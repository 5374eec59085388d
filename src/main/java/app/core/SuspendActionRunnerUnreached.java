// Kinds of the merged SuspendActionRunner that nothing in the build creates: kinds 3, 5 and 7 are
// created nowhere in the tree; kinds 2 and the default (11) only by files still left out (SwitchedFunction0,
// ComposeWidgetsKt). Kept out of the build until those come in: build/left-out.txt
package app.core;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.pilot.activity.AfterSalesActivity;
import com.ixnevan.pilot.service.TicketUploadService;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.logging.PublishLogFilesZipWorker;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

class SuspendActionRunnerUnreached {
   int kind;
   Object target;

   Object unreached(Object result) {
      try {
      switch (this.kind) {
          case 2:
              ResultKt.throwOnFailure(result);
              ((ProgressStateHolder) this.target).hide();
              return Unit.INSTANCE;
          case 3: {
              ResultKt.throwOnFailure(result);
              ChatViewModelNative nativeViewModel = ((ChatViewModel) this.target).nativeChatViewModel;
              IChatViewModelSWIGJNI.ChatViewModelNative_LoadHistory(nativeViewModel.swigCPtr, nativeViewModel);
              return Unit.INSTANCE;
          }
          case 5: {
              ResultKt.throwOnFailure(result);
              BufferedSinkWriter writer = (BufferedSinkWriter) this.target;
              // The state checks, the flush and the rotation all run under writer.lock, so they
              // never interleave with other code holding that lock.
              synchronized (writer.lock) {
                  // An inactive or closed writer is left untouched.
                  if (!writer.isActive || writer.isClosed) {
                      return Unit.INSTANCE;
                  }

                  try {
                      // Lets the IOException catch compile; the callee declares no checked exceptions.
                      if (false) {
                          throw (IOException) null;
                      }
                      writer.flushBuffer();
                  } catch (IOException e) {
                      // A flush failure only sets the flag. Rotation is still attempted
                      // afterwards.
                      writer.hasFlushError = true;
                  }

                  try {
                      // Lets the IOException catch compile; the callee declares no checked exceptions.
                      if (false) {
                          throw (IOException) null;
                      }
                      // Rotation happens once bytesWritten reaches 2000, not on every flush.
                      if (writer.bytesWritten >= 2000) {
                          writer.rotateLog();
                      }
                  } catch (IOException e) {
                      writer.hasWriteError = true;
                      // After a rotation failure, writer.sink is replaced by a wrapper around a
                      // NullSink. Later writes through writer.sink go there instead of to the
                      // failed sink.
                      NullSink nullSink = new NullSink();
                      writer.sink = new SinkWrapper(nullSink);
                  }
              }

              return Unit.INSTANCE;
          }
          case 7: {
              ResultKt.throwOnFailure(result);
              TextClassifierHolder holder = (TextClassifierHolder) this.target;
              Context context = holder.context;
              WidgetType widgetType = holder.widgetType;
              TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
              // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other ordinal calls
              // fail and returns null, leaving holder.classifier unchanged.
              int ordinal = widgetType.ordinal();
              String widget;
              if (ordinal != 0) {
                  if (ordinal != 1) {
                      FirebaseAdapter.fail();
                      return null;
                  }
                  widget = "textview";
              } else {
                  widget = "edittext";
              }

              BuilderCompat.doNothing();
              TextClassifier classifier = manager.createTextClassificationSession(
                      BuilderCompat.createTextClassificationContext(context.getPackageName(), widget).build());
              // The session is kept on the holder and also returned as the lambda's result.
              holder.classifier = classifier;
              return classifier;
          }
          default:
              ResultKt.throwOnFailure(result);
              ServiceHelper.stop((ServiceHelper) this.target);
              return Unit.INSTANCE;
      }
      } catch (Throwable thrown) {
          if (thrown instanceof java.util.concurrent.CancellationException) {
              throw (java.util.concurrent.CancellationException) thrown;
          }
          throw new RuntimeException(thrown);
      }
   }
}
