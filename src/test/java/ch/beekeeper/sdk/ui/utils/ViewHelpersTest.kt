/*
 * Tests view helpers under Robolectric: PermissionManager's requests and its response stream,
 * SnackbarUtil showing and queueing across activities, and ViewUtils' click listener and status
 * bar height. Each test builds its own activity with Robolectric.buildActivity.
 */
package ch.beekeeper.sdk.ui.utils

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.Activity
import ch.beekeeper.sdk.ui.activities.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {
    @Test
    fun permissionResultsComeBackOnPermissionResponses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = PermissionManager()
        // test() records every emitted response, so both requests are checked in order at the end.
        val responses = manager.permissionResponses.test()

        manager.requestCamera(activity, 1)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1, request.requestCode)
        assertArrayEquals(arrayOf(CAMERA), request.requestedPermissions)
        // The denial is passed back by hand, as the activity's permission callback would pass it.
        manager.handle(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))

        shadowOf(activity.application).grantPermissions(CAMERA)
        // CAMERA is now granted, so the response for request code 2 reports isGranted true.
        manager.requestCamera(activity, 2)
        responses.assertValues(
            PermissionManager.PermissionsResponse(setOf(CAMERA), isGranted = false, requestCode = 1),
            PermissionManager.PermissionsResponse(setOf(CAMERA), isGranted = true, requestCode = 2),
        )
    }

    @Test
    fun aSnackbarShowsOnTheBaseViewAndOneQueuedWhileFinishingShowsOnTheNextActivity() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SnackbarUtil.show(first, R.string.app_name)
        ShadowLooper.idleMainLooper()
        assertEquals(first.getString(R.string.app_name), snackbarText(first))

        first.finish()
        // A message for a finishing activity's view is queued, and the next activity shows it once
        // it is set up and the looper has run.
        SnackbarUtil.show(first.baseView!!, "Saved")
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Saved", snackbarText(next))
        // The queue must now be empty, since a second delivery would fail the test.
        SnackbarUtil.showEnqueued { throw AssertionError("shown twice: $it") }
    }

    @Test
    fun aClickableViewGetsTheThemesSelectableBackground() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = View(activity)
        var clicks = 0
        // Setting a listener gives the view the theme's selectable background. Passing null
        // removes the background and makes the view unclickable.
        ViewUtils.setOnClickListener(view, { clicks++ })
        assertNotNull(view.background)
        view.performClick()
        assertEquals(1, clicks)

        ViewUtils.setOnClickListener(view, null)
        assertNull(view.background)
        assertFalse(view.isClickable)
        assertTrue(ViewUtils.getStatusBarHeight(activity) > 0)
    }

    /**
     * Reads the Material snackbar's text view, or null when no snackbar is showing.
     */
    private fun snackbarText(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
