/*
 * Robolectric tests of TaskRunnable, whose int kind chooses what run does with its two other
 * arguments: hand a future's outcome on, show a popup, remove a text watcher, connect a queued
 * request, or deliver events, results and lifecycle calls. Each test builds the objects for one or
 * two kinds, calls run directly on the test thread, and checks their state or the shared calls
 * list. recorder turns interfaces into a proxy that appends each call to that list as a string, so
 * expected call orders compare as plain lists.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.*;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * A fully set-up activity gives the views a window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> calls = new ArrayList<>();
    private final IOException failure = new IOException();

    /** Records calls as "name[arguments]". */
    private Object recorder(Class<?>... types) {
        // The proxy implements every given interface at once, so one object can stand in for
        // several callback types.
        return Proxy.newProxyInstance(getClass().getClassLoader(), types,
                (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : Arrays.toString(args))));
    }

    private static PendingResult failed(Throwable error) {
        // An already-failed future lets kinds 0 and 2 see a failure without waiting.
        return new SafeCompleterFuture(CompletableFuture.failedFuture(error));
    }

    @Test
    public void futureOutcomeReachesItsCallbackAndKindZeroNamesIt() {
        ResultCallback callback = new ResultCallback() {
            public void onSuccess(Object result) { calls.add(result); }
            public void onFailure(Throwable error) { calls.add(error); }
            public String toString() { return "callback"; }
        };
        new TaskRunnable(0, FutureUtils.wrap("v"), callback).run();
        new TaskRunnable(0, failed(failure), callback).run();
        // Kind 0 sends the value to onSuccess and the future's own exception to onFailure.
        assertEquals(Arrays.asList("v", failure), calls);
        assertEquals("TaskRunnable{callback}", new TaskRunnable(0, null, callback).toString());
    }

    @Test
    public void overflowPopupShowsOnlyOnceItsViewIsAttached() {
        View menuView = new View(activity);
        PopupMenuHelper popup = new PopupMenuHelper();
        popup.anchor = menuView;
        popup.popup = new PopupWindow(new View(activity), 10, 10);
        ViewAttachState state = new ViewAttachState(null, menuView);
        state.pendingTask = new TaskRunnable(1, popup, state);
        // While the menu view is not attached to a window, run shows nothing and only clears the
        // pending task.
        state.pendingTask.run();
        assertNull(state.popup);
        assertNull(state.pendingTask);

        activity.setContentView(menuView);
        // Once the view is the activity's content, run shows the popup and records it on the
        // state.
        new TaskRunnable(1, popup, state).run();
        assertTrue(popup.isShowing());
        assertSame(popup, state.popup);
    }

    @Test
    public void awaitedResultFailureOrCancellationReachesTheTask() {
        CompletableFuture<Object> cancelled = new CompletableFuture<>();
        cancelled.cancel(false);
        PendingResult[] inputs = {FutureUtils.wrap("v"), failed(failure), new SafeCompleterFuture(cancelled)};
        CompletableFuture<?>[] outs = new CompletableFuture<?>[3];
        for (int i = 0; i < 3; i++) {
            CancellableTask task = new CancellableTask(inputs[i], new TaskListener(null));
            outs[i] = task.listener.future.delegate;
            new TaskRunnable(2, inputs[i], task).run();
            // Each run clears the task's future, whatever the outcome.
            assertNull(task.future);
        }
        assertEquals("v", outs[0].getNow(null));
        assertTrue(outs[1].isCompletedExceptionally() && !outs[1].isCancelled());
        // A value completes the listener's future, a failure completes it exceptionally without
        // cancelling, and a cancelled input cancels it.
        assertTrue(outs[2].isCancelled());
    }

    @Test
    public void endIconWatchersComeOffTheirFields() {
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { calls.add(s.toString()); }
        };
        AutoCompleteTextView dropdown = new AutoCompleteTextView(activity);
        dropdown.addTextChangedListener(watcher);
        dropdown.setText("a");
        // Kind 3 removes the wrapped watcher from the dropdown, so setting "b" no longer reaches
        // it.
        new TaskRunnable(3, dropdown, new Wrapper(new WatcherHolder(watcher))).run();
        dropdown.setText("b");
        assertEquals(Arrays.asList("a"), calls);

        // The clear-text watcher would animate the icon, whose animators are not set up here.
        ClearTextEndIconDelegate clearText = new ClearTextEndIconDelegate(new TextInputLayout(activity));
        EditText field = new EditText(activity);
        field.addTextChangedListener(clearText.clearTextListener);
        new TaskRunnable(7, field, new Wrapper(clearText)).run();
        // Kind 7 takes the clear-text listener off the field; the check is that setting the text
        // then finishes without throwing.
        field.setText("c");
    }

    @Test
    public void queuedRequestIsConnectedUnderTheSessionThenCleanedUp() {
        Session session = new Session("options", "extra");
        LockedTarget queued = new LockedTarget();
        session.requestQueue.queue.add(new QueuedRequest(queued, Constants.DEFAULT_KIND));
        new TaskRunnable(4, queued, session).run();
        // The guard is left with one free permit after the connect.
        assertEquals(1, queued.guard.availablePermits());
        assertSame(session.service, queued.service);
        // The connected request is removed from the queue, and the session's service is left not
        // connected.
        assertTrue(session.requestQueue.queue.isEmpty());
        assertFalse(session.service.connected);

        LockedTarget notQueued = new LockedTarget();
        new TaskRunnable(4, notQueued, session).run();
        // A target that was never queued is not connected.
        assertNull(notQueued.service);

        LockedTarget failing = new LockedTarget() {
            public void connect(SessionService service, Object options, Object extra) throws Exception {
                throw failure;
            }
        };
        session.requestQueue.queue.add(new QueuedRequest(failing, Constants.DEFAULT_KIND));
        try {
            new TaskRunnable(4, failing, session).run();
            fail();
        } catch (SignalException e) {
            // A failing connect is rethrown wrapped in SignalException with the original cause.
            assertSame(failure, e.getCause());
        }
        // After the failure the request stays queued and the service stays connected, unlike the
        // successful run above.
        assertEquals(1, session.requestQueue.queue.size());
        assertTrue(session.service.connected);
    }

    @Test
    public void eventsMessagesAndBrowserClientsReachTheirOwners() {
        Dispatcher dispatcher = new Dispatcher(8, null, (ResultConsumer) calls::add);
        Event event = new Event();
        Message message = Message.obtain();
        new TaskRunnable(5, dispatcher, event).run();
        new TaskRunnable(8, message, dispatcher).run();
        // Kind 5 hands the event to the dispatcher and kind 8 the message, so the consumer sees
        // both in that order.
        assertEquals(Arrays.asList(event, message), calls);

        MediaBrowserServiceCompat service = new MediaBrowserServiceCompat();
        Envelope client = new Envelope(new Messenger(new Handler(Looper.getMainLooper())));
        // The client's binder is put in the service's connection map so kind 6 has an entry to
        // remove.
        service.mConnections.put(client.messenger.getBinder(), new ClientConnection(service, client));
        new TaskRunnable(6, client, new BrowserHolder(service)).run();
        assertTrue(service.mConnections.isEmpty());
    }

    @Test
    public void pushResultsReachTheRegisteredCallbacks() {
        ServiceRegistry registry = Registry.instance;
        Object callbacks = recorder(ICallBackResultService.class, ISetAppNotificationCallBackService.class,
                IGetAppNotificationCallBackService.class);
        registry.resultService = (ICallBackResultService) callbacks;
        registry.setSwitchService = (ISetAppNotificationCallBackService) callbacks;
        registry.getSwitchService = (IGetAppNotificationCallBackService) callbacks;
        // Each row is a result code, a response code and a string; the rows give the listed
        // callback calls in order, and the last row's code gives none, so ten rows yield nine
        // calls.
        Object[][] results = {{12289, 0, "id"}, {12289, 3, "other"}, {12290, 0, null}, {12287, 2, "bad"},
                {12298, 0, "08:00"}, {12306, 0, "x"}, {12309, 0, "2"}, {12316, 0, null}, {12318, 0, null}, {1, 0, "?"}};
        try {
            for (Object[] r : results) {
                new TaskRunnable(9, new CallbackPayload((int) r[0], (int) r[1], (String) r[2], "p", "m"), new Receiver()).run();
            }
        } finally {
            // The registry is a shared singleton, so the recording callbacks are removed even if a
            // run throws.
            registry.resultService = null;
            registry.setSwitchService = null;
            registry.getSwitchService = null;
        }
        // The second row's non-zero response code does not replace the id stored from the first.
        assertEquals("id", registry.registrationId);
        // A status string that does not parse as a number, "x", arrives as -1, while "2" arrives
        // as 2.
        assertEquals(Arrays.asList("onRegister[0, id, p, m]", "onRegister[3, other, p, m]",
                "onUnRegister[0, p, m]", "onError[2, bad, p, m]", "onSetPushTime[0, 08:00]",
                "onGetPushStatus[0, -1]", "onGetNotificationStatus[0, 2]", "onSetAppNotificationSwitch[0]",
                "onGetAppNotificationSwitch[0, 0]"), calls);
    }

    @Test
    public void finishedTaskReachesItsListenerOrLatchByKind() {
        TaskSource ok = new TaskSource();
        ok.setResult("v");
        TaskSource bad = new TaskSource();
        bad.setException(failure);
        ListenerExecutor now = TaskExecutors.IMMEDIATE;
        TargetDispatcher listener = new TargetDispatcher(now, (Manager) calls::add);
        TaskSource pending = new TaskSource();
        pending.task.queue.add(listener);
        // The task is not complete yet, so this flush does not call the queued listener.
        pending.task.flushIfComplete();
        listener.dispatch(bad.task);
        // Completing the pending task flushes its queue, so the listener runs second, after the
        // direct dispatch of the failed task.
        pending.setResult(null);
        new TaskRunnable(15, ok.task, listener).run();
        assertEquals(Arrays.asList(bad.task, pending.task, ok.task), calls);

        LatchPair onFailure = new LatchPair();
        LatchPair onSuccess = new LatchPair();
        new TargetDispatcher(now, onFailure, 0).dispatch(ok.task);
        new TargetDispatcher(now, onSuccess, 1).dispatch(bad.task);
        // The latches stay at 1 when a mode-0 dispatcher sees a success and a mode-1 dispatcher
        // sees a failure.
        assertEquals(1, onFailure.countDownLatch.getCount());
        assertEquals(1, onSuccess.countDownLatch.getCount());
        new TargetDispatcher(now, onFailure, 0).dispatch(bad.task);
        new TargetDispatcher(now, onSuccess, 1).dispatch(ok.task);
        assertEquals(0, onFailure.countDownLatch.getCount());
        // Each count reaches 0 once its dispatcher sees the matching outcome: mode 0 a failure,
        // mode 1 a success.
        assertEquals(0, onSuccess.countDownLatch.getCount());
    }

    @Test
    public void connectionAndSignInResultsReachTheClient() {
        ClientMap clients = new ClientMap();
        ClientKey key = new ClientKey();
        ClientImpl client = new ClientImpl(new Feature[0], null);
        ClientHandle handle = new ClientHandle(client);
        clients.handles.put(key, handle);
        ClientRecord record = new ClientRecord(clients, key, client);
        new TaskRunnable(12, new ConnectionResult(0), record).run();
        assertTrue(record.connected);
        // A successful connection marks the record connected and requests the client's own scopes.
        assertSame(client.scopes, client.requestedScopes);
        ConnectionResult refused = new ConnectionResult(7);
        new TaskRunnable(12, refused, record).run();
        // A failed connection result is handed to the client's handle as its failure.
        assertSame(refused, handle.failure);

        client.signInRequired = true;
        ClientImpl signIn = new ClientImpl(new Feature[0], null);
        Set<String> scopes = Collections.singleton("email");
        Binder accessor = new Binder();
        ConnectionResult success = new ConnectionResult(0);
        new TaskRunnable(13, new SignInResult(success, new ResolveResult(success, accessor)), new SignInState(record, signIn, scopes)).run();
        // A resolved sign-in with an accessor sets it as the client's account, requests the given
        // scopes and disconnects the sign-in client.
        assertSame(accessor, client.account.asBinder());
        assertSame(scopes, client.requestedScopes);
        assertTrue(signIn.disconnected);

        ConnectionResult unresolved = new ConnectionResult(8);
        new TaskRunnable(13, new SignInResult(success, new ResolveResult(unresolved, null)), new SignInState(record, signIn, scopes)).run();
        // An unsuccessful resolve result is reported as it is.
        assertSame(unresolved, handle.failure);
        new TaskRunnable(13, new SignInResult(success, new ResolveResult(success, null)), new SignInState(record, signIn, scopes)).run();
        // A successful resolve without an accessor is reported as a new failure with code 4.
        assertEquals(4, handle.failure.errorCode);
    }

    @Test
    public void lifecycleIsReplayedUpToTheRecordedLevel() {
        LifecycleCallbacks callbacks = (LifecycleCallbacks) recorder(LifecycleCallbacks.class);
        LifecycleState state = new LifecycleState();
        state.bundle = new Bundle();
        Bundle saved = new Bundle();
        saved.putInt("n", 1);
        // Kind 14 hands onCreate the bundle stored under this key, not the outer one.
        state.bundle.putBundle("ConnectionlessLifecycleHelper", saved);
        state.level = 3;
        // At level 3 the callbacks are replayed through onStop; level 4 adds onDestroy, and a null
        // bundle gives onCreate a null argument.
        new TaskRunnable(14, callbacks, state).run();
        state.bundle = null;
        state.level = 4;
        new TaskRunnable(14, callbacks, state).run();
        assertEquals(Arrays.asList("onCreate[Bundle[{n=1}]]", "onStart", "onStop",
                "onCreate[null]", "onStart", "onStop", "onDestroy"), calls);
    }
}
