/*
 * Lets the user pick a photo from the album or take one with the camera, hands it to
 * ConfirmSendActivity, and returns that screen's result to its own caller. onCreate creates the
 * feedback directories and shows a two-item dialog. Each item checks runtime permissions and
 * either requests them or starts the picker or camera. onActivityResult resolves an image path,
 * and sendToConfirm checks it and starts ConfirmSendActivity. That screen's OK result is passed
 * back or sends the user to the album again. A non-OK result, a dialog cancel or a launch error
 * finishes the activity. onRequestPermissionsResult re-enters the chooser on a grant; on a denial
 * it shows dialogs that finish the activity when closed.
 */
package com.jalvilin.palte.confirm;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.PermissionSettingUtils;
import com.elrovio.util.PermissionUtils;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import core.lib.feedback.util.ClickUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.library.util.ui.activity.BaseFragmentActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.common.app.toast.ToastUtils;
import lib.common.ui.album.AlbumUtils;
import lib.common.ui.dialog.list.ListDialog;

import java.io.File;

public class ConfirmSelectActivity extends BaseFragmentActivity {

    /**
     * These permission request codes are public. The three activity-result codes below differ from
     * each other so onActivityResult can tell the returns apart.
     */
    public static final int REQUEST_ALBUM_PERMISSION = 1;
    public static final int REQUEST_CAMERA_PERMISSION = 2;
    private static final int REQUEST_CAPTURE_IMAGE = 100;
    private static final int REQUEST_PICK_ALBUM = 102;
    private static final int REQUEST_CONFIRM_SEND = 103;

    /**
     * Extra that tells ConfirmSendActivity whether the image came from the album or the camera,
     * using one of the two values below.
     */
    public static final String PHOTO_FROM_KEY = "photo_from";
    public static final String PHOTO_FROM_ALBUM = "photo_from_album";
    public static final String PHOTO_FROM_CAMERA = "photo_from_camera";
    /**
     * Flag extra added to the camera capture intent.
     */
    public static final String FEEDBACK_TO_CAMERA_KEY = "FEEDBACK_TO_CAMERA";

    private ListDialog dialog;
    private String[] menuItems;
    private final String tag = ConfirmSelectActivity.class.getSimpleName();
    /**
     * Starts as the file the camera writes into. sendToConfirm overwrites it with whatever path it
     * sends, and selectFromCamera uses the current value as the output file.
     */
    private String cameraPhotoPath = ConfirmSendActivity.appDir + "cameraPhoto.feedback";

    /**
     * The order of menuItems sets the click positions: 0 is the album and 1 is the camera. Both
     * the cancel button and the cancel listener end with RESULT_CANCELED.
     */
    private void buildSelectDialog() {
        menuItems = new String[2];
        menuItems[0] = getString(R.string.select_from_album);
        menuItems[1] = getString(R.string.take_photo);
        dialog = new ListDialog.Builder(this)
                .setCancelable(false)
                .setItems(menuItems)
                .setCancelButton(com.renvozo.shortcut.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .setOnItemClickListener(new ListDialog.Builder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Positions match the menuItems order set above, so reordering the array
                        // means changing these branches.
                        if (position == 0) {
                            selectFromAlbum();
                        } else if (position == 1) {
                            selectFromCamera();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .create();
    }

    /**
     * Runs before any capture so the parent folders of cameraPhotoPath exist when the camera app
     * writes into it.
     */
    private void createFeedbackDirectories() {
        ensureDirectory(ConfirmSendActivity.appDir);
        ensureDirectory(ConfirmSendActivity.tempDir);
        ensureDirectory(ConfirmSendActivity.feedbackDir);
    }

    /**
     * Without read access to storage, asks for write-storage permission under
     * REQUEST_ALBUM_PERMISSION; onRequestPermissionsResult calls back here on a grant.
     */
    private void selectFromAlbum() {
        if (PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_ALBUM_PERMISSION);
        } else {
            // Any exception while starting the picker, such as no app handling the intent, is
            // logged and closes the activity.
            try {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, REQUEST_PICK_ALBUM);
            } catch (Exception e) {
                Debug.f(tag, "feedback selectFromAlbum error :" + e);
                finish();
            }
        }
    }

    /**
     * Four cases. If both camera and storage permissions are missing, it asks for both. If only
     * the camera is missing, it asks for the camera. If only storage is missing, it asks for write
     * access. Otherwise it launches the camera. Every request uses REQUEST_CAMERA_PERMISSION.
     */
    private void selectFromCamera() {
        if (PermissionUtils.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSION);
        } else if (PermissionUtils.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else if (PermissionUtils.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSION);
        } else {
            try {
                // The camera is launched only with mounted external storage; otherwise the
                // activity finishes without a message.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri uri = FileProvider.getUriForFile(this, "com.drarerix.photomaker.camera.makeuplus.filter.fileprovider", new File(cameraPhotoPath));
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        Uri uri = Uri.fromFile(new File(cameraPhotoPath));
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    }
                    intent1.putExtra(FEEDBACK_TO_CAMERA_KEY, true);
                    startActivityForResult(intent1, REQUEST_CAPTURE_IMAGE);
                } else {
                    finish();
                }
            } catch (Exception e) {
                Debug.f(tag, "feedback selectFromCamera error :" + e);
                finish();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from the picker, the camera or ConfirmSendActivity ends this activity at once.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        switch (requestCode) {
            case REQUEST_CAPTURE_IMAGE:
                // The camera wrote into cameraPhotoPath through EXTRA_OUTPUT, so data is not read;
                // sendToConfirm still checks that the file exists.
                sendToConfirm(cameraPhotoPath, PHOTO_FROM_CAMERA);
                break;
            case REQUEST_PICK_ALBUM:
                if (data != null) {
                    // If data is null or the path cannot be resolved, nothing is sent and finish
                    // is not called.
                    String path = AlbumUtils.getImagePath(this, data);
                    if (!TextUtils.isEmpty(path)) {
                        // The toast also shows when the debounce check rejects the call, because
                        // sendToConfirm returns false in that case as well.
                        if (!sendToConfirm(path, PHOTO_FROM_ALBUM)) {
                            ToastUtils.show(getString(R.string.picture_read_fail));
                            finish();
                        }
                    }
                }
                break;
            case REQUEST_CONFIRM_SEND:
                if (data != null) {
                    // ConfirmSendActivity can ask for a new album pick through this extra;
                    // otherwise its result intent is passed unchanged to this activity's caller.
                    if (data.getBooleanExtra("need_to_reselect_from_album", false)) {
                        selectFromAlbum();
                    } else {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The directories are created before the dialog so that either choice finds them in place.
        createFeedbackDirectories();
        buildSelectDialog();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so its window is not left attached after the activity is
        // destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // These flags mark permissions that were denied but can still be requested again, because
        // the system would show a rationale for them.
        boolean cameraPermission = false;
        boolean storagePermission = false;
        switch (requestCode) {
            case REQUEST_ALBUM_PERMISSION:
                // Only the first result is checked; the album request asks for a single
                // permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectFromAlbum();
                } else {
                    // If write access was denied with "don't ask again" (denied and no rationale),
                    // it shows the settings dialog where supported on API 23 or later, or the
                    // denied dialog. Any other denial leads to the guide dialog, or to the denied
                    // dialog if write access has meanwhile been granted.
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] != 0) {
                                if (PermissionSettingUtils.isSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    AlertDialogHelper.showGoSettingsDialog(this, alertDialog -> finish());
                                } else {
                                    AlertDialogHelper.showPermissionDeniedDialog(this, alertDialog -> finish());
                                }
                            }
                            continue;
                        }
                        if (PermissionUtils.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            AlertDialogHelper.showPermissionDeniedDialog(this, alertDialog -> finish());
                        } else {
                            if (PermissionSettingUtils.isSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlertDialogHelper.showPermissionGuideDialog(this, REQUEST_ALBUM_PERMISSION, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, alertDialog -> {
                                    alertDialog.dismiss();
                                    finish();
                                });
                            } else {
                                AlertDialogHelper.showPermissionDeniedDialog(this, alertDialog -> finish());
                            }
                        }
                    }
                }
                // Analytics run on every outcome, even after a grant has already restarted the
                // picker: "appr" for each write-permission answer and "yes" when it was granted.
                for (int i = 0; i < permissions.length; i++) {
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        StatisticsAgent.logEvent("album_auth_appr", null);
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            StatisticsAgent.logEvent("album_auth_yes", null);
                        }
                    }
                }
                break;
            case REQUEST_CAMERA_PERMISSION:
                for (int i = 0; i < permissions.length; i++) {
                    // Example: CAMERA is denied but its rationale is still shown, so
                    // cameraPermission becomes true. A granted entry passes this check but sets
                    // neither flag, because its result is 0.
                    if (grantResults[i] != PackageManager.PERMISSION_DENIED || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] != 0) {
                            cameraPermission = true;
                        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] != 0) {
                            storagePermission = true;
                        }
                    } else {
                        // A permanently denied camera or storage permission shows a dialog and
                        // returns at once. Analytics for the later entries and the decision below
                        // are skipped.
                        if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] != 0) {
                            if (PermissionSettingUtils.isSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlertDialogHelper.showGoSettingsDialog(this, alertDialog -> finish());
                            } else {
                                AlertDialogHelper.showPermissionDeniedDialog(this, alertDialog -> finish());
                            }
                            return;
                        }
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] != 0) {
                            if (PermissionSettingUtils.isSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlertDialogHelper.showGoSettingsDialog(this, alertDialog -> finish());
                            } else {
                                AlertDialogHelper.showPermissionDeniedDialog(this, alertDialog -> finish());
                            }
                            return;
                        }
                    }
                    if (Manifest.permission.CAMERA.equals(permissions[i])) {
                        StatisticsAgent.logEvent("camera_auth_appr", null);
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            StatisticsAgent.logEvent("camera_auth_yes", null);
                        }
                    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        StatisticsAgent.logEvent("album_auth_appr", null);
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            StatisticsAgent.logEvent("album_auth_yes", null);
                        }
                    }
                }
                // With no flag set, both permissions are now granted, and selectFromCamera starts
                // the camera. Example: camera granted and storage denied but askable gives
                // storagePermission true and cameraPermission false, so the guide asks only for
                // write access.
                if (cameraPermission || storagePermission) {
                    if (cameraPermission && !storagePermission) {
                        if (PermissionSettingUtils.isSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            AlertDialogHelper.showPermissionGuideDialog(this, REQUEST_CAMERA_PERMISSION, new String[]{Manifest.permission.CAMERA}, alertDialog -> {
                                alertDialog.dismiss();
                                finish();
                            });
                            break;
                        } else {
                            AlertDialogHelper.showPermissionDeniedDialog(this, dialog -> {
                                finish();
                            });
                            break;
                        }
                    } else if (!cameraPermission && storagePermission) {
                        if (PermissionSettingUtils.isSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The literal 2 equals REQUEST_CAMERA_PERMISSION, so this result
                            // returns to the camera branch.
                            AlertDialogHelper.showPermissionGuideDialog(this, 2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, alertDialog -> {
                                alertDialog.dismiss();
                                finish();
                            });
                        } else {
                            AlertDialogHelper.showPermissionDeniedDialog(this, alertDialog -> {
                                finish();
                            });
                        }
                        break;
                    } else if (PermissionSettingUtils.isSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AlertDialogHelper.showPermissionGuideDialog(this, REQUEST_CAMERA_PERMISSION, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, alertDialog -> {
                            alertDialog.dismiss();
                            finish();
                        });
                        break;
                    } else {
                        AlertDialogHelper.showPermissionDeniedDialog(this, alertDialog -> finish());
                        break;
                    }
                } else {
                    selectFromCamera();
                }
                break;
            default:
                // Request codes not used here go to the base activity.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Creates missing parent folders as well; the result of mkdirs is not checked, so a failure
     * here only shows later as a missing file.
     */
    private void ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Returns false when the debounce check refuses, the path is empty or the file does not exist.
     * It returns true only after ConfirmSendActivity has been started.
     */
    private boolean sendToConfirm(String path, String action) {

        // 防抖动
        if (!ClickUtils.isClickAllowed()) {
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File imageFile = new File(path);
        if (!imageFile.exists()) {
            return false;
        }

        // From here on cameraPhotoPath holds the sent path, even after an album pick.
        cameraPhotoPath = path;
        Intent intent = new Intent(ConfirmSelectActivity.this, ConfirmSendActivity.class);
        // ConfirmSendActivity reads the image location from the "ori_path" extra, so that key must
        // match on both sides.
        intent.putExtra("ori_path", path);
        intent.putExtra(PHOTO_FROM_KEY, action);
        startActivityForResult(intent, REQUEST_CONFIRM_SEND);
        return true;
    }

}
