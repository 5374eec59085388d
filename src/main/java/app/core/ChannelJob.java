/*
 * Coroutine job that doubles as a channel: sends, receives, iteration and select forward to the
 * wrapped channel, and the job's end states close it. Normal completion closes the channel without
 * a cause, cancellation closes it with the cause, and registerHandler attaches one close handler.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelJob extends AbstractCoroutine2 implements SendChannel, ChannelProducer {
    public final Channel channel;

    public ChannelJob(Pipeline pipeline, Channel channel2) {
        super(pipeline, true);
        this.channel = channel2;
    }

    @Override
    public Object send(Object value, Continuation uCont) {
        return this.channel.send(value, uCont);
    }

    @Override
    public Object trySend(Object value) {
        return this.channel.trySend(value);
    }

    @Override
    public void onCancellation(Throwable cause, boolean handled) {
        // A false result means the channel was already closed, so the cause would otherwise be
        // lost; unless the caller handled it, it goes to the exception handler for this context.
        if (!this.channel.closeInternal(cause, false) && !handled) {
            CoroutineExceptions.handleException(cause, context);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Unit unit = (Unit) obj;
        this.channel.close(null);
    }

    // Installs the close handler, or runs it at once if the channel is already closed.
    public void registerHandler(CancelHandler handler) {
        Channel channel = this.channel;
        AtomicReferenceFieldUpdater updater = Channel.closeHandlerUpdater;
        // First try to claim the empty slot; a failed swap is retried only while the slot still
        // reads null.
        do {
            if (updater.compareAndSet(channel, null, handler)) {
                return;
            }
        } while (updater.get(channel) == null);
        Object current;
        // If the slot holds the CLOSED marker, swapping it for INVOKED lets one caller run this
        // handler with the close cause; if the slot changes during the attempt, the outer loop
        // reads it again.
        while (true) {
            current = updater.get(channel);
            Symbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            Symbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            do {
                if (updater.compareAndSet(channel, closed, invoked)) {
                    handler.invoke(channel.getCloseCause());
                    return;
                }
            } while (updater.get(channel) == closed);
        }
        // Here the slot held INVOKED or another handler, and either case is reported as an error
        // instead of installing this one.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            ErrorHelper.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        FirebaseAdapter.failWith(current, "Another handler is already registered: ");
    }

    @Override
    public void cancel(CancellationException cause) {
        if (!isCancelled()) {
            // An already cancelled job ignores the call; a null cause becomes a
            // JobCancellationException naming this job.
            if (cause == null) {
                cause = new JobCancellationException(nameString(), null, this);
            }
            cancelInternal(cause);
        }
    }

    @Override
    public ChannelIterator iterator() {
        return new ChannelIterator(this.channel);
    }

    @Override
    public Object tryReceive() {
        return this.channel.tryReceive();
    }

    @Override
    public Object receive(Continuation uCont) {
        return this.channel.receive(uCont);
    }

    @Override
    public Object select(SelectClause select) {
        return Channel.selectImpl(this.channel, select);
    }

    @Override
    public void cancelInternal(CancellationException cause) {
        // The channel is closed with the cause before the job's own cancellation runs.
        this.channel.closeInternal(cause, true);
        cancelImpl(cause);
    }
}
