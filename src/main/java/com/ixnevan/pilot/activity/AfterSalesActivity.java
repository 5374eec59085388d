/*
 * Hosts the after-sales ticket screen. It reads the configId extra, binds a retained
 * TicketAttachmentViewModel, asks the native ticket view model for that config's ticket details
 * and then renders Compose content. Four activity-result launchers are registered at construction
 * and route their results into AfterSalesResultCallback instances told apart by index 0 to 3.
 * launchCamera stores the target URI on the view model so it is still there when the capture
 * result arrives. A non-exported receiver listens for TICKET_SERVICE_RESULT_RECEIVER between
 * onCreate and onDestroy, and finishWithResult ends the flow.
 */
package com.ixnevan.pilot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketCreationSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModelSWIGJNI;

import java.io.File;
import java.text.SimpleDateFormat;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import app.core.AfterSalesResultCallback;
import app.core.AppBroadcastReceiver;
import app.core.ErrorReporter2;
import app.core.LambdaDispatcher;
import app.core.Platform;
import app.core.TicketAttachmentViewModel;
import app.core.TicketCreationCallback;
import app.core.TicketViewModelInitializer;
import app.core.ViewModelFactoryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AfterSalesActivity extends ComponentActivity {
    public final ActivityResultLauncher permissionRequestLauncher;
    public final ActivityResultLauncher settingsResultLauncher;
    public final ActivityResultLauncher captureImageLauncher;
    public final ActivityResultLauncher pickImagesLauncher;
    public final AppBroadcastReceiver resultReceiver;
    /**
     * Set in onCreate. Methods that read it throw an uninitialized-property exception while it is
     * still null, for example launchCamera called before onCreate got this far.
     */
    public TicketAttachmentViewModel ticketCreationViewModel;
    /**
     * True only between a successful registration in onCreate and the unregister in onDestroy. The
     * early finish for an empty configId never registers, and unregistering a receiver that was
     * never registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered;

    /**
     * Registration happens here because the Activity Result API requires launchers to be
     * registered before the activity reaches STARTED. Index 0 handles multiple permissions, 1 a
     * single permission, 2 the picture capture and 3 the image picker.
     */
    public AfterSalesActivity() {
        ActivityResultContracts.RequestMultiplePermissions permissionContract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionRequestLauncher = registerForActivityResult(permissionContract, new AfterSalesResultCallback(this, 0));
        ActivityResultContracts.RequestPermission settingsContract = new ActivityResultContracts.RequestPermission();
        this.settingsResultLauncher = registerForActivityResult(settingsContract, new AfterSalesResultCallback(this, 1));
        ActivityResultContracts.TakePicture captureContract = new ActivityResultContracts.TakePicture();
        this.captureImageLauncher = registerForActivityResult(captureContract, new AfterSalesResultCallback(this, 2));
        ActivityResultContracts.StartActivityForResult pickContract = new ActivityResultContracts.StartActivityForResult();
        this.pickImagesLauncher = registerForActivityResult(pickContract, new AfterSalesResultCallback(this, 3));
        this.resultReceiver = new AppBroadcastReceiver(0, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("configId");
        // A missing extra is treated like an empty one. Both end the activity with a false result
        // before any view model or receiver is set up.
        if (stringExtra == null) {
            stringExtra = "";
        }
        if (stringExtra.length() == 0) {
            Platform.EMPTY.logVerbose("AfterSalesActivity", "configId is empty");
            finishWithResult(Boolean.FALSE);
            return;
        }
        KClass kClass = Reflection.getOrCreateKotlinClass(TicketAttachmentViewModel.class);
        ViewModelStore viewModelStore = getViewModelStore();
        // Throws if ViewModelFactoryHolder.viewModelFactoryManager was never set, so this screen
        // cannot start before that holder is initialised.
        if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
            throw null;
        }
        // The factory knows only TicketAttachmentViewModel and creates it through
        // TicketViewModelInitializer when the store has no instance yet.
        InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
        TicketViewModelInitializer factory = new TicketViewModelInitializer();
        initializers.addInitializer(Reflection.getOrCreateKotlinClass(TicketAttachmentViewModel.class), factory);
        ViewModelProvider.Factory built = initializers.build();
        CreationExtras defaults = getDefaultViewModelCreationExtras();
        ViewModelProvider providerFactory = new ViewModelProvider(viewModelStore, built, defaults);
        String canonicalName = kClass.getQualifiedName();
        if (canonicalName != null) {
            // Uses the same key format as ViewModelProvider.get(Class), so the instance already in
            // this activity's ViewModelStore is reused across configuration changes rather than
            // rebuilt.
            TicketAttachmentViewModel attachmentModel = (TicketAttachmentViewModel) providerFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClass);
            this.ticketCreationViewModel = attachmentModel;
            // statusText holds the configId last requested. A recreation with the same extra finds
            // a match and sends no second native request, while a different configId installs a
            // new callback and fetches again.
            if (!stringExtra.equals(attachmentModel.statusText)) {
                attachmentModel.statusText = stringExtra;
                TicketCreationCallback callback = new TicketCreationCallback(attachmentModel);
                attachmentModel.creationCallback = callback;
                ITicketCreationViewModel nativeViewModel = attachmentModel.ticketCreationViewModel;
                // The callback is stored on the model before the JNI call, so the Java object
                // whose native pointer is passed stays referenced by the model.
                ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_RequestTicketDetails(nativeViewModel.nativePtr, nativeViewModel, stringExtra, TicketCreationSignalCallback.getCPtr(callback), callback);
                // Clears the model's description input right after the new request is sent.
                attachmentModel.descriptionInput.setValue("");
            }
            // The extra being absent differs from it being false, so hasExtra is checked first and
            // TicketCreationInitiated is only reported when the caller supplied a value.
            if (getIntent().hasExtra("initiatedWithInApp")) {
                TicketAttachmentViewModel viewModel = this.ticketCreationViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                    throw null;
                }
                boolean booleanExtra = getIntent().getBooleanExtra("initiatedWithInApp", false);
                ITicketCreationViewModel nativeViewModel = viewModel.ticketCreationViewModel;
                ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_TicketCreationInitiated(nativeViewModel.nativePtr, nativeViewModel, booleanExtra);
            }
            IntentFilter filter = new IntentFilter("TICKET_SERVICE_RESULT_RECEIVER");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The flag is set
            // right after so that onDestroy knows to unregister.
            ContextCompat.registerReceiver(this, this.resultReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            this.receiverRegistered = true;
            LambdaDispatcher content = new LambdaDispatcher(0, this);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2057092461, true, content));
            return;
        }
        // Reached only when the Kotlin class has no qualified name. In that case no view model,
        // receiver or content is set up.
        ErrorReporter2.reportError("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.receiverRegistered) {
            this.receiverRegistered = false;
            unregisterReceiver(this.resultReceiver);
        }
    }

    /**
     * Always reports RESULT_OK (-1). success only decides the isTicketCreationSuccess extra, and
     * null leaves that extra out entirely.
     */
    public final void finishWithResult(Boolean success) {
        Intent intent = new Intent();
        if (success != null) {
            intent.putExtra("isTicketCreationSuccess", success.booleanValue());
        }
        setResult(-1, intent);
        finish();
    }

    public final void pickImages() {
        String[] mimeTypes = {"image/jpeg", "image/png"};
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                .addCategory("android.intent.category.OPENABLE")
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                .putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                .putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.getClass();
        this.pickImagesLauncher.launch(intent);
    }

    public final void launchCamera() {
        Uri uri;
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        // The external cache can be unavailable, for example when shared storage is not mounted.
        // In that case no URI is built and the method returns without launching the camera.
        File externalCacheDir = applicationContext.getExternalCacheDir();
        String absolutePath;
        if (externalCacheDir != null && (absolutePath = externalCacheDir.getAbsolutePath()) != null) {
            // Images go into a CreateTicket subfolder of the external cache, which is created on
            // first use.
            File file = new File(absolutePath, "CreateTicket/");
            if (!file.exists()) {
                file.mkdir();
            }
            String ticketDirPath = file.getAbsolutePath();
            long currentTimeMillis = System.currentTimeMillis();
            String formatted = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(Long.valueOf(currentTimeMillis));
            formatted.getClass();
            // Only the path is built here: img_ plus a timestamp to the second, plus .jpeg. The
            // camera app writes the file through the content URI.
            String filePath = ticketDirPath + "/" + "img_" + formatted + ".jpeg";
            // The authority is the package name plus .fileprovider. It must match a FileProvider
            // declared for this app whose paths cover this directory, otherwise getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(applicationContext, applicationContext.getPackageName() + ".fileprovider", new File(filePath));
        } else {
            uri = null;
        }
        if (uri != null) {
            this.captureImageLauncher.launch(uri);
            TicketAttachmentViewModel viewModel = this.ticketCreationViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                throw null;
            }
            // The URI is saved on the retained view model after launching. It stays available to
            // whatever handles the capture result, even if the activity is recreated while the
            // camera is in front.
            viewModel.selectedUri = uri;
            return;
        }
    }
}
