/*
 * Runs one ApiOperation against a connected client and completes a TaskSource with the outcome.
 * doExecute calls the wrapped RemoteOperation with the client and the source. A RemoteException
 * becomes an ApiException or ResolvableApiException through onFailure, a RuntimeException goes
 * straight to the source, and a DeadObjectException is rethrown to the caller. updateMap records
 * the source and the enabled flag in the dispatcher's map, then queues a listener on the source's
 * task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class WriteFeatureTask extends ApiTask {
    public final TaskSource callback;
    public final ApiOperation operation;
    public final ExceptionMapper exceptionMapper;

    public WriteFeatureTask(int type, ApiOperation operation, TaskSource taskCompletionSource, ExceptionMapper exceptionMapper) {
        super(type);
        this.callback = taskCompletionSource;
        this.operation = operation;
        this.exceptionMapper = exceptionMapper;
        // Type 2 cannot be combined with auto-resolving missing features, so that pairing fails at
        // construction.
        if (type == 2 && operation.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean isEnabledFor(ClientHandle handle) {
        // Depends only on the operation's flag, not on the handle.
        return this.operation.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientHandle handle) {
        // The operation's value is read as the required Feature array; any other type there throws
        // ClassCastException.
        return (Feature[]) this.operation.value;
    }

    @Override
    public final void onFailure(Status status) {
        // Calling getClass throws NullPointerException if no exception mapper was given.
        this.exceptionMapper.getClass();
        ApiException apiException;
        // A non-null status.c selects ResolvableApiException; otherwise a plain ApiException is
        // used.
        if (status.c != null) {
            apiException = new ResolvableApiException(status);
        } else {
            apiException = new ApiException(status);
        }
        this.callback.setException(apiException);
    }

    @Override
    public final void onError(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override
    public final void doExecute(ClientHandle handle) {
        TaskSource completionSource = this.callback;
        try {
            // Keeps the checked catch clauses below valid.
            if (false) {
                throw (DeadObjectException) null;
            }
            ApiOperation apiOperation = this.operation;
            ClientImpl clientImpl = handle.client;
            ((RemoteOperation) ((ApiOperation) apiOperation.wrapped).value).getCurrentLocation(clientImpl, completionSource);
        } catch (DeadObjectException e) {
            // A dead binder is rethrown unchanged and is not reported to the source, so the caller
            // decides how to handle it.
            throw WriteFeatureTask.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException e) {
            // Any other remote error is turned into a Status and reported through onFailure.
            onFailure(ApiTask.statusFromException(e));
        } catch (RuntimeException e) {
            completionSource.setException(e);
        }
    }

    @Override
    public final void updateMap(Dispatcher dispatcher, boolean enabled) {
        Boolean valueOf = Boolean.valueOf(enabled);
        Map map = (Map) dispatcher.secondary;
        TaskSource completionSource = this.callback;
        // Keyed by the completion source, so each task has at most one entry holding its enabled
        // flag.
        map.put(completionSource, valueOf);
        Dispatcher dispatcher2 = new Dispatcher(19, dispatcher, completionSource);
        ManagerEvent managerEvent = completionSource.task;
        managerEvent.getClass();
        ListenerExecutor executor = TaskExecutors.DEFAULT;
        // A TargetDispatcher built from a Manager has kind 2, so this listener runs on both
        // success and failure.
        TargetDispatcher listenerHolder = new TargetDispatcher(executor, dispatcher2);
        managerEvent.queue.add(listenerHolder);
        // flushIfComplete is called after the listener is queued, so the new listener is included
        // in the flush.
        managerEvent.flushIfComplete();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
