/*
 * Screen that reads QR codes from the camera or from a picked photo and routes each result. The
 * camera starts and stops with onStart and onStop, and EasyPermissions asks for camera and storage
 * access. A result is treated as Base64 text of a JSON object whose type picks the path: 0 looks
 * up a user by the business code and opens that user's detail page, and 1 fetches group info and
 * opens the profile page. Unsupported or unreadable codes show a toast and restart recognition.
 */
package com.fenrolor.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.PhotoPickerActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.ImageInfo;
import com.fenrolor.android.app.home.model.UserModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity;
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;
import unnamed.ApiPaths;
import unnamed.BitmapUtil;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.UiUtil;
import unnamed.UserCache;
import unnamed.AccountManager;

public class TestScanActivity2 extends BaseActivity implements QRCodeView.Delegate,
        EasyPermissions.PermissionCallbacks {
    public static final int REQUEST_CAMERA_PERMISSION = 666;
    public static final String TAG = "TestScanActivity2";

    public ZXingView scanView;
    /**
     * Tracks the flash state locally so the light button can switch between opening and closing
     * it.
     */
    public boolean flashlightOn = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_test_scan);
        scanView = findViewById(R.id.zxingview);
        scanView.setDelegate(this);
    }

    /**
     * The annotation carries request code 1, the same code used in the request below, so
     * EasyPermissions calls this method again once that request is fully granted. When both
     * permissions are already held, the method does nothing.
     */
    @AfterPermissionGranted(1)
    public final void requestCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", 1, perms);
        }
    }

    @Override
    public void initData() {
        setOnClick(R.id.ll_light);
        setOnClick(R.id.ll_qrcode);
        setOnClick(R.id.ll_photo);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera is started right after asking for permission; onPermissionsGranted starts it
        // again once the camera grant arrives.
        requestCameraPermission();
        scanView.startCamera();
        scanView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        scanView.stopCamera();
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result so EasyPermissions can dispatch onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Restarts preview and scanning only when the camera is among the newly granted
        // permissions; a storage-only grant changes nothing here.
        if (perms.contains(Manifest.permission.CAMERA)) {
            scanView.startCamera();
            scanView.startSpotAndShowRect();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_light) {
            if (flashlightOn) {
                flashlightOn = false;
                scanView.closeFlashlight(); // 关闭闪光灯
            } else {
                flashlightOn = true;
                scanView.openFlashlight(); // 打开闪光灯
            }
        } else if (id == R.id.ll_qrcode) {
            // Showing the user's own QR code needs both a token and a user object; otherwise the
            // login screen opens.
            if (AccountManager.getToken() != null && AccountManager.getUser() != null) {
                QRCodeDisplayActivity.launch(this, AccountManager.getUser().getQrCode(), 0, AccountManager.getUser().getNickname());
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else if (id == R.id.ll_photo) {
            PhotoPickerActivity.launch(this, 1, false, new ArrayList<>());
        }
    }

    public static final int REQUEST_PICK_IMAGE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Recognition restarts on every return, whatever the result.
        scanView.startSpotAndShowRect(); // 显示扫描框，并开始识别

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Only results with request code 103 are read. The first selected image is
                    // decoded for a QR code and also shown in the preview image view, while a
                    // missing or empty list is ignored.
                    case 103:
                        ArrayList<ImageInfo> resultList = (ArrayList<ImageInfo>) data.getSerializableExtra("photoPickSelectedList");
                        if (resultList != null && resultList.size() > 0) {
                            scanView.decodeQRCode(resultList.get(0).getPath()); // 识别二维码
                            findImageView(R.id.iv_test).setImageBitmap(BitmapUtil.decodeFile(resultList.get(0).getPath()));
                        }
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        scanView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.log(TAG, "打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds the dark-scene hint to the scan box tip when it is dark and strips it when it is
        // bright. The contains checks stop repeated dark callbacks from appending the hint twice.
        String tipText = scanView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                scanView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts at the start of the hint, so the hint and anything after it are removed,
                // and base text plus hint returns to the base text.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                scanView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    /**
     * 处理扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        try {
            LogUtils.log(TAG, "result:" + result);
            // The raw result must be Base64 text of JSON; a bad encoding or non-JSON text throws
            // into the catch below. For example, text decoding to {"type":"1","business":"g1"}
            // takes the group path with g1.
            byte[] decode = Base64.getDecoder().decode(result);
            String decodeStr = new String(decode);
            LogUtils.log(TAG, "result:" + decodeStr);
            JSONObject jsonObject = new JSONObject(decodeStr);
            String type = jsonObject.optString("type"); //0 人 1 群 ...
            String business = jsonObject.optString("business");
            // Both fields are required. A missing or empty value marks the code as unsupported,
            // which vibrates and restarts recognition.
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(business)) {
                ToastUtil.toastShortMessage("暂不支持当前二维码");
                vibrate();
                scanView.startSpot();
                return;
            }
            if ("0".equals(type)) {
                // Looks up a user by the business code. On error the message is shown and scanning
                // resumes; on success with a data object, the user's detail page opens.
                HttpClient.post(ApiPaths.FIND_USER_BY_CODE, new HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        UiUtil.showToast(msg);
                        vibrateFor(TestScanActivity2.this);

                        getScanView(TestScanActivity2.this).startSpot(); // 开始识别
                    }

                    @Override
                    public void onSuccess(JSONObject dataObject) {
                        super.onSuccess(dataObject);
                        JSONObject sub = dataObject.optJSONObject("data");
                        if (sub != null) {
                            vibrateFor(TestScanActivity2.this);
                            UserModel bean = JsonUtils.fromJson(sub.toString(), UserModel.class);
                            UserDetailActivity.launch(bean.getId(), TestScanActivity2.this);
                        }
                    }
                }, "code", business);
            } else if ("1".equals(type)) {
                //加入群聊
                new AddMorePresenter().getGroupInfo(business, new IUIKitCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(GroupInfo data) {
                        vibrateFor(TestScanActivity2.this);

                        // The activity is started from the app context rather than this activity,
                        // which is why FLAG_ACTIVITY_NEW_TASK is added. The group info travels
                        // under the "content" extra.
                        Intent intent_profile = new Intent(TUIContactService.getAppContext(), FriendProfileActivity.class);
                        intent_profile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent_profile.putExtra("content", data);
                        TUIContactService.getAppContext().startActivity(intent_profile);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage("该群组不存在！");
                        vibrateFor(TestScanActivity2.this);
                        getScanView(TestScanActivity2.this).startSpot(); // 开始识别
                    }
                });
            } else {
                ToastUtil.toastShortMessage("暂不支持当前二维码");
                vibrate();
                scanView.startSpot();
            }
        } catch (Exception e) {
            LogUtils.log(TAG, "result error:", e);
            ToastUtil.toastShortMessage("暂不支持当前二维码");
            scanView.startSpot();
        }
    }

    /**
     * Static helpers let the anonymous callbacks reach vibrate and scanView through the activity
     * reference.
     */
    public static void vibrateFor(TestScanActivity2 activity) {
        activity.vibrate();
    }

    public final void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as scan feedback.
        vibrator.vibrate(200);  // <-- 控制震动时长（毫秒）
    }

    public static ZXingView getScanView(TestScanActivity2 activity) {
        return activity.scanView;
    }
}
