/*
 * Cancellation exception that carries the job being cancelled. equals compares message, job and
 * cause, and toString appends the job. A null job is replaced by JobPlaceholder.INSTANCE in
 * equals, hashCode and toString, so exceptions without a job compare and print the same way. The
 * stack capture is replaced by an empty trace.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so Java serialization leaves the job out.
     */
    public final transient Job2 job;

    public JobCancellationException(String str, Throwable th, Job2 job2) {
        super(str);
        this.job = job2;
        // A null cause leaves the cause unset, so it can still be set later through initCause.
        if (th != null) {
            initCause(th);
        }
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            Object otherJob = jobCancellationException.job == null ? JobPlaceholder.INSTANCE : jobCancellationException.job;
            Object ownJob = this.job == null ? JobPlaceholder.INSTANCE : this.job;
            if (!ObjectUtils.areEqual(jobCancellationException.getMessage(), getMessage()) || !ObjectUtils.areEqual(otherJob, ownJob) || !ObjectUtils.areEqual(jobCancellationException.getCause(), getCause())) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // An empty trace array replaces stack capture, so creating one of these never walks the
        // stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object jobOrPlaceholder;
        int h = getMessage().hashCode() * 31;
        Job2 job2 = this.job;
        if (job2 == null) {
            jobOrPlaceholder = JobPlaceholder.INSTANCE;
        } else {
            jobOrPlaceholder = job2;
        }
        int hashCode = ((jobOrPlaceholder != null ? jobOrPlaceholder.hashCode() : 0) + h) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Throwable
    public final String toString() {
        Object jobOrPlaceholder;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("; job=");
        Job2 job2 = this.job;
        if (job2 == null) {
            jobOrPlaceholder = JobPlaceholder.INSTANCE;
        } else {
            jobOrPlaceholder = job2;
        }
        sb.append(jobOrPlaceholder);
        return sb.toString();
    }
}
