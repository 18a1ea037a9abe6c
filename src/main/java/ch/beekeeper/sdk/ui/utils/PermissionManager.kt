/*
 * Requests runtime permissions from an Activity or Fragment and reports every outcome as a
 * PermissionsResponse on one shared stream. Each request first checks whether all its permissions
 * are already granted; if so it emits a granted response at once, otherwise it asks the system. In
 * that case nothing is emitted until a caller passes the system's result to handle. Subscribers
 * must subscribe before requesting, because the stream keeps no past responses.
 */
package ch.beekeeper.sdk.ui.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

typealias PermissionsResponse = PermissionManager.PermissionsResponse

class PermissionManager {

    /**
     * PublishSubject replays nothing, so a response emitted before subscription, including an
     * immediate granted one, never reaches a later subscriber.
     */
    private val permissionResponsesSubject: PublishSubject<PermissionsResponse> = PublishSubject.create()

    data class PermissionsResponse(
        val permissions: Set<String>,
        val isGranted: Boolean,
        val requestCode: Int,
    )

    /**
     * Typed as Observable so callers see a stream to subscribe to rather than something to emit
     * into.
     */
    val permissionResponses: Observable<PermissionsResponse>
        get() = permissionResponsesSubject

    fun shouldShowRequestPermissionRationale(
        activity: Activity,
        permission: String,
    ): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun requestCamera(
        activity: Activity,
        requestCode: Int = DEFAULT_REQUEST_CODE,
    ) = requestPermissions(activity, requestCode, Manifest.permission.CAMERA)

    fun requestCamera(
        fragment: Fragment,
        requestCode: Int = DEFAULT_REQUEST_CODE,
    ) = requestPermissions(fragment, requestCode, Manifest.permission.CAMERA)

    fun requestWriteExternalStoragePermission(
        activity: Activity,
        requestCode: Int = DEFAULT_REQUEST_CODE,
    ) = requestPermissions(activity, requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestMicrophoneAccess(
        fragment: Fragment,
        requestCode: Int = DEFAULT_REQUEST_CODE,
    ) = requestPermissions(fragment, requestCode, Manifest.permission.RECORD_AUDIO)

    fun requestNotificationAccess(
        activity: Activity,
        requestCode: Int = DEFAULT_REQUEST_CODE,
    ) = requestPermissions(
        activity = activity,
        requestCode = requestCode,
        Manifest.permission.POST_NOTIFICATIONS,
    )

    private fun requestPermissions(activity: Activity, requestCode: Int, vararg permissions: String) {
        request(activity, requestCode, permissions)
    }

    private fun requestPermissions(fragment: Fragment, requestCode: Int, vararg permissions: String) {
        request(fragment, requestCode, permissions)
    }

    private fun request(activity: Activity, requestCode: Int, permissions: Array<out String>) {
        // An already granted set skips the system dialog; an empty array would also count as
        // granted here, because all on an empty array is true.
        if (hasPermissions(activity, permissions)) {
            submitResponse(
                requestCode = requestCode,
                permissions = permissions,
                isSuccessful = true,
            )
        } else {
            // No response is emitted on this path; it arrives only when the result is passed to
            // handle.
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    private fun request(fragment: Fragment, requestCode: Int, permissions: Array<out String>) {
        // requireContext throws if the fragment is not attached, before any check or response
        // happens.
        val context = fragment.requireContext()
        if (hasPermissions(context, permissions)) {
            submitResponse(
                requestCode = requestCode,
                permissions = permissions,
                isSuccessful = true,
            )
        } else {
            fragment.requestPermissions(permissions, requestCode)
        }
    }

    fun handle(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // For example, grantResults [GRANTED, DENIED] gives isGranted false. The
        // permissions.isNotEmpty check matters because all on an empty grantResults is true, and
        // Android delivers empty arrays for an interrupted request.
        submitResponse(
            requestCode = requestCode,
            permissions = permissions,
            isSuccessful = permissions.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED },
        )
    }

    private fun submitResponse(requestCode: Int, permissions: Array<out String>, isSuccessful: Boolean) {
        // toSet drops order and duplicates, so a response cannot tell which grant result belonged
        // to which permission.
        permissionResponsesSubject.onNext(PermissionsResponse(permissions.toSet(), isSuccessful, requestCode))
    }

    companion object {

        /**
         * Every public request method uses this when the caller passes no code, so responses that
         * share it differ only by their permission set.
         */
        private const val DEFAULT_REQUEST_CODE = 142

        private fun hasPermissions(context: Context, permissions: Array<out String>): Boolean = permissions.all { permission ->
            val permissionCheck = ContextCompat.checkSelfPermission(context, permission)
            permissionCheck == PackageManager.PERMISSION_GRANTED
        }
    }
}
