/*
 * Requests a list of runtime permissions through PermissionX and reports the result to a
 * RequestCallBack, showing a retry dialog and then a go-to-settings dialog for refusals along the
 * way. It can also open the system details screen for this app.
 */
package com.lanbetra.brainwave.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.lanbetra.brainwave.R
import com.ok.common.base.AppContext
import com.permissionx.guolindev.PermissionX

object PermissionUtils {

    fun apply(activity:FragmentActivity,callBack: RequestCallBack,permissions:List<String>) {
        PermissionX.init(activity)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                val message = activity.getString(R.string.permission_denide_1)
                val agreeMsg = activity.getString(R.string.permission_denide_agree)
                val denyMsg = activity.getString(R.string.permission_denide_deny)
                // PermissionX runs this block for permissions that were refused but can still be
                // asked again; the dialog lets the user request just the deniedList once more.
                scope.showRequestReasonDialog(deniedList, message, agreeMsg, denyMsg)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = activity.getString(R.string.permission_denide_2)
                val agreeMsg = activity.getString(R.string.permission_denide_got_it)
                val denyMsg = activity.getString(R.string.permission_denide_deny)
                // Reached for permissions that can no longer be requested in-app; the agree button
                // sends the user to this app's settings page.
                scope.showForwardToSettingsDialog(deniedList, message, agreeMsg, denyMsg)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    callBack.granted()
                } else {
                    // deniedList holds only the permissions still missing after both dialogs, so a
                    // partly granted request still ends here.
                    callBack.denied(deniedList)
                }
            }
    }

    fun launchAppDetailsSettings(){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI tells the details screen which app to show.
        intent.data = Uri.parse("package:" + com.ok.common.base.AppContext.packageName)
        // The new-task flag lets the start work from a context that is not an Activity.
        AppContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
