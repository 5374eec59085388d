/*
 * Binder callback stub for the IModuleInstallCallbacks interface that completes a task held by its
 * CompletionSource. onTransact handles codes 1 to 4, each first reading its arguments from the
 * parcel. Code 2 completes the task and returns true; codes 1, 3 and 4 call
 * CallbackDefaults.unsupported and return false, and any other code returns false without reading.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbacksStub extends BinderStub implements IInterface
{
    public final CompletionSource taskSource;
    
    public ModuleInstallCallbacksStub(final CompletionSource taskSource) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.taskSource = taskSource;
    }
    
    @Override
    public final boolean onTransact(int n, final Parcel parcel, final Parcel parcel2) {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        return false;
                    }
                    ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    CallbackDefaults.unsupported();
                    return false;
                }
                else {
                    ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                    ParcelHelper.readTypedObject(parcel, PendingIntentParcelable.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    CallbackDefaults.unsupported();
                    return false;
                }
            }
            else {
                // Code 2 carries a Status followed by a ModuleInstallResponse, read in that order.
                final Status status2 = (Status)ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                final ModuleInstallResponse moduleInstallResponse2 = (ModuleInstallResponse)ParcelHelper.readTypedObject(parcel, ModuleInstallResponse.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                final CompletionSource taskSource = this.taskSource;
                // An R of zero or below sets the response as the task result; a positive R fails
                // the task, with a GmsStatusException when T is set and a StatusException
                // otherwise.
                if (status2.R <= 0) {
                    taskSource.task.setResult(moduleInstallResponse2);
                }
                else {
                    taskSource.setException(status2.T != null ? new GmsStatusException(status2) : new StatusException(status2));
                }
                return true;
            }
        }
        else {
            ParcelHelper.readTypedObject(parcel, Status.CREATOR);
            ParcelHelper.readTypedObject(parcel, ModuleInstallProgressUpdate.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            CallbackDefaults.unsupported();
            return false;
        }
    }
}
