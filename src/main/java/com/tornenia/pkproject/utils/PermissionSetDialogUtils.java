/*
 * Checks runtime permissions and, when some are missing, offers a dialog that leads the user to
 * this app's system settings page.
 */
package com.tornenia.pkproject.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class PermissionSetDialogUtils {

    /**
     * Stops at the first permission not granted and returns false; an empty array returns true.
     */
    public static boolean checkPermissionAllGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 提示用户去应用设置中打开权限。
     */
    public static void showSetPermission(final Activity activity) {
        // The positive button opens settings, and the negative one just closes the dialog because
        // its listener is null.
        new AlertDialog.Builder(activity)
                .setMessage("需要相应权限才能使用此功能，请到设置中打开")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" URI with this app's name picks this app's details page rather
                    // than the general settings list.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
