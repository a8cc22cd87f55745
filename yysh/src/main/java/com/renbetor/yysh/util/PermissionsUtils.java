/*
 * Runtime-permission helpers for one permission at a time, in two families. The simple family uses
 * request code 3652 and OnPermissionsResult. The complex family uses 3655 and
 * OnComplexPermissionsResult, which tells a fresh grant, a first refusal and a permanent refusal
 * apart. Each apply reports success at once when the device is below API 23 or the permission is
 * already granted; otherwise it only starts the system request. The caller's
 * onRequestPermissionsResult must then forward the result to the matching static handler with the
 * same permission and listener. startSettingPermissions opens the app's system settings page.
 */
package com.renbetor.yysh.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class PermissionsUtils {

    /**
     * onRequestPermissionsResult uses these codes to tell the families apart, so any other request
     * the caller sends with the same value is handled here too.
     */
    private static final int SIMPLE_PERMISSIONS_REQUEST_CODE = 3652;
    private static final int COMPLEX_PERMISSIONS_REQUEST_CODE = 3655;
    public static final String TAG = "--" + PermissionsUtils.class.getSimpleName();

    /**
     * @param fragment
     * @param permission
     * @param onPermissionsResult
     */
    public static void apply(android.support.v4.app.Fragment fragment, String permission, OnPermissionsResult onPermissionsResult) {
        // Below API 23 (M), permissions are granted at install time, so success is reported at
        // once with no dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onPermissionsResult.onPermissionsSuccess();
        } else {
            // Context.checkSelfPermission exists only from API 23, which is why it sits behind the
            // version check. The fragment must be attached, or getContext returns null.
            if (fragment.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionsResult.onPermissionsSuccess();
            } else {
                // The listener is not stored, so a later grant or denial only reaches it if the
                // fragment passes its result to onRequestPermissionsResult.
                fragment.requestPermissions(new String[]{permission}, SIMPLE_PERMISSIONS_REQUEST_CODE);
            }
        }
    }


    /**
     * @param fragment            fragment，用于接受回调，进行下一步操作
     * @param permission          权限名称，如：WRITE_EXTERNAL_STORAGE
     * @param onPermissionsResult 权限申请结果判处理
     */
    public static void apply(android.app.Fragment fragment, String permission, OnPermissionsResult onPermissionsResult) {
        // For framework fragments. Fragment.getContext also exists only from API 23, inside the
        // same version check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onPermissionsResult.onPermissionsSuccess();
        } else {
            if (fragment.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionsResult.onPermissionsSuccess();
            } else {
                fragment.requestPermissions(new String[]{permission}, SIMPLE_PERMISSIONS_REQUEST_CODE);
            }
        }
    }


    /**
     * @param activity            Activity，用于接受回调，进行下一步操作
     * @param permission          权限名称，如：WRITE_EXTERNAL_STORAGE
     * @param onPermissionsResult 权限申请结果判处理
     */
    public static void apply(Activity activity, String permission, OnPermissionsResult onPermissionsResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onPermissionsResult.onPermissionsSuccess();
        } else {
            // The Activity's own checkSelfPermission and requestPermissions are API 23 methods,
            // guarded by the check above.
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionsResult.onPermissionsSuccess();
            } else {
                activity.requestPermissions(new String[]{permission}, SIMPLE_PERMISSIONS_REQUEST_CODE);
            }
        }
    }


    /**
     * 权限申请结果
     */
    public interface OnPermissionsResult {

        void onPermissionsSuccess();

        /**
         * 主要用于显示提示信息
         */
        boolean onPermissionsFail();
    }


    /**
     * 简单的权限处理（同意/不同意）<br/>
     * <p>
     * Activity 需要重写以下方法，参照如下：<br/>
     * onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){<br/>
     * PermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, permission, onPermissionsResult);<br/>
     * }
     *
     * @param requestCode         请求码
     * @param permissions         权限名
     * @param grantResults        权限允许结果
     * @param permission          权限名称，如WRITE_EXTERNAL_STORAGE
     * @param onPermissionsResult 权限申请结果判处理
     */
    public static void onRequestPermissionsResult(int requestCode,
                                                  String[] permissions,
                                                  int[] grantResults,
                                                  String permission,
                                                  OnPermissionsResult onPermissionsResult) {

        // An empty permissions array, as when the request is interrupted, is ignored. Only the
        // first entry is checked, because apply always requests exactly one permission. A name
        // that differs from permission calls no callback.
        if (requestCode == SIMPLE_PERMISSIONS_REQUEST_CODE && permissions.length > 0) {
            if (permission.equals(permissions[0])) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    /*已允许权限*/
                    onPermissionsResult.onPermissionsSuccess();
                } else {
                    onPermissionsResult.onPermissionsFail();
                }
            }
        }

    }


    /**
     * @param activity                   Activity，用于接受回调，进行下一步操作
     * @param permission                 权限名称，如：WRITE_EXTERNAL_STORAGE
     * @param onComplexPermissionsResult 权限申请结果判处理
     */
    public static void apply(Activity activity, String permission, OnComplexPermissionsResult onComplexPermissionsResult) {
        // The complex family reports an existing or pre-API-23 grant through
        // onPermissionsAlreadyGiven, which keeps it apart from a grant made just now in the
        // dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onComplexPermissionsResult.onPermissionsAlreadyGiven();
        } else {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                onComplexPermissionsResult.onPermissionsAlreadyGiven();
            } else {
                activity.requestPermissions(new String[]{permission}, COMPLEX_PERMISSIONS_REQUEST_CODE);
            }
        }
    }


    /**
     * @param fragment                   fragment，用于接受回调，进行下一步操作
     * @param permission                 权限名称，如：WRITE_EXTERNAL_STORAGE
     * @param onComplexPermissionsResult 权限申请结果判处理
     */
    public static void apply(android.app.Fragment fragment, String permission, OnComplexPermissionsResult onComplexPermissionsResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onComplexPermissionsResult.onPermissionsAlreadyGiven();
        } else {
            // Checks through getActivity instead of getContext, so the fragment must be attached.
            if (fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                onComplexPermissionsResult.onPermissionsAlreadyGiven();
            } else {
                fragment.requestPermissions(new String[]{permission}, COMPLEX_PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    /**
     * @param fragment                   fragment，用于接受回调，进行下一步操作
     * @param permission                 权限名称，如：WRITE_EXTERNAL_STORAGE
     * @param onComplexPermissionsResult 权限申请结果判处理
     */
    public static void apply(Fragment fragment, String permission, OnComplexPermissionsResult onComplexPermissionsResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onComplexPermissionsResult.onPermissionsAlreadyGiven();
        } else {
            if (fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                onComplexPermissionsResult.onPermissionsAlreadyGiven();
            } else {
                // Support-library variant, with the same flow as the framework-fragment version
                // above.
                fragment.requestPermissions(new String[]{permission}, COMPLEX_PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    /**
     * 复杂的权限处理（同意/不同意/不再提示并拒绝）<br/>
     * <p>
     * Activity 需要重写以下方法，参照如下：<br/>
     * onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){<br/>
     * PermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, permission, this, onComplexPermissionsResult);<br/>
     * }
     *
     * @param requestCode                请求码
     * @param permissions                权限名
     * @param grantResults               权限允许结果
     * @param permission                 权限名称，如WRITE_EXTERNAL_STORAGE
     * @param activity
     * @param onComplexPermissionsResult 权限申请结果判处理
     */
    public static void onRequestPermissionsResult(int requestCode,
                                                  String[] permissions,
                                                  int[] grantResults,
                                                  String permission,
                                                  Activity activity,
                                                  OnComplexPermissionsResult onComplexPermissionsResult) {

        // A grant calls onPermissionsJustAllowed. A denial on a system where
        // MobilePhoneSystem.getSystem() returns MIUI always calls onPermissionsAlwaysRefuse.
        // Otherwise a true rationale result, as after a first plain denial, calls
        // onPermissionsThisRejection, and a false one calls onPermissionsAlwaysRefuse. The
        // activity is used only for that rationale check.
        if (requestCode == COMPLEX_PERMISSIONS_REQUEST_CODE && permissions.length > 0) {
            if (permission.equals(permissions[0])) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {                     /*刚刚允许了权限*/
                    onComplexPermissionsResult.onPermissionsJustAllowed();
                } else {
                    if (MobilePhoneSystem.MIUI == MobilePhoneSystem.getSystem()) {                    /*--MIUI系统默认此权限为禁止状态，需要手动开启--*/
                        onComplexPermissionsResult.onPermissionsAlwaysRefuse();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        /*
                        *   shouldShowRequestPermissionRationale 的返回值
                        *   1.在允许询问时返回true，返回true后将弹窗再次询问用户是否允许权限，弹出窗将提示一个描述授权权限的字符串；此时如果用户拒绝，
                        *       那待用户再下次申请权限时，返回值将变成false
                        *   2.不允许继续询问时（1.用户选择了拒绝并且选择了不再提示，2.或者设备策略禁止此应用所申请的权限），如果用户再次申请该权限
                        *       那么此时的返回值将永远为false
                        * */
                        /*刚刚拒绝了权限*/
                        onComplexPermissionsResult.onPermissionsThisRejection();
                    } else {
                        /*不再询问并且拒绝了权限*/
                        onComplexPermissionsResult.onPermissionsAlwaysRefuse();
                    }
                }
            }
        }
    }

    /**
     * 复杂权限申请结果处理
     */
    public interface OnComplexPermissionsResult {

        /**
         * Called by apply when no dialog is needed; a grant made in the dialog goes to
         * onPermissionsJustAllowed instead.
         */
        void onPermissionsAlreadyGiven();

        void onPermissionsJustAllowed();

        /**
         * 刚刚拒绝权限，权限提醒的时候调用
         */
        boolean onPermissionsThisRejection();

        /**
         * 这里是权限请求“拒绝”并且不再询问，用于显示提示信息
         */
        boolean onPermissionsAlwaysRefuse();
    }

    public static void startSettingPermissions(Context context) {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application Context.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI with this app's package name makes the settings screen open on this
        // app's own details page.
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }

}
