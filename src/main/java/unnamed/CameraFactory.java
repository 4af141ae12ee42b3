/*
 * Decides which camera ids this device may use and creates camera objects for them. The
 * constructor reads every id from the system CameraManager. With a selector, it drops at most one
 * id chosen by CameraSelectionOptimizer and keeps only the ids the selector's filter passes. It
 * then removes ids other than "0" and "1" that fail CameraCapabilityChecker. A UseCaseManager with
 * a CameraStateController registered as its listener is built once and shared by every camera made
 * by createCamera. Both the id filtering and createCamera get camera info through getCameraDevice,
 * which caches one CameraDeviceInfo per id.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class CameraFactory {
    public final Context context;

    // Camera info objects cached by camera id.
    public final HashMap cameraCache = new HashMap<>();
    public final CameraManagerWrapper cameraManagerWrapper;
    public final DeviceInfoStore deviceInfoStore;

    public final CameraConfig cameraConfig;
    // Ids of the cameras that are available for this device.
    public final ArrayList availableCameraIds;
    public final UseCaseManager useCaseManager;
    public final CameraStateController controller;

    /**
     * Passed unchanged to every CameraImpl that createCamera builds.
     */
    public final long timeoutMs;

    public CameraFactory(Context context,
                  CameraConfig cameraConfig,
                  CameraSelector cameraSelector, long timeoutMs) throws InitializationException {
        this.context = context;
        this.cameraConfig = cameraConfig;
        cameraManagerWrapper = CameraManagerWrapper.create(
                context, cameraConfig.handler);
        deviceInfoStore = DeviceInfoStore.getInstance(context);

        try {
            availableCameraIds = new ArrayList<>();
            CameraManagerImpl managerImpl = cameraManagerWrapper.impl;
            String[] cameraIdList;
            try {
                // The checked access failure is wrapped so the outer catch can turn it into an
                // InitializationException.
                cameraIdList = ((CameraManager) managerImpl.cameraManager).getCameraIdList();
            } catch (CameraAccessException e) {
                throw new CameraAccessExceptionWrapper(e);
            }
            List camerasList = Arrays.asList(cameraIdList);

            // Without a selector, every system id is kept in the order the system returns them.
            if (cameraSelector == null) {

                for (String id : (List<String>) camerasList) {
                    availableCameraIds.add(id);
                }

            } else {

                String primaryId = null;
                // An IllegalStateException from the optimizer leaves primaryId null.
                // id.equals(null) is false, so no id is skipped in that case.
                try {
                    primaryId = CameraSelectionOptimizer.findSkippedCameraId(
                            cameraManagerWrapper, cameraSelector.getLensFacing(),
                            camerasList);
                } catch (IllegalStateException e) {
                    // No camera is skipped then.
                }

                List primaryCameraList = new ArrayList<>();
                for (String id : (List<String>) camerasList) {
                    if (id.equals(primaryId)) {
                        continue;
                    }
                    // This fills cameraCache, so a later createCamera reuses the same info object.
                    // A CameraUnavailableException here aborts construction through the outer
                    // catch.
                    primaryCameraList.add(getCameraDevice(id));
                }


                // After this loop, availableCameraIds holds only the filtered ids, in the order
                // the filter returns them.
                List cameraInfoInternalsList = cameraSelector.filter(
                        primaryCameraList);
                for (CameraInfo cameraInternal : (List<CameraInfo>) cameraInfoInternalsList) {
                    availableCameraIds.add(cameraInternal.getCameraId());
                }
            }

        } catch (CameraAccessExceptionWrapper e) {

            // Access failures while listing ids or reading camera info all reach the caller as
            // InitializationException.
            throw new InitializationException(new CameraUnavailableException(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }

        // Removals are collected first and applied after the loop. Removing inside the for-each
        // would throw ConcurrentModificationException.
        List removeCameraIds = new ArrayList<>();
        for (String cameraId : (ArrayList<String>) availableCameraIds) {
            // Ids "0" and "1" skip the capability check, so they are never removed here.
            if (cameraId.equals("0") || cameraId.equals("1")) {
                continue;
            }

            if (!CameraCapabilityChecker.isSupported(cameraManagerWrapper, cameraId)) {
                CameraLog.debug("Camera2CameraFactory");
                removeCameraIds.add(cameraId);
            }
        }
        availableCameraIds.removeAll(removeCameraIds);

        useCaseManager = new UseCaseManager(cameraManagerWrapper);
        controller = new CameraStateController(useCaseManager);

        // Every camera built later receives this same manager and controller pair.
        useCaseManager.listeners.add(controller);

        this.timeoutMs = timeoutMs;
    }


    public final CameraImpl createCamera(String cameraId) throws CameraUnavailableException {
        // Only ids that survived construction are accepted. Any other id throws before a camera
        // object is built.
        if (!availableCameraIds.contains(cameraId)) {
            throw new IllegalArgumentException(
                    "The given camera id is not on the available camera id list.");
        }


        return new CameraImpl(context,
                                          cameraManagerWrapper,
                                          cameraId, getCameraDevice(cameraId),
                                          useCaseManager,
                                          controller,
                                          cameraConfig.executor, cameraConfig.handler, deviceInfoStore,
                                          timeoutMs);
    }

    /**
     * Returns the cached info for the id, creating and storing it on first use. If creation fails
     * with a wrapped access error, nothing is cached and CameraUnavailableException is thrown, so
     * the next call tries again.
     */
    public final CameraDeviceInfo getCameraDevice(String cameraId)
            throws CameraUnavailableException {
        try {
            CameraDeviceInfo camera2CameraInfo = (CameraDeviceInfo) cameraCache.get(
                    cameraId);
            if (camera2CameraInfo == null) {

                camera2CameraInfo = new CameraDeviceInfo(cameraManagerWrapper, cameraId);
                cameraCache.put(cameraId, camera2CameraInfo);
            }
            return camera2CameraInfo;
        } catch (CameraAccessExceptionWrapper e) {
            throw new CameraUnavailableException(e);
        }
    }
}
