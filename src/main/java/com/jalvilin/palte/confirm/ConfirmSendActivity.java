/*
 * Shows a chosen picture for confirmation and hands a sendable file back to the calling screen as
 * an activity result. onCreate reads the source path and origin tag from the intent and starts a
 * PictureCompressTask off the main thread. If either side of the picture exceeds 2500 pixels, that
 * task saves a bitmap from com.renvozo.library.k.e.a as a quality-100 JPEG in feedbackDir and
 * points originalPath at it. It then saves a second bitmap, requested with 1280 limits, as a
 * quality-70 JPEG at compressedPath and previews it. Sending puts the file chosen by the checkbox
 * under a timestamped name in tmpSendDir and returns that path.
 */
package com.jalvilin.palte.confirm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.renvozo.library.k.g.b;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.library.util.ui.activity.BaseFragmentActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.util.NetUtil;

import com.elrovio.util.common.ClickGuard;
import app.common.ui.widget.dialog.CommonProgressDialogFragment;
import core.common.app.toast.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 发送照片操作类
 */
public class ConfirmSendActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * 外部获取结果的时候，读取出此extra，如果里面的值为 true ，表示需要重新从相册选择
     */
    public static final String EXTRA_RESELECT_FROM_ALBUM =
            "need_to_reselect_from_album";
    /**
     * Result extra holding the timestamped path in tmpSendDir built by sendPicture; it is set only
     * when that send succeeds.
     */
    public static final String EXTRA_SEND_PATH = "send_path";
    /**
     * Input extra with the picture to send; it is read once in onCreate into originalPath.
     */
    public static final String EXTRA_ORI_PATH = "ori_path";           // 原始图片地址
    /**
     * Starts as the caller's path; the compress task may replace it with its own 2500-limited
     * copy, and sendPicture and onDestroy use whichever value is current.
     */
    private String originalPath = null;

    /**
     * Origin tag from the "photo_from" extra: the value "photo_from_album" makes back return a
     * reselect result, and the tag is echoed back in the send result.
     */
    private String photoFrom = null;
    /**
     * 压缩保存的文件的地址
     */
    private String compressedPath = appDir + "/" + "compressed" + ".feedback";
    /**
     * 最大像素
     */
    private final int maxPixels = 2500;

    /**
     * 选择原图
     */
    private CheckBox originalCheckBox;

    private ImageView selectedImage;
    private Button sendButton;
    private Button backButton;

    /**
     * 2500X的原始图片副本是否创建成功
     */
    private boolean originalCopyCreated = false;

    @Override
    public void onClick(View v) {
        // Returns early when ClickGuard.isFastClick(300) reports a fast click, so a quick second
        // tap does not run back or send again.
        if (ClickGuard.isFastClick(300))
            return;
        switch (v.getId()) {
            case R.id.btn_left:
                handleBack();
                break;
            case R.id.btn_send_pic:
                sendPicture();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and routed through handleBack, so the album case gets
        // its reselect result instead of a plain finish with no result.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBack();
                return true;
            default:break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Album-sourced pictures return RESULT_OK with the reselect flag true; any other source,
     * including a null photoFrom, just finishes and leaves the result unset.
     */
    private void handleBack(){
        if ("photo_from_album".equals(photoFrom)) {
            returnToAlbum();
        } else {
            finish();
        }
    }

    private void returnToAlbum(){
        Intent intent = new Intent();
        intent.putExtra(ConfirmSendActivity.EXTRA_RESELECT_FROM_ALBUM, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void sendPicture(){
        Intent intent = new Intent();
        intent.putExtra(ConfirmSendActivity.EXTRA_RESELECT_FROM_ALBUM, false);
        File temp = new File(tmpSendDir);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        // The current time in milliseconds keeps each send name distinct, giving
        // tmpSendDir/<millis>.feedback; an existing file at that path is first passed to b.a.
        String tmpSendPath = tmpSendDir + "/" + System.currentTimeMillis() + ".feedback";
        File sendPathFile = new File(tmpSendPath);
        if (sendPathFile.exists()) {
            b.a(sendPathFile);
        }

        try {
            // Checked selects originalPath, which after an oversized input is the generated 2500
            // copy rather than the caller's file; unchecked selects the quality-70 file at
            // compressedPath.
            if (originalCheckBox.isChecked()) {
                Debug.f("Test", "====>copy original picture ：" + originalPath);
                b.a(new File(originalPath), new File(tmpSendPath));
            } else {
                Debug.f("Test", "====>copy compress picture ：" + compressedPath);
                b.a(new File(compressedPath), new File(tmpSendPath));
            }
        } catch (IOException e) {
            // On an IOException no result is set and the screen stays open.
            Debug.c(e);
            ToastUtils.show(getString(R.string.picture_read_fail));
            return;
        }


        // The caller receives the new path plus the same photo_from tag it sent in.
        intent.putExtra(ConfirmSendActivity.EXTRA_SEND_PATH, tmpSendPath);
        intent.putExtra("photo_from", photoFrom);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_send);

        originalPath = getIntent().getStringExtra(EXTRA_ORI_PATH);
        photoFrom = this.getIntent().getStringExtra("photo_from");

        initViews();

        // 压缩图片
        PictureCompressTask loadingTask = new PictureCompressTask
                (originalPath);

        // Runs on the shared thread pool rather than the serial default executor; the constructor
        // has already shown the loading dialog on this thread.
        loadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onDestroy() {
        // Only a path the task generated reaches b.d; when the input was not oversized the flag
        // stays false and the caller's path is not passed.
        if (originalCopyCreated) {
            b.d(originalPath);
            originalCopyCreated = false;
        }
        super.onDestroy();
    }

    /**
     * 初始化UI控件
     */
    private void initViews() {
        backButton = findViewById(R.id.btn_left);
        backButton.setOnClickListener(this);

        sendButton = findViewById(R.id.btn_send_pic);
        sendButton.setOnClickListener(this);
        originalCheckBox = findViewById(R.id.cbtn_orig_pic);
        // On Wi-Fi the original is pre-selected; otherwise the checkbox keeps the state the layout
        // gives it.
        if (NetUtil.isWifiConnected(this)) {
            originalCheckBox.setChecked(true);
        }
    }

    /**
     * 图片显示到UI上
     */
    private void showPicture(String path) {
        File pictureFile = new File(path);
        if (pictureFile.exists()) {// 文件存在
            selectedImage = findViewById(R.id.img_pic_selected);

            // Decoding is sized against the display in pixels, so the preview is subsampled by
            // roughly the ratio of picture size to screen size.
            Point pt = getScreenSize(this);
            Bitmap pictureBitmap = decodeScaledBitmap(pictureFile
                            .getAbsolutePath(),
                    pt.x, pt.y);
            // A failed decode closes the screen without a toast, unlike the missing-file branch
            // below.
            if (pictureBitmap == null) {

                this.finish();
                return;
            }

            selectedImage.setImageBitmap(pictureBitmap);
        } else {
            // 路径不存在则出现提示
            ToastUtils.show(getString(R.string.picture_read_fail));
            // 关闭发图界面
            this.finish();
        }
    }

    /**
     * Two-stage background job. sourcePath starts as the caller's path and is switched to the
     * generated copy when the first stage runs, so the second stage then reads the reduced file.
     */
    private class PictureCompressTask extends AsyncTask<String, Integer, Boolean> {
        // 加载图片对话框
        CommonProgressDialogFragment progressDialog;

        private String sourcePath;

        /**
         * Built in onCreate on the main thread, where the dialog is shown; onPostExecute dismisses
         * it for either result.
         */
        PictureCompressTask(String sourcePath) {
            progressDialog = CommonProgressDialogFragment.newInstance(getString(R.string.loadingpic));
            this.sourcePath = sourcePath;
            progressDialog.show(getSupportFragmentManager(), "CommonProgressDialogFragment");
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // 销毁正在加载图片对话框
            try {
                // A failure to dismiss is only logged and does not stop the result from being
                // handled.
                progressDialog.dismiss();
            } catch (Exception e) {
                Debug.b(e);
            }
            // 更新UI
            if (result) {
                // Success previews compressedPath; failure shows a toast and closes the screen, so
                // no confirm page stays open without a file to send.
                showPicture(compressedPath);

            } else {
                ToastUtils.show(getString(R.string.picture_read_fail));
                // 关闭界面
                ConfirmSendActivity.this.finish();
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // params are ignored; the path comes from the constructor. Any false return makes
            // onPostExecute show a toast and finish.
            Bitmap compressedScaledBitmap = null;
            // 压缩尺寸处理
            if (isOversized(sourcePath)) {
                // 压缩到 2500
                Bitmap sourceScaledBitmap = com.renvozo.library.k.e.a.b
                        (sourcePath, maxPixels, maxPixels);

                // A bitmap rejected by a.f ends the task with false before anything is written.
                if (!com.renvozo.library.k.e.a.f(sourceScaledBitmap)) {
                    return false;
                }
                // 如果仍超过2500则需要再次修正
                if (sourceScaledBitmap.getWidth() > maxPixels
                        || sourceScaledBitmap.getHeight() > 2500) {

                    // A second pass through a.a runs when the bitmap from a.b is still wider or
                    // taller than 2500; the width test uses maxPixels and the height test the
                    // literal, which hold the same value.
                    sourceScaledBitmap = com.renvozo.library.k.e.a.a(sourceScaledBitmap,
                            maxPixels, maxPixels, true, true);

                    if (!com.renvozo.library.k.e.a.f(sourceScaledBitmap)) {
                        return false;
                    }
                }

                // 文件存在即直接覆盖
                FileOutputStream outputStream = null;

                try {
                    // 路径不存在则创建
                    File file = new File(feedbackDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // 新命名
                    originalPath = feedbackDir + "/" + "ORG_" + maxPixels +
                            "X_" + System.currentTimeMillis() + ".feedback";
                    // The name carries maxPixels and the time, giving ORG_2500X_<millis>.feedback
                    // in feedbackDir.
                    File pictureFile = new File(originalPath);
                    if (!pictureFile.exists()) {
                        if (!pictureFile.createNewFile())//注意创建新文件
                        {
                            return false;
                        }
                    }

                    outputStream = new FileOutputStream(pictureFile);
                    sourceScaledBitmap.compress(Bitmap.CompressFormat.JPEG,
                            100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    // 更换地址
                    sourcePath = originalPath;
                    // From here sourcePath names the copy, and the flag makes onDestroy pass that
                    // copy to b.d.
                    originalCopyCreated = true;
                    com.renvozo.library.k.e.a.g(sourceScaledBitmap);
                } catch (FileNotFoundException e) {
                    Debug.c(e);
                    return false;
                } catch (IOException e1) {
                    Debug.c(e1);
                    return false;
                }
            }

            Log.d("yrc", "压缩图最长1280 begin---------");

            // Second stage: requests a bitmap with 1280 limits from whichever file sourcePath now
            // names, the caller's original or the copy written above.
            compressedScaledBitmap = com.renvozo.library.k.e.a.b(sourcePath,
                    1280, 1280);
            if (!com.renvozo.library.k.e.a.f(compressedScaledBitmap)) {
                return false;
            }

            // 文件存在即直接覆盖
            FileOutputStream outputStream = null;
            try {
                File file = new File(appDir);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // compressedPath is fixed per instance, so each run writes the same file;
                // FileOutputStream truncates any existing content.
                File pictureFile = new File(compressedPath);
                if (!pictureFile.exists()) {
                    if (!pictureFile.createNewFile())//注意创建新文件
                    {
                        return false;
                    }
                }

                // Quality 70, against 100 for the 2500 copy, is what the unchecked option sends.
                outputStream = new FileOutputStream(pictureFile);
                compressedScaledBitmap.compress(Bitmap.CompressFormat.JPEG,
                        70, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                Debug.b(e);
                return false;
            } catch (IOException e1) {
                Debug.b(e1);
                return false;
            }

            com.renvozo.library.k.e.a.g(compressedScaledBitmap);
            return true;
        }
    }

    /**
     * 图片宽或高是否超过最大像素
     *
     * @param path 图片路径
     * @return 超过返回 true
     */
    private boolean isOversized(String path) {
        // A bounds-only decode reads the header without allocating pixels. If the file cannot be
        // read, BitmapFactory reports -1 for both sizes, so this returns false and the task goes
        // straight to the 1280 stage.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > maxPixels
                || options.outHeight > maxPixels;
    }

    /**
     * The new DisplayMetrics is replaced at once; the sizes come from the resources' metrics, so a
     * 1080x2340 panel gives Point(1080, 2340).
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return new Point(screenWidth, screenHeight);

    }

    /**
     * 调整尺寸
     *
     * @param pathName 此图片实际路径名
     * @param maxX     最大的X尺寸
     * @param maxY     最大的Y尺寸
     * @return 返回计算完毕的bitmap
     */
    public static Bitmap decodeScaledBitmap(String pathName, float maxX,
                                            float maxY) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        // Only the longer side is compared, against its own limit, and a square picture takes the
        // width branch. The cast truncates: 4000x3000 with maxX 1080 gives 3.70, so 3.
        int sampleRatio = 1;

        options.inJustDecodeBounds = false;
        if (options.outWidth >= options.outHeight) {
            if (options.outWidth > maxX) {
                sampleRatio = (int) ((float) options.outWidth / (float) maxX);
            }
        } else {
            if (options.outHeight > maxY) {
                sampleRatio = (int) ((float) options.outHeight / (float) maxY);
            }
        }

        if (sampleRatio <= 0) {
            sampleRatio = 1;
        }

        // BitmapFactory rounds inSampleSize down to a power of two, so a ratio of 3 decodes at
        // half size and the bitmap can still exceed maxX or maxY.
        options.inSampleSize = sampleRatio;

        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        try {
            // 读取图片属性：旋转的角度
            ExifInterface exif = new ExifInterface(pathName);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            int degree = 0;

            // Only the pure rotation tags map to an angle; mirrored, transposed, normal or missing
            // orientations leave degree at 0 and the bitmap unrotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

            if (degree != 0) {
                // 旋转图片
                Matrix m = new Matrix();
                m.postRotate(degree);
                // For 90 or 270 degrees the new bitmap swaps width and height, so 960x540 becomes
                // 540x960.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, true);
            }
        } catch (IOException e) {
            // An unreadable EXIF block is only logged; the scaled but unrotated bitmap is still
            // returned.
            Debug.b(e);
        }

        return bitmap;
    }

    /**
     * Resolved once at class load, before any instance exists, so the instance field
     * compressedPath can build on appDir even though appDir is declared later. The directories
     * nest: appDir holds .temp, which holds .feedback, which holds .tmpsend.
     */
    private static final String externalStorageRoot = Environment
            .getExternalStorageDirectory().getAbsolutePath();

    /**
     * 在sd卡存储图片的根目录
     */
    public static final String appDir = externalStorageRoot + "/.BEAUTYPLUS";

    /**
     * 临时存放处
     */
    public static final String tempDir = appDir + "/.temp";

    /**
     * 反馈图片暂存储目录
     */
    public static final String feedbackDir = tempDir + "/.feedback";

    /**
     * 发送出去的图片，存储此目录中
     */
    public static final String tmpSendDir = feedbackDir + "/.tmpsend";
}
