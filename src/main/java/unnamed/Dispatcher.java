/*
 * One class plays many unrelated callback and helper roles, chosen by the integer type fixed at
 * construction, with two untyped slots holding that role's state. Each interface method casts
 * primary and secondary to what its role expects, so an instance works only with the methods
 * matching the constructor that built it; other pairings fail with ClassCastException. The roles
 * here include camera surface and capture future callbacks, image fetch callbacks, a
 * current-location request, a cached encrypted string reader, text-input editing state, sound pool
 * creation, a growable int slot map, view bounds queries, per-item callback flags and
 * transport-stream program table parsing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every listener interface at once, so a single object can be handed to whichever API
 * its type tag was built for.
 */
public final class Dispatcher implements SectionConsumer, LoadCallback, DecodeListener, ConfigSource, RemoteOperation, ResultCallback, RemovalListener, Manager, Unregistrar, BoundsListener {
    /**
     * Selects the branch taken in onFailure, onSuccess and toString; most other methods ignore it
     * and rely only on what the slots hold.
     */
    public final int type;
    /**
     * Role-specific state, cast on each use; constructors and methods such as ensureCapacity may
     * replace it.
     */
    public Object primary;
    /**
     * Second role-specific slot, cast on each use; for type 17 its nullness is what isNull
     * reports.
     */
    public Object secondary;

    /**
     * Note the argument order: the second parameter goes to secondary and the third to primary.
     */
    public Dispatcher(int listenerType, Object second, Object first) {
        this.type = listenerType;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Type 20 gets two synchronized weak-keyed maps, the shape notifyResults and removeListener
     * read; type 21 gets an int map paired with an empty mapping; any other type gets the keyed
     * node map used by setCallbackFor, clearPreFlag and removeCallback.
     */
    public Dispatcher(int listenerType) {
        type = listenerType;
        switch (listenerType) {
            case 20:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                break;
            case 21:
                IntMapping mapping = IntMapping.EMPTY;
                this.primary = new SparseIntArray();
                this.secondary = mapping;
                break;
            default:
                this.primary = new IndexedMap();
                this.secondary = new LongSparseMap();
                break;
        }
    }

    /**
     * Leaves both slots null, which is the starting state ensureCapacity expects; until
     * ensureCapacity runs, insertSpace and removeSpace do nothing.
     */
    public Dispatcher(int listenerType, boolean flag) {
        this.type = listenerType;
    }

    /**
     * Type 17 with a value and no source, so isNull returns true for this instance.
     */
    public Dispatcher(Object value) {
        this.type = 17;
        this.primary = value;
        this.secondary = null;
    }

    public Dispatcher(Object first, Object second, int listenerType, boolean flag) {
        this.type = listenerType;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Type 17 with only a source; isNull returns false unless the source passed in is null.
     */
    public Dispatcher(StateSource source) {
        this.type = 17;
        this.primary = null;
        this.secondary = source;
    }

    /**
     * The adapter holds a reference back to this object so calls arriving on the text-input
     * channel are routed here; the channel is stored in primary before the handler is registered.
     */
    public Dispatcher(PlatformMessenger messenger) {
        this.type = 10;
        TaggedHolder adapter = new TaggedHolder(19, this);
        MessageChannel channel = new MessageChannel(messenger, "flutter/textinput", JsonCodec.INSTANCE, null);
        this.primary = channel;
        channel.setHandler(adapter);
    }

    /**
     * Secondary maps each set of AudioAttributes to its pool wrapper, filled by createSoundPool.
     */
    public Dispatcher(Logger logger) {
        this.type = 1;
        NullChecks.checkNotNullParameter(logger, "ref");
        this.primary = logger;
        this.secondary = new HashMap();
    }

    /**
     * Type 15 pairs the given holder with a fresh MultiHolder.
     */
    public Dispatcher(TaggedHolder obj) {
        this.type = 15;
        MultiHolder holder = new MultiHolder(15, (byte) 0);
        this.primary = obj;
        this.secondary = holder;
    }

    /**
     * The BoundFlags object is one shared scratch query: findChildInRange and isViewInBounds
     * overwrite all its fields on every check.
     */
    public Dispatcher(ChildBoundsCallback callback) {
        this.type = 13;
        this.primary = callback;
        BoundFlags params = new BoundFlags(0);
        params.flags = 0;
        this.secondary = params;
    }

    /**
     * Counter for the target starts at zero.
     */
    public Dispatcher(CounterTarget target) {
        this.type = 12;
        this.primary = target;
        this.secondary = new AtomicInteger(0);
    }

    /**
     * The 4-byte bit reader is reused by parsePacket for each program entry, one entry being
     * exactly 4 bytes.
     */
    public Dispatcher(TransportStreamReader extractor) {
        this.type = 11;
        this.secondary = extractor;
        this.primary = new BitReader(new byte[4], 4);
    }

    /**
     * Type 18 reader: primary caches decrypted strings by key, secondary wraps the context and
     * component used by getString.
     */
    public Dispatcher(Context context, String component) {
        this.type = 18;
        this.primary = new ConcurrentHashMap();
        this.secondary = new TaggedHolder(context, component);
    }

    /**
     * Builds the map sent for text editing state; for example (2, 5, -1, -1, "hello") gives text
     * "hello", selectionBase 2, selectionExtent 5, composingBase -1 and composingExtent -1.
     */
    public static HashMap buildEditingState(int selBase, int selExtent, int compBase, int compExtent, String text) {
        HashMap<String, Object> state = new HashMap<>();
        state.put("text", text);
        MapSupport.putInts(selBase, state, "selectionBase", selExtent, "selectionExtent");
        MapSupport.putInts(compBase, state, "composingBase", compExtent, "composingExtent");
        return state;
    }

    /**
     * Intentionally does nothing for this role.
     */
    @Override
    public void onAttach(StreamClock clock, StreamOutput output, TrackIdSource trackIds) {}

    @Override
    public void onFailure(Throwable error) {
        // Type 6 logs output failures, 7 and 8 settle pending surface work, and every other type
        // reports a failed capture request.
        int compareValue = this.type;
        if (compareValue == 6) {
            int targets = ((OutputSpec) this.primary).targets;
            // A cancellation while targets is 2 is logged at debug level only; any other failure
            // is logged as a warning.
            if (targets == 2 && (error instanceof CancellationException)) {
                CameraLog.debug("SurfaceProcessorNode");
            } else {
                CommonUtils.describeTargets(targets);
                CameraLog.warn("SurfaceProcessorNode");
            }
        } else if (compareValue == 7) {
            // A request cancellation cancels the future in secondary; any other error still
            // completes the listener with null, and checkState fails if that cancel or completion
            // call returns false.
            if (error instanceof RequestCancelledException) {
                FutureUtils.checkState((String) null, ((CancellableFuture) this.secondary).cancel(false));
            } else {
                FutureUtils.checkState((String) null, ((TaskListener) this.primary).complete((Object) null));
            }
        } else if (compareValue == 8) {
            // Only request cancellation is an accepted failure here; after the check, the consumer
            // gets result code 1 with the surface.
            FutureUtils.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error, error instanceof RequestCancelledException);
            SurfaceResult event = new SurfaceResult(1, (Surface) this.secondary);
            ((ResultConsumer) this.primary).accept(event);
        } else {
            MultiHolder holder = (MultiHolder) this.primary;
            // An aborted capture reports nothing and leaves the pipeline as it is.
            if (!((CaptureState) holder.second).aborted) {
                // The error is reported under the request id of the first capture entry only.
                int captureRequestId = ((CaptureEntry) ((ArrayList) holder.first).get(0)).getRequestId();
                CaptureRequestTracker callback = (CaptureRequestTracker) this.secondary;
                // A CaptureException is passed on as it is; any other throwable is wrapped below
                // so listeners always see a CaptureException.
                if (error instanceof CaptureException) {
                    CaptureCallbacks listener = callback.callbacks;
                    CaptureException captureError = (CaptureException) error;
                    CaptureError capture = new CaptureError(captureRequestId, captureError);
                    listener.getClass();
                    // The error consumer is invoked only after the main-thread check passes.
                    Constants.checkMainThread();
                    ((CaptureListeners) listener.listeners).errorConsumer.accept(capture);
                } else {
                    CaptureCallbacks listener = callback.callbacks;
                    CaptureException captureError = new CaptureException("Failed to submit capture request", error);
                    CaptureError capture = new CaptureError(captureRequestId, captureError);
                    listener.getClass();
                    Constants.checkMainThread();
                    ((CaptureListeners) listener.listeners).errorConsumer.accept(capture);
                }
                // Runs after either error branch, so a failed request always ends the pipeline
                // step unless the capture was aborted.
                callback.pipeline.finish();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Errors from an entry that is no longer the loader's active load are dropped, so a
        // superseded fetch cannot report failure for the current one.
        SourceLoader loader = (SourceLoader) this.secondary;
        LoadEntry entry = (LoadEntry) this.primary;
        LoadEntry active = loader.loadingData;
        if (active != null && active == entry) {
            SourceLoader w = (SourceLoader) this.secondary;
            LoadEntry ex = (LoadEntry) this.primary;
            FetchCallback callback = w.callback;
            CacheKey originalKey = w.originalKey;
            Fetcher fetcher = ex.fetcher;
            // Passes the original key and the fetcher's data source so the failure is attributed
            // to the right request.
            callback.onFetchFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public void onImageDecoded(BitmapPoolRef pool, Bitmap bitmap) {
        // Checks whether the wrapped stream swallowed an IOException during decode; if so, the
        // decoded bitmap is returned to the pool before the exception is rethrown, so it is not
        // leaked.
        try {
            ExceptionCatchingStream decodeResult = (ExceptionCatchingStream) this.secondary;
            IOException decodeException = decodeResult.exception;
            if (decodeException != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw decodeException;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the checked IOException without it being declared on this
            // callback.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void unregisterListener() {
        // Primary and secondary are the location client and listener key, as set by the type 26
        // instance made in getCurrentLocation.
        LocationClientImpl client = (LocationClientImpl) this.primary;
        ListenerKey listener = (ListenerKey) this.secondary;
        try {
            // removeLocationListener does not declare RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            // Removes the listener with a fresh task whose result is not read here.
            client.removeLocationListener(listener, true, new TaskSource());
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public String getString(String key, String prefix) {
        // Cached results return immediately; only non-null decrypted values are ever stored, so a
        // missing value is looked up again on every call.
        ConcurrentHashMap resultMap = (ConcurrentHashMap) this.primary;
        String stored = (String) resultMap.get(key);
        if (stored != null) return stored;

        TaggedHolder provider = (TaggedHolder) this.secondary;
        SecureStore client = (SecureStore) provider.target;
        String value;

        // The decryptor is built once and kept on the client, so every later call, whatever its
        // key, reuses the same key material.
        switch (client.mode) {
            case 0: {
                StringDecryptor decryptor = client.decryptor;
                String packageName = client.packageName;
                Context context = client.context;

                // Mode 0 always derives key material from four fixed resource entries under the
                // "agc_" prefix, using 5000 iterations of PBKDF2WithHmacSHA1.
                if (decryptor == null) {
                    String rx = CommonUtils.readPrefixedString(context, packageName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
                    String ry = CommonUtils.readPrefixedString(context, packageName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
                    String rz = CommonUtils.readPrefixedString(context, packageName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
                    String salt = CommonUtils.readPrefixedString(context, packageName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
                    KeyMaterial pass = new KeyMaterial(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1");
                    client.decryptor = new StringDecryptor(pass);
                }

                // Mode 0 reads the encrypted value under the "agc_" prefix; other modes use
                // "agc_plugin_".
                String encryptedKey = CommonUtils.readPrefixedString(context, packageName, "agc_", key);
                value = client.decryptor.decrypt(encryptedKey);
                break;
            }
            default: {
                StringDecryptor decryptor = client.decryptor;
                String packageName = client.packageName;
                Context context = client.context;

                if (decryptor == null) {
                    // Other modes first try key material stored as encoded JSON under
                    // "crypto_component", with fields rx, ry, rz, salt, iterationCount and
                    // algorithm.
                    String securityDetails = CommonUtils.readPrefixedString(context, packageName, "agc_plugin_", "crypto_component");
                    StringDecryptor crypto = null;

                    if (securityDetails != null) {
                        try {
                            String decodedJson = new String(ByteCodec.decode(securityDetails), "utf-8");
                            JSONObject json = new JSONObject(decodedJson);
                            String rx = json.getString("rx");
                            String ry = json.getString("ry");
                            String rz = json.getString("rz");
                            String salt = json.getString("salt");
                            int iters = json.getInt("iterationCount");
                            String algo = json.getString("algorithm");
                            KeyMaterial pass = new KeyMaterial(iters, rx, ry, rz, salt, algo);
                            crypto = new StringDecryptor(pass);
                        } catch (UnsupportedEncodingException | JSONException | IllegalArgumentException e) {
                            // A bad encoding, malformed JSON or a missing field leaves crypto
                            // null, which triggers the fixed-resource fallback below.
                            e.getMessage();
                        }
                    }

                    client.decryptor = crypto;
                }

                // Fallback when no JSON key material was found or it failed to parse: the same
                // fixed entries and parameters that mode 0 uses.
                if (client.decryptor == null) {
                    String rx = CommonUtils.readPrefixedString(context, packageName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
                    String ry = CommonUtils.readPrefixedString(context, packageName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
                    String rz = CommonUtils.readPrefixedString(context, packageName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
                    String salt = CommonUtils.readPrefixedString(context, packageName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
                    KeyMaterial pass = new KeyMaterial(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1");
                    client.decryptor = new StringDecryptor(pass);
                }

                String encryptedKey = CommonUtils.readPrefixedString(context, packageName, "agc_plugin_", key);
                value = client.decryptor.decrypt(encryptedKey);
                break;
            }
        }

        // Null results are returned without caching.
        if (value == null) return null;
        resultMap.put(key, value);
        return value;
    }

    @Override
    public void onResult(Object value) {
        SourceLoader stream = (SourceLoader) this.secondary;
        LoadEntry stage = (LoadEntry) this.primary;
        // As in onError, results from an entry that is no longer the active load are ignored.
        LoadEntry current = stream.loadingData;

        if (current != null && current == stage) {
            SourceLoader stream1 = (SourceLoader) this.secondary;
            LoadEntry stage1 = (LoadEntry) this.primary;
            CacheStrategy requirements = stream1.helper.cacheStrategy;
            // A non-null value whose data source the cache strategy accepts is kept and the job is
            // rescheduled to write it to the cache; anything else, including null, goes straight
            // to onFetchReady.
            boolean needsSwitch = value != null && requirements.isDataCacheable(stage1.fetcher.getDataSource());

            if (needsSwitch) {
                stream1.dataToCache = value;
                stream1.callback.reschedule(RerunReason.SWITCH_TO_SOURCE_SERVICE);
            } else {
                FetchCallback client = stream1.callback;
                LoadKey event = stage1.sourceKey;
                Fetcher message = stage1.fetcher;
                client.onFetchReady(event, value, message, message.getDataSource(), stream1.originalKey);
            }
        }
    }

    /** Hands an event or message to the consumer in primary (TaskRunnable kinds 5 and 8). */
    public void dispatch(Object event) {
        ((ResultConsumer) this.primary).accept(event);
    }

    /**
     * Removes the task in primary from the map held by the nested dispatcher's secondary slot, the
     * map a type 20 instance creates.
     */
    @Override
    public void removeListener(ManagerEvent task) {
        ((Map) ((Dispatcher) this.secondary).secondary).remove((TaskSource) this.primary);
    }

    @Override
    public void getCurrentLocation(Object locationClient, Object task) {
        // Tries three strategies in order: the newer callback feature at version 1 or higher, then
        // get_current_location at version 2 or higher, then a one-shot location update request
        // built from the options.
        TaskSource resultCallback = (TaskSource) task;
        LocationClientImpl context = (LocationClientImpl) locationClient;
        CurrentLocationOptions options = (CurrentLocationOptions) this.primary;
        CancellationHandle apiCallback = (CancellationHandle) this.secondary;
        Feature[] featureList = context.getAvailableFeatures();

        if (featureList != null) {
            Feature locationFeature = null;

            for (Feature feature : featureList) {
                if ("location_updates_with_callback".equals(feature.name)) {
                    locationFeature = feature;
                    break;
                }
            }

            // Transaction 92 sends the options plus receiver parameters wrapping a stub that
            // completes the caller's task.
            if (locationFeature != null && locationFeature.getVersion() >= 1) {
                LocationResultStub listener = new LocationResultStub(resultCallback);
                ReceiverParams params = new ReceiverParams(4, null, listener, null, null);
                LocationServiceProxy client = (LocationServiceProxy) context.getService();
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(client.descriptor);
                ParcelWriter.writeParcelable(request, options);
                ParcelWriter.writeParcelable(request, params);
                Parcel response = client.transactAndRead(request, 92);
                CancelToken removeHandle;
                IBinder handleBinder = response.readStrongBinder();
                // The returned binder becomes a local cancel token when it lives in this process,
                // a proxy otherwise, and null when the service returned none.
                removeHandle = handleBinder == null ? null : (handleBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") instanceof CancelToken ? (CancelToken) handleBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") : new CancelTokenProxy(handleBinder, "com.google.android.gms.common.internal.ICancelToken", 1));

                // The reply parcel is recycled only after the binder has been read from it.
                response.recycle();
                if (apiCallback != null) {
                    // Lets the caller's cancellation handle reach the service-side request through
                    // the returned token.
                    apiCallback.attach(new CancellationHandle(removeHandle));
                }
                return;
            }
        }

        featureList = context.getAvailableFeatures();
        if (featureList != null) {
            Feature legacyFeature = null;

            for (Feature feature : featureList) {
                if ("get_current_location".equals(feature.name)) {
                    legacyFeature = feature;
                    break;
                }
            }

            // Legacy path: transaction 87 passes the listener as a raw binder instead of inside
            // receiver parameters.
            if (legacyFeature != null && legacyFeature.getVersion() >= 2) {
                LocationResultStub listener = new LocationResultStub(resultCallback);
                LocationServiceProxy client = (LocationServiceProxy) context.getService();
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(client.descriptor);
                ParcelWriter.writeParcelable(request, options);
                request.writeStrongBinder(listener);
                Parcel response = client.transactAndRead(request, 87);
                CancelToken removeHandle;
                IBinder handleBinder = response.readStrongBinder();
                removeHandle = handleBinder == null ? null : (handleBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") instanceof CancelToken ? (CancelToken) handleBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") : new CancelTokenProxy(handleBinder, "com.google.android.gms.common.internal.ICancelToken", 1));

                response.recycle();
                if (apiCallback != null) {
                    apiCallback.attach(new CancellationHandle(removeHandle));
                }
                return;
            }
        }

        // Fallback: the type 24 dispatcher sets the caller's result and removes its own listener
        // on the first location; the type 25 wrapper runs it through the registration on a direct
        // executor.
        Dispatcher finisher = new Dispatcher(24, context, resultCallback);
        DirectExecutor execContext = DirectExecutor.INSTANCE;
        Preconditions.checkNotNull(execContext, "Executor must not be null");
        CallbackRegistration invoker = new CallbackRegistration(execContext, finisher);
        ListenerKey locListener = invoker.key;
        Objects.requireNonNull(locListener);
        Dispatcher finisher1 = new Dispatcher(invoker, resultCallback, 25, false);
        TaskSource finalResult = new TaskSource();
        // Interval and minimum update interval are both 0 so a location is requested at once.
        LocationRequestBuilder locRequest = new LocationRequestBuilder(options.priority, 0L);
        locRequest.minUpdateIntervalMillis = 0L;
        long durationMillis = options.durationMillis;
        // Throws IllegalArgumentException for a duration of 0 or less, before any listener is
        // registered.
        Preconditions.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
        locRequest.durationMillis = durationMillis;
        locRequest.setGranularity(options.granularity);
        locRequest.setMaxUpdateAgeMillis(options.maxUpdateAgeMillis);
        locRequest.bypass = options.bypass;
        int throttle = options.throttleBehavior;
        boolean modeValid;
        // Accepts throttle behaviors 0, 1 and 2; any other value, for example 3, throws with the
        // value in the message.
        switch (throttle) {
            case 0:
            case 1:
                modeValid = true;
                break;
            case 2:
                modeValid = true;
                break;
            default:
                modeValid = false;
                break;
        }
        Object[] throttleArgs = new Object[] {throttle};
        if (!modeValid) {
            throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleArgs));
        }
        locRequest.throttleBehavior = throttle;
        // Always waits for an accurate location, whatever the options say.
        locRequest.waitForAccurateLocation = true;
        locRequest.workSource = options.workSource;

        LocationRequest locationReq = locRequest.build();
        ListenerKey callbackToken = invoker.key;
        Objects.requireNonNull(callbackToken);
        featureList = context.getAvailableFeatures();
        boolean supportsCallback = false;

        if (featureList != null) {
            Feature callbackFeature = null;
            for (Feature feature : featureList) {
                if ("location_updates_with_callback".equals(feature.name)) {
                    callbackFeature = feature;
                    break;
                }
            }

            if (callbackFeature != null && callbackFeature.getVersion() >= 1) {
                supportsCallback = true;
            }
        }

        // Registration and the service call happen under the client's listener lock so two
        // requests for the same key cannot interleave.
        synchronized (context.listeners) {
            LocationListenerStub existingListener = (LocationListenerStub) context.listeners.getOrDefault(callbackToken, null);
            // Without the callback feature, a second registration for the same key throws
            // IllegalStateException; with it, the old listener is passed along so the service
            // replaces it.
            if (existingListener != null && !supportsCallback) {
                existingListener.delegate.getClass();
                throw new IllegalStateException();
            }

            LocationListenerStub newListener = new LocationListenerStub(finisher1);
            context.listeners.put(callbackToken, newListener);

            if (supportsCallback) {
                // The tag identifies this request by the identity hash of the listener owner.
                String tag = "GetCurrentLocation@" + System.identityHashCode(callbackToken.owner);
                ReceiverParams callbackParams = new ReceiverParams(2, existingListener, newListener, null, tag);
                StatusCallbackStub finisherParams = new StatusCallbackStub(null, finalResult);

                LocationServiceProxy clientInterface = (LocationServiceProxy) context.getService();
                Parcel methodCall = Parcel.obtain();
                methodCall.writeInterfaceToken(clientInterface.descriptor);
                ParcelWriter.writeParcelable(methodCall, callbackParams);
                ParcelWriter.writeParcelable(methodCall, locationReq);
                methodCall.writeStrongBinder(finisherParams);
                // One-way transaction 88 sends the old and new listener, the request and a status
                // stub that settles finalResult.
                clientInterface.transactOneway(methodCall, 88);
            } else {
                LocationServiceProxy clientInterface = (LocationServiceProxy) context.getService();
                LocationRequestWrapper settings = new LocationRequestWrapper(locationReq, null, false, false, false, false, Long.MAX_VALUE);
                ResultCallbackStub callbackParams = new ResultCallbackStub(finalResult, newListener);
                String tag = "GetCurrentLocation@" + System.identityHashCode(callbackToken.owner);
                LocationUpdateParams methodCall = new LocationUpdateParams(1, settings, null, newListener, null, callbackParams, tag);

                Parcel serializedCall = Parcel.obtain();
                serializedCall.writeInterfaceToken(clientInterface.descriptor);
                ParcelWriter.writeParcelable(serializedCall, methodCall);
                // One-way transaction 59 wraps the request and listener in update parameters whose
                // callback stub settles finalResult.
                clientInterface.transactOneway(serializedCall, 59);
            }
        }

        // A listener wrapping the caller's task is queued on the registration task;
        // flushIfComplete runs it at once if that task has already finished.
        ManagerEvent resultEvent = finalResult.task;
        CancellationHandle wrappedCallback = new CancellationHandle(resultCallback);
        resultEvent.getClass();

        ListenerExecutor callbackExecutor = TaskExecutors.IMMEDIATE;
        TargetDispatcher resultHolder = new TargetDispatcher(callbackExecutor, wrappedCallback);
        resultEvent.queue.add(resultHolder);
        resultEvent.flushIfComplete();
        if (apiCallback != null) {
            // Cancelling attaches a type 26 dispatcher holding the client and listener key, the
            // pair unregisterListener reads to remove the listener.
            apiCallback.attach(new Dispatcher(context, locListener, 26, false));
        }
    }

    @Override
    public void onRemoved(Object value) {
        // Removes the entry from the shared concurrent queue held in the describer's value.
        Describer queue = (Describer) this.secondary;
        QueuedEntry item = (QueuedEntry) this.primary;
        ((ConcurrentLinkedQueue) queue.value).remove(item);

        if (!((ConcurrentLinkedQueue) queue.value).isEmpty()) {
            String.valueOf(item.name);
        }
    }

    public boolean isNull() {
        // True when secondary was left null, as with the single-value type 17 constructor.
        return (StateSource) this.secondary == null;
    }

    /**
     * Creates at most one pool per distinct set of audio attributes; repeated calls with equal
     * attributes do nothing.
     */
    public void createSoundPool(AudioSettings settings) {
        AudioAttributes attributes = settings.toAudioAttributes();
        HashMap pools = (HashMap) this.secondary;
        if (!pools.containsKey(attributes)) {
            // Each pool allows up to 32 simultaneous streams.
            SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
            String message = "Create SoundPool with " + attributes;
            ((Logger) this.primary).info(message);
            NullChecks.checkNotNull(pool);
            SoundPoolWrapper wrapper = new SoundPoolWrapper(pool);
            // The load listener receives this object and the wrapper so load completions can be
            // traced back to this pool.
            pool.setOnLoadCompleteListener(new LoadCompleteListener(this, wrapper));
            pools.put(attributes, wrapper);
        }
    }

    public void ensureCapacity(int index) {
        // Slots hold -1 when empty. From null, index 3 allocates max(3, 10) + 1 = 11 slots; a
        // later index 25 doubles 11 to 22 and then 44, copies the old 11 values and fills slots 11
        // through 43 with -1.
        int[] map = (int[]) this.primary;

        if (map == null) {
            map = new int[Math.max(index, 10) + 1];
            this.primary = map;
            Arrays.fill(map, -1);

        } else if (index >= map.length) {
            int newCapacity = map.length;
            while (newCapacity <= index) {
                newCapacity *= 2;
            }

            int[] newMap = new int[newCapacity];
            System.arraycopy(map, 0, newMap, 0, map.length);
            this.primary = newMap;
            Arrays.fill((int[]) this.primary, map.length, ((int[]) this.primary).length, -1);
        }
    }

    public View findChildInRange(int index, int endIndex, int nextMove, int prefMove) {
        ChildBoundsCallback lm = (ChildBoundsCallback) this.primary;
        int start = lm.getParentStart();
        int end = lm.getParentEnd();

        // Walks from index toward endIndex, excluding endIndex, in either direction; for example 4
        // down to -1 visits 4, 3, 2, 1, 0.
        int step = endIndex > index ? 1 : -1;
        View firstFound = null;

        for (int i = index; i != endIndex; i += step) {
            View view = lm.getChildAt(i);
            int left = lm.getChildStart(view);
            int right = lm.getChildEnd(view);
            BoundFlags query = (BoundFlags) this.secondary;
            query.parentStart = start;

            query.parentEnd = end;
            query.childStart = left;
            query.childEnd = right;

            // A child matching nextMove ends the walk at once; prefMove matches only replace the
            // fallback, so the last matching child in walk order is returned.
            if (nextMove != 0) {
                query.flags = nextMove;
                if (query.matches()) return view;
            }

            if (prefMove != 0) {
                query.flags = prefMove;
                if (query.matches()) firstFound = view;
            }
        }

        // Null when no child matched either flag set.
        return firstFound;
    }

    public boolean isViewInBounds(View target) {
        ChildBoundsCallback lm = (ChildBoundsCallback) this.primary;
        int start = lm.getParentStart();
        int end = lm.getParentEnd();
        int left = lm.getChildStart(target);
        int right = lm.getChildEnd(target);

        BoundFlags query = (BoundFlags) this.secondary;
        query.parentStart = start;
        query.parentEnd = end;
        query.childStart = left;
        query.childEnd = right;
        // Checks the child against the parent range with one fixed flag combination.
        query.flags = 24579;

        return query.matches();
    }

    public void insertSpace(int startIdx, int length) {
        int[] arr = (int[]) this.primary;

        // Does nothing before the array exists or when startIdx is past its end.
        if (arr != null && startIdx < arr.length) {
            int newSize = startIdx + length;
            ensureCapacity(newSize);

            int[] resized = (int[]) this.primary;
            // Shifts values right by length, dropping any pushed past the end. With startIdx 2 and
            // length 3, the value at 2 moves to 5 and slots 2 to 4 become -1.
            System.arraycopy(resized, startIdx, resized, startIdx + length, resized.length - startIdx - length);
            Arrays.fill((int[]) this.primary, startIdx, startIdx + length, -1);

            List<SpanEntry> items = (ArrayList<SpanEntry>) this.secondary;
            if (items != null) {
                for (int i = items.size() - 1; i >= 0; --i) {
                    SpanEntry item = items.get(i);
                    int offset = item.position;
                    // Span entries at or after the insertion point move with their slots; in the
                    // example above an entry at 4 moves to 7, while one at 1 stays.
                    if (offset >= startIdx) {
                        item.position = offset + length;
                    }
                }
            }
        }
    }

    public void removeSpace(int startIdx, int length) {
        int[] arr = (int[]) this.primary;

        // Same guard as insertSpace: no array or a start past its end leaves everything unchanged.
        if (arr != null && startIdx < arr.length) {
            int end = startIdx + length;
            ensureCapacity(end);

            int[] buffer = (int[]) this.primary;
            // Shifts values left over the removed range and fills the freed tail with -1.
            System.arraycopy(buffer, startIdx + length, buffer, startIdx, buffer.length - startIdx - length);
            Arrays.fill((int[]) this.primary, buffer.length - length, buffer.length, -1);

            List<SpanEntry> elements = (ArrayList<SpanEntry>) this.secondary;

            if (elements != null) {
                for (int i = elements.size() - 1; i >= 0; --i) {
                    SpanEntry el = elements.get(i);
                    int offset = el.position;

                    // With startIdx 2 and length 3, entries at 2, 3 or 4 are removed and an entry
                    // at 6 moves to 3; entries before 2 are untouched.
                    if (offset >= startIdx) {
                        if (offset < end) {
                            elements.remove(i);
                        } else {
                            el.position = offset - length;
                        }
                    }
                }
            }
        }
    }

    public void setCallbackFor(ItemHolder token, GraphNode listener) {
        IndexedMap map = (IndexedMap) this.primary;
        // Reuses the item's pooled node if present; otherwise one is taken from the pool and
        // stored under the token.
        PooledNode node = (PooledNode) map.getOrDefault(token, null);

        if (node == null) {
            node = PooledNode.obtain();
            map.put(token, node);
        }

        // Flag 8 marks the second slot as set, the pairing removeCallback reads back.
        node.second = listener;
        node.flags |= 8;
    }

    @Override
    public String toString() {
        int code = this.type;
        switch (code) {
            case 18:
                // Type 18 prints a fixed description; every other type uses the default identity
                // string.
                return "SecurityResourcesReader{mKey=, encrypt=true}";
            default:
                return super.toString();
        }
    }

    public void clearPreFlag(ItemHolder token) {
        // Clears bit 1 on the item's node; an unknown item is ignored, and the node stays in the
        // map even if no flags remain.
        PooledNode node = (PooledNode) ((IndexedMap) this.primary).getOrDefault(token, null);
        if (node == null) return;
        node.flags &= ~1;
    }

    @Override
    public void parsePacket(PacketBuffer buffer) {
        // Only parses sections whose table id is 0 (the program association table) with the
        // section syntax bit set; others are skipped.
        if (buffer.readUnsignedByte() != 0 || (buffer.readUnsignedByte() & 0x80) == 0) return;

        // Skips the remaining section header bytes, leaving the 4-byte program entries.
        buffer.skipBytes(6);
        int numProgramInfo = buffer.bytesLeft() / 4;

        for (int p = 0; p < numProgramInfo; ++p) {
            BitReader entryBits = (BitReader) this.primary;
            buffer.readBytes(entryBits.data, 0, 4);
            entryBits.setPosition(0);

            // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
            int programNumber = entryBits.readBits(16);
            entryBits.skipBits(3);

            // Program number 0 carries a network PID, which is skipped rather than given a reader.
            if (programNumber == 0) {
                entryBits.skipBits(13);
            } else {
                int pid = entryBits.readBits(13);

                TransportStreamReader extractor = (TransportStreamReader) this.secondary;
                // A reader is created only once per PID, so repeated tables do not reset it or
                // inflate the pending count.
                if (extractor.readers.get(pid) == null) {
                    ProgramMapReader reader = new ProgramMapReader();
                    reader.owner = extractor;

                    byte[] sectionData = new byte[5];
                    reader.sectionBits = new BitReader(sectionData, 5);
                    reader.streamReaders = new SparseArray<>();
                    reader.trackIds = new SparseIntArray();
                    reader.pid = pid;

                    extractor.readers.put(pid, new SectionAssembler(reader));
                    // Counts program map tables still to be read.
                    extractor.pendingPmtCount++;
                }
            }
        }

        TransportStreamReader extractor = (TransportStreamReader) this.secondary;
        // Unless the mode is 2, the reader registered at key 0 is removed after the first table.
        if (extractor.mode != 2) {
            extractor.readers.remove(0);
        }
    }

    /**
     * Type 6 hands the output to the dispatcher, type 7 completes the listener, type 8 reports
     * result code 0, type 25 runs the registration's listener on its executor with the location,
     * type 24 completes the caller's task with it, and any other type finishes the pipeline.
     */
    @Override
    public void onSuccess(Object result) {
        int cond = this.type;
        if (cond == 6) {
            SurfaceOutput output = (SurfaceOutput) result;
            output.getClass();

            OutputDispatcher dispatcher = (OutputDispatcher) ((Describer) this.secondary).value;
            // A released dispatcher closes the output right away instead of queueing work for it.
            if (dispatcher.released.get()) {
                output.close();
            } else {
                OutputTask task = new OutputTask(21, dispatcher, output);
                Objects.requireNonNull(output);
                // Submits the output work together with a close task for the same output.
                dispatcher.submit(task, new CloseTask(23, output));
            }
        } else if (cond == 7) {
            // The listener must accept completion; checkState fails if it was already completed.
            FutureUtils.checkState((String) null, ((TaskListener) this.primary).complete((Object) null));
        } else if (cond == 8) {
            SurfaceResult event = new SurfaceResult(0, (Surface) this.secondary);
            ((ResultConsumer) this.primary).accept(event);
        } else if (cond == 24) {
            // One location ends the request: the caller's task gets it and the listener goes.
            ((TaskSource) this.primary).setResult(result);
            ((LocationClientImpl) this.secondary).removeLocationListener(new ListenerKey(this), true, new TaskSource());
        } else if (cond == 25) {
            CallbackRegistration registration = (CallbackRegistration) this.primary;
            // The registration's listener is called on the registration's own executor, not on the
            // thread delivering the result.
            registration.executor.execute(() -> ((ResultCallback) registration.listener).onSuccess(result));
        } else {
            ((CaptureRequestTracker) this.secondary).pipeline.finish();
        }
    }

    /**
     * Returns null when the item is unknown, its node is null or the flag is not set.
     */
    public GraphNode removeCallback(ItemHolder token, int flag) {
        IndexedMap map = (IndexedMap) this.primary;
        int index = map.indexOfKey(token);
        if (index < 0) return null;

        PooledNode node = (PooledNode) map.valueAt(index);
        if (node == null) return null;

        if ((node.flags & flag) == 0) return null;

        int remainingFlags = node.flags &= ~flag;
        GraphNode removedListener;

        // Flag 4 returns first and flag 8 returns second; any other flag throws after its bits
        // were already cleared.
        if (flag == 4) {
            removedListener = node.first;
        } else {
            if (flag != 8) {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            removedListener = node.second;
        }

        // The node is recycled once neither flag 4 nor 8 remains, even if bit 1 is still set.
        // Flags 12 minus 4 leaves 8 and keeps the node; flags 9 minus 8 leaves 1, so the node is
        // cleared and returned to the pool.
        if (((remainingFlags & 8) | (remainingFlags & 4)) == 0) {
            map.removeAt(index);
            node.flags = 0;
            node.first = null;
            node.second = null;
            PooledNode.pool.release(node);
        }

        return removedListener;
    }

    @Override
    public void resetCount() {
        MarkableStream stream = (MarkableStream) this.primary;
        synchronized (stream) {
            // Sets the mark limit to the full buffer length while holding the stream's lock.
            stream.markLimit = stream.buffer.length;
        }
    }

    public void notifyResults(boolean forced, Status status) {
        Map<Object, Boolean> first;
        Map<TaskSource, Boolean> second;

        // Each map is copied under its own lock so the loops below run without holding either
        // lock.
        synchronized (((Map) this.primary)) {
            first = new HashMap<>((Map) this.primary);
        }
        synchronized (((Map) this.secondary)) {
            second = new HashMap<>((Map) this.secondary);
        }

        for (Map.Entry<Object, Boolean> entry : first.entrySet()) {
            if (forced || entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }

        // Each pending task, or every task when forced, fails with an ApiException carrying the
        // given status.
        for (Map.Entry<TaskSource, Boolean> entry : second.entrySet()) {
            if (forced || entry.getValue()) {
                entry.getKey().setException(new ApiException(status));
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass as unchecked; the return type lets
     * callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
