/*
 * Runs one of several small deferred jobs through a single Runnable: the int kind chooses what
 * run() does, and the untyped fields target and payload are cast to whatever types that job needs.
 * A caller builds an instance with the kind and the two objects and hands it to an executor or
 * handler. Each run() call does its job directly and keeps no state of its own between calls. The
 * jobs include delivering a future's outcome to a callback, showing a popup once its view is
 * attached, removing text watchers, relaying push result messages to registered callback services,
 * and finishing client connection, sign-in and lifecycle steps.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 14 have their own cases, and any other value falls
     * to the default branch, which does the same removal as case 10.
     */
    public final int kind;
    /**
     * The concrete type held here depends on kind. A mismatch surfaces as a ClassCastException
     * when run() casts it.
     */
    public final Object target;
    public final Object payload;

    /**
     * Argument order is kind, target, payload. The other constructor takes payload before target,
     * so the two must not be confused.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Case 0 delivers exactly one of onFailure or onSuccess to the callback held in
            // payload.
            case 0: {
                ResultCallback callback = (ResultCallback) payload;
                PendingResult pending = (PendingResult) target;
                Object result;
                try {
                    // Blocks until the pending result completes. An ExecutionException is
                    // unwrapped so the callback sees the original cause, and any other throwable,
                    // including a cancellation, is passed on as is.
                    result = FutureUtils.await(pending);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
                return;
            }
            case 1: {
                ViewAttachState state = (ViewAttachState) payload;
                ViewOwner owner = state.owner;
                View view = state.view;
                // A view without a window token is not attached, so nothing is shown. The pending
                // task is still cleared below on every path.
                if (view != null && view.getWindowToken() != null) {
                    PopupMenuHelper popupHolder = (PopupMenuHelper) target;
                    if (!popupHolder.isShowing()) {
                        // A popup with no anchor cannot be shown, so state.popup keeps its old
                        // value.
                        if (popupHolder.anchor != null) {
                            popupHolder.show(0, 0, false, false);
                            state.popup = popupHolder;
                        }
                    } else {
                        state.popup = popupHolder;
                    }
                }
                state.pendingTask = null;
                return;
            }
            case 2: {
                try {
                    // A cancelled result cancels the task without interrupting it, and an
                    // execution failure reaches the listener with the unwrapped cause. The finally
                    // block clears the task's future in every outcome, including when the listener
                    // itself throws.
                    CancellableTask task = (CancellableTask) payload;
                    Object result = FutureUtils.await((PendingResult) target);
                    TaskListener listener = task.listener;
                    if (listener != null) {
                        listener.complete(result);
                    }
                } catch (CancellationException e) {
                    ((CancellableTask) payload).cancel(false);
                } catch (ExecutionException e) {
                    CancellableTask task = (CancellableTask) payload;
                    Throwable cause = e.getCause();
                    TaskListener listener = task.listener;
                    if (listener != null) {
                        listener.onFailure(cause);
                    }
                } finally {
                    ((CancellableTask) payload).future = null;
                }
                return;
            }
            case 3: {
                // Detaches the holder's watcher from the text view so later edits no longer reach
                // it.
                TextWatcher watcher = ((WatcherHolder) ((Wrapper) payload).holder).watcher;
                ((AutoCompleteTextView) target).removeTextChangedListener(watcher);
                return;
            }
            case 4: {
                // The guard is released before any lock is taken; then the target's monitor and
                // the session are locked in that order. Other code holding both locks has to take
                // them in the same order, or the two can deadlock.
                LockedTarget lockedTarget = (LockedTarget) target;
                lockedTarget.guard.release();
                synchronized (lockedTarget.monitor) {
                    synchronized ((Session) payload) {
                        RequestQueue requestQueue = ((Session) payload).requestQueue;
                        LockedTarget requestTarget = (LockedTarget) target;
                        requestQueue.getClass();
                        // A freshly built request is compared with the queued ones to learn
                        // whether this target is still waiting. Only then is the service connected
                        // and the target handed to it.
                        QueuedRequest request = new QueuedRequest(requestTarget, Constants.DEFAULT_KIND);
                        if (requestQueue.queue.contains(request)) {
                            ((Session) payload).service.ensureConnected();
                            Session session = (Session) payload;
                            LockedTarget connectTarget = (LockedTarget) target;
                            session.getClass();
                            try {
                                // A failure from connect is wrapped in SignalException, which
                                // leaves run() and skips both finish and cleanup.
                                connectTarget.connect(session.service, session.options, session.extra);
                            } catch (Throwable e) {
                                throw new SignalException(e);
                            }
                            ((Session) payload).finish((LockedTarget) target);
                        }
                        ((Session) payload).cleanup();
                    }
                }
                return;
            }
            case 5:
                ((Dispatcher) target).dispatch((Event) payload);
                return;
            case 6: {
                // The messenger's binder is the key of the connection map. If a connection was
                // registered under it, its death link is removed, so it is no longer told when
                // that binder dies.
                IBinder binder = ((Envelope) target).messenger.getBinder();
                ClientConnection connection = (ClientConnection) ((BrowserHolder) payload).service.mConnections.remove(binder);
                if (connection != null) {
                    connection.envelope.messenger.getBinder().unlinkToDeath(connection, 0);
                }
                return;
            }
            case 7: {
                TextWatcher watcher = ((ClearTextEndIconDelegate) ((Wrapper) payload).holder).clearTextListener;
                ((EditText) target).removeTextChangedListener(watcher);
                return;
            }
            case 8:
                ((Dispatcher) payload).dispatch((Message) target);
                return;
            case 9: {
                // Each callback type code maps to one method on the registered services. Nothing
                // is delivered when the registry or its result service is null, and codes without
                // a branch are dropped.
                ServiceRegistry registry = Registry.instance;
                ((Receiver) payload).getClass();
                CallbackPayload callback = (CallbackPayload) target;
                if (registry != null) {
                    ICallBackResultService resultService = registry.resultService;
                    if (resultService != null) {
                        int type = callback.what;
                        // Code 12287 goes to onError and 12298 goes to onSetPushTime. Both use the
                        // payload's fields unchanged.
                        if (type != 12287) {
                            if (type != 12298) {
                                // The status sent by both status queries stays -1 when the text is
                                // empty or not an integer. For example, text "abc" gives -1.
                                int status = -1;
                                if (type != 12306) {
                                    if (type != 12309) {
                                        switch (type) {
                                            case 12289: {
                                                int appId = callback.appId;
                                                if (appId == 0) {
                                                    // An appId of 0 stores the text as the registry's
                                                    // registration id before the callback runs.
                                                    registry.registrationId = callback.text;
                                                }
                                                resultService.onRegister(appId, callback.text, callback.extra1, callback.extra2);
                                                return;
                                            }
                                            case 12290: {
                                                resultService.onUnRegister(callback.appId, callback.extra1, callback.extra2);
                                                return;
                                            }
                                            default:
                                                switch (type) {
                                                    // Both codes go to the same set-switch callback,
                                                    // which is passed only the app id.
                                                    case 12316:
                                                    case 12317: {
                                                        ISetAppNotificationCallBackService setSwitch = registry.setSwitchService;
                                                        if (setSwitch != null) {
                                                            setSwitch.onSetAppNotificationSwitch(callback.appId);
                                                        }
                                                        return;
                                                    }
                                                    case 12318: {
                                                        // The status defaults to 0 here, not -1, when
                                                        // parsing fails. A null text also throws inside
                                                        // parseInt and is caught.
                                                        int switchStatus = 0;

                                                        try {
                                                            switchStatus = Integer.parseInt(callback.text);
                                                        } catch (Exception ignored) {
                                                        }

                                                        IGetAppNotificationCallBackService getSwitch = registry.getSwitchService;
                                                        if (getSwitch != null) {
                                                            getSwitch.onGetAppNotificationSwitch(callback.appId, switchStatus);
                                                        }
                                                        return;
                                                    }
                                                    default:
                                                }
                                        }
                                    } else {
                                        int appId = callback.appId;
                                        String text = callback.text;
                                        if (!TextUtils.isEmpty(text)) {
                                            try {
                                                status = Integer.parseInt(text);
                                            } catch (NumberFormatException e) {
                                                e.getMessage();
                                            }
                                        }
                                        resultService.onGetNotificationStatus(appId, status);
                                        return;
                                    }
                                } else {
                                    int appId = callback.appId;
                                    String text = callback.text;
                                    if (!TextUtils.isEmpty(text)) {
                                        try {
                                            status = Integer.parseInt(text);
                                        } catch (NumberFormatException e) {
                                            e.getMessage();
                                        }
                                    }
                                    resultService.onGetPushStatus(appId, status);
                                    return;
                                }
                            } else {
                                resultService.onSetPushTime(callback.appId, callback.text);
                            }
                        } else {
                            resultService.onError(callback.appId, callback.text, callback.extra1, callback.extra2);
                        }
                    }
                }
                return;
            }
            case 10:
                // The listener runs while holding the holder's lock, so it must not block on work
                // that needs the same lock.
                synchronized (((TargetDispatcher) payload).lock) {
                    ((Manager) ((TargetDispatcher) payload).target).removeListener((ManagerEvent) target);
                    return;
                }
            case 11:
                // Case 11 releases the event and signals the latch under the dispatcher's lock.
                releaseLatch();
                return;
            // Case 12 looks up the handle for the record's key. If no handle is found, the
            // connection result is dropped.
            case 12: {
                ClientRecord record = (ClientRecord) payload;
                ClientHandle handle = record.clientMap.handles.get(record.key);
                if (handle != null) {
                    ConnectionResult result = (ConnectionResult) target;
                    // Error code 0 marks the record connected before the client is asked for its
                    // remote service.
                    if (result.errorCode == 0) {
                        record.connected = true;
                        ClientImpl client = record.client;
                        // A ready client fetches the service only when an account was already
                        // stored, for example by case 13. A client that is not ready fetches it
                        // with no account and its own scopes. A SecurityException there is
                        // reported and becomes a result with code 10 for the handle.
                        if (client.isReady()) {
                            if (record.connected) {
                                AccountAccessor account = record.account;
                                if (account != null) {
                                    client.getRemoteService(account, record.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes());
                                return;
                            } catch (SecurityException e) {
                                client.reportError("Failed to get service from broker.");
                                handle.notifyResult(new ConnectionResult(10), null);
                                return;
                            }
                        }
                    } else {
                        // Any nonzero error code is passed straight to the handle unchanged.
                        handle.notifyResult(result, null);
                    }
                }
                return;
            }
            case 13: {
                SignInResult signInResult = (SignInResult) target;
                ConnectionResult connectionResult = signInResult.result;
                // Every path of case 13 ends by disconnecting the sign-in connection, including
                // the early return below.
                boolean success = connectionResult.errorCode == 0;
                SignInState state = (SignInState) payload;
                if (success) {
                    ResolveResult resolved = signInResult.resolved;
                    Preconditions.checkNotNull(resolved, null);
                    ConnectionResult resolvedResult = resolved.connectionResult;
                    // A successful sign-in whose resolve step failed fails the record with that
                    // resolve result instead of the outer one.
                    if (resolvedResult.errorCode != 0) {
                        String resultString = String.valueOf(resolvedResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultString), exception);
                        state.record.failWith(resolvedResult);
                        state.connection.disconnect();
                        return;
                    }
                    ClientRecord record = state.record;
                    IBinder binder = resolved.binder;
                    AccountAccessor accessor = null;
                    // A local interface of the expected type is used directly; any other binder is
                    // wrapped in a proxy for that interface.
                    if (binder != null) {
                        // static read kept for the stub class's initialisation
                        int stubValue = AccessorStub.value;
                        IInterface queryInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = queryInterface instanceof AccountAccessor ? (AccountAccessor) queryInterface : new ProxyAccountAccessor(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    record.getClass();
                    Set scopes;
                    // Both an accessor and scopes are required. They are stored on the record, and
                    // the service is fetched now only if the record is already connected;
                    // otherwise case 12 uses them once the connection succeeds.
                    if (accessor != null && (scopes = state.scopes) != null) {
                        record.account = accessor;
                        record.scopes = scopes;
                        if (record.connected) {
                            record.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or missing scopes fail the record with a result of
                        // code 4.
                        record.failWith(new ConnectionResult(4));
                    }
                } else {
                    state.record.failWith(connectionResult);
                }
                state.connection.disconnect();
                return;
            }
            case 14: {
                LifecycleState state = (LifecycleState) payload;
                // Replays lifecycle calls up to the stored level. For example, level 3 calls
                // onCreate, onStart and onStop in that order. Level 4 or more adds onDestroy, and
                // a level of 0 or below calls nothing.
                int level = state.level;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) target;
                if (level > 0) {
                    Bundle savedState = state.bundle;
                    // onCreate receives the nested entry from the saved bundle, or null when no
                    // bundle was saved.
                    callbacks.onCreate(savedState != null ? savedState.getBundle("ConnectionlessLifecycleHelper") : null);
                }
                if ((state.level) >= 2) {
                    callbacks.onStart();
                }
                if ((state.level) >= 3) {
                    callbacks.onStop();
                }
                if ((state.level) >= 4) {
                    callbacks.onDestroy();
                }
                return;
            }
            // Kinds outside 0 to 14 remove the listener under the lock, the same as case 10.
            default:
                synchronized (((TargetDispatcher) payload).lock) {
                    ((Manager) ((TargetDispatcher) payload).target).removeListener((ManagerEvent) target);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description; every other kind falls back to Object's default
        // string.
        switch (kind) {
            case 0: {
                Describer describer = new Describer(TaskRunnable.class.getSimpleName(), 5);
                Builder builder = new Builder(6);
                ((Builder) describer.builder).next = builder;
                describer.builder = builder;
                builder.value = (ResultCallback) payload;
                return describer.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Counting down after the release, still under the lock, means a thread waiting on the latch
     * resumes only once release has finished.
     */
    private final void releaseLatch() {
        synchronized (((TargetDispatcher) payload).lock) {
            LatchPair latch = (LatchPair) ((TargetDispatcher) payload).target;
            ((ManagerEvent) target).release();
            latch.countDownLatch.countDown();
        }
    }

    /**
     * Fills the same three fields as the other constructor, with payload first and kind third. The
     * boolean has no effect on the instance.
     */
    public TaskRunnable(Object payload, Object target, int kind, boolean test) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
