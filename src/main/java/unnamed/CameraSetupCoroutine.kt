package unnamed

import java.io.File
import java.util.concurrent.Executor

/**
 * Suspend body that asks for the audio permission when audio is enabled, starts one recording
 * per video capture of the camera state and then replies through [cont].
 */
class CameraSetupCoroutine(
    private val outer: CameraSessionManager,
    private val filePaths: List<String?>,
    private val cont: ReplyCallback,
    private val enablementMap: Map<*, *>
) {
    suspend fun invoke(scope: Any?) {
        val audioPermission = AudioPermission()
        if (outer.cameraState.audioEnabled) {
            if (!PermissionRequester2.hasAllPermissions(outer.activity!!, listOf("android.permission.RECORD_AUDIO"))) {
                outer.permissionHelper.requestPermissions(
                    outer.activity!!,
                    listOf("android.permission.RECORD_AUDIO"),
                    570,
                    PermissionResultCallback(1, audioPermission)
                )
            } else {
                audioPermission.denied = false
            }
        }

        outer.resources?.forEach { resource ->
            resource.dispose()
        }

        // One fresh slot per enablement entry; the count follows enablementMap, not the captures.
        outer.openStates = buildList {
            repeat(enablementMap.size) {
                add(MutableState())
            }
        }

        // Recordings and resources start empty again after the old resources were disposed above.
        outer.cameraState.openResources = ArrayList()
        outer.resources = ArrayList()

        var index = 0
        for (videoCapture in outer.cameraState.videoCaptures.values) {
            val listener = CameraStateConsumer(outer, index)

            // A capture still bound to the current target is unbound before a new recording is
            // started on it.
            if (videoCapture.isBoundTo(outer.binding!!.target())) {
                videoCapture.unbind()
            }

            val recordings = outer.cameraState.openResources!!
            val recorder = videoCapture.videoOutput()
            val activity = outer.activity!!
            // filePaths is read by capture order, so it needs at least as many non-null paths as
            // there are video captures.
            val outputOptions = FileOutputBuilder(File(filePaths[index]!!)).build()
            val request = RecordingRequest(activity, recorder, outputOptions)

            // The permission request above is awaited, so audio is on only when it was granted.
            if (outer.cameraState.audioEnabled && !audioPermission.denied) {
                request.enableAudio()
            }

            // Only makes sure the camera state is still initialized.
            outer.cameraState

            val executor: Executor = outer.activity!!.mainExecutor
            // Recording events are delivered on the activity's main executor.
            recordings.add(request.start(executor, listener))

            index++
        }

        val result = Result.success(Unit)
        val error = result.exceptionOrNull()
        val reply = cont.reply
        // Since the result is always a success, the reply is always a single null element.
        if (error != null) {
            reply.send(MessageErrors.wrapError(error))
        } else {
            reply.send(listOf(null))
        }
    }
}
