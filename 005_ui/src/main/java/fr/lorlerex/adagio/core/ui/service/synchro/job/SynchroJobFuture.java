/*
 * Wraps a listenable future of a synchro job so callers can reach the job object itself, such as
 * its progression model, while every future operation is passed unchanged to the wrapped future:
 * callbacks, cancellation, state checks and both get variants.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.util.concurrent.FailureCallback;
import org.springframework.util.concurrent.ListenableFutureCallback;
import org.springframework.util.concurrent.SuccessCallback;

/**
 * A {@link ListenableFuture} that delegates to another future, and keeps a reference to its synchro job.
 */
public class SynchroJobFuture implements ListenableFuture<SynchroJob> {

    /**
     * Held apart from the delegate so the job stays reachable before the future completes, whereas
     * get would block until then.
     */
    private final SynchroJob job;
    private final ListenableFuture<SynchroJob> delegate;

    public SynchroJobFuture(SynchroJob job, ListenableFuture<SynchroJob> delegate) {
        this.job = job;
        this.delegate = delegate;
    }

    public SynchroJob getJob() {
        return job;
    }

    @Override
    public void addCallback(ListenableFutureCallback<? super SynchroJob> callback) {
        // Callbacks registered here fire when the wrapped future completes, which is how the
        // service drops finished jobs from its registry.
        delegate.addCallback(callback);
    }

    @Override
    public void addCallback(SuccessCallback<? super SynchroJob> successCallback, FailureCallback failureCallback) {
        delegate.addCallback(successCallback, failureCallback);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation goes to the wrapped future only; the held job reference and its progression
        // stay readable afterwards.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public SynchroJob get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public SynchroJob get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
