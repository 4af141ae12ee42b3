/*
 * One runnable type carries a target object, a boolean and a kind selector, and when run it
 * applies the boolean to one of five kinds of target chosen by kind. Kinds 0 to 3 cast the target
 * to a recorder wrapper, a builder holding a video capture, a controller holder or a camera
 * control state, and any other kind treats it as a camera implementation. Most branches act only
 * when the stored flag actually changes. The creator must pass a target whose type matches kind,
 * or run throws ClassCastException.
 */
package unnamed;

public final class DispatchedRunnable
		implements Runnable {
			
			public final int kind;
			
			public final Object target;
			
			public final boolean value;
			
			public DispatchedRunnable(
				Object target,
				boolean value, int kind) {
				this.target = target;
				this.value = value;
				this.kind = kind;
			}
			
			@Override final public void run() {
					switch (kind) {
						case 0:
						{
							CloseableResource _this = (CloseableResource) target;
							int sdkInt = DeviceInfo.SDK_INT;
							Recorder recorder = _this.wrapper.recorder;
							// Only a real change is stored and sent as event 23, so repeated calls
							// with the same value send nothing.
							if (recorder.audioEnabled != value) {
								recorder.audioEnabled = value;
								AudioEvent event = new AudioEvent(value);
								recorder.eventHandler.send(23, event);
							}
						}
                        
                        break;
						case 1:
						{
							Builder builder = (Builder) target;
							VideoCapture videoCapture = (VideoCapture) builder.recording;
							// A capture that already has this value is left alone and only a
							// warning is logged.
							if (videoCapture.active != value) {
								videoCapture.active = value;
								videoCapture.updateRecording();
                            }
                            else {
                                CameraLog.warn("Recorder");
							}
						}
                        
                        break;
						case 2:
						{
							ControllerHolder _this = (ControllerHolder) target;
							RecordingController controller = (RecordingController) _this.controller;
							// The flag is stored on every call, but the controller refreshes only
							// while its state is STARTED.
							controller.enabled = value;
							if (controller.state == RecordingState.STARTED) {
								controller.refresh();
							}
						}

                        break;
						case 3:
						{
							CameraControlState _this = (CameraControlState) target;
							if (_this.isActive != value) {
								_this.isActive = value;
								// Becoming active starts the deferred control task once, only if a
								// start was pending, and then clears the pending mark. The
								// listener runs on the state's executor.
								if (value) {
									if (_this.pendingStart) {
										CameraControl cameraControl = _this.cameraControl;
										FutureUtils.asFuture(
											Completers.create(
												new CameraControlTask(1, cameraControl)))
										.addListener(new ReleaseRunnable(5, _this), _this.executor);
										_this.pendingStart = false;
									}
                                }
                                else {
								// Becoming inactive fails any outstanding completer with
								// CameraInactiveException and then drops it, so it is failed only
								// once.
								CameraInactiveException cameraInactiveException = new CameraInactiveException("The camera control has became inactive.");
								TaskListener taskListener = _this.completer;
								if (taskListener != null) {
									taskListener.onFailure(cameraInactiveException);
									_this.completer = null;
								}
							}
                        }
						}

                        break;
						default:
						{
							CameraImpl _this = (CameraImpl) target;
							// The assignment stores the flag first. The open is retried only when
							// the flag is true and the camera is waiting in PENDING_OPEN.
							if ((_this.torchRequested = value)
								&& _this.state == InternalState.PENDING_OPEN)
								_this.tryOpen(false);
						}
                        
                        break;
                }
            }
	}
