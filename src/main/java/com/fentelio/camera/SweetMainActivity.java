/*
 * Home screen: on creation it requests a full-screen ad and builds its layout and buttons from
 * resource names. Each button tap goes to the premium, camera, album, remove-ads or settings
 * screen. Native ads are shown again on every resume, and activity results are passed to the
 * remove-ads handling. The back key opens an exit dialog instead of closing the screen.
 */
package com.fentelio.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.weltetix.camerabeauty.sweetcamera.setup.SetUpActivity;
import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.fgdfg.AlbumActivity;
import com.fentelio.camera.dialog.BackDialog;
import com.fentelio.camera.loading.Data;
import com.fentelio.camera.premium.DialogRemoveAds;
import com.fentelio.camera.premium.PremiumActivity;
import com.fentelio.camera.utils.Action;
import com.fentelio.camera.utils.MFind;

public class SweetMainActivity extends Activity implements View.OnClickListener {

	private ImageButton btnPremium;
	private ImageButton btnCamera;
	private RelativeLayout btnGallery;
	private RelativeLayout btnRemoveAds;
	private RelativeLayout btnSetting;
	private RelativeLayout btnMoreApp;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The full-screen ad request is made before the layout is set and is tagged with the
		// placement name start_app.
		Data.showFullAds(this, "start_app");
		// Layout and view ids are looked up through MFind from name strings, so these strings must
		// match the resource names.
		setContentView(MFind.getIdLayout(this, "activity_sweet_main"));
		Action.loadNativeBackApp(this);
		// initView must run before actionView, which attaches this activity as click listener to
		// the fields initView fills; in the reverse order those fields would still be null.
		initView();
		actionView();
	}

	private void actionView() {
		btnPremium.setOnClickListener(this);
		btnCamera.setOnClickListener(this);
		btnGallery.setOnClickListener(this);
		btnRemoveAds.setOnClickListener(this);
		btnSetting.setOnClickListener(this);
		btnMoreApp.setOnClickListener(this);
	}

	private void initView() {
		btnPremium = (ImageButton) findViewById(MFind.findViewId(this,"imb_premium"));
		btnCamera = (ImageButton) findViewById(MFind.findViewId(this,"btn_main_camera"));
		btnGallery = (RelativeLayout) findViewById(MFind.findViewId(this,"btn_main_gallery"));
		btnRemoveAds = (RelativeLayout) findViewById(MFind.findViewId(this,"btn_main_removead"));
		btnSetting = (RelativeLayout) findViewById(MFind.findViewId(this,"btn_main_setting"));
		btnMoreApp = (RelativeLayout) findViewById(MFind.findViewId(this,"btn_main_more_app"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		Action.showNativeAds(this);
	}


	@Override
	public void onClick(View v) {
		// Buttons are told apart by reference against the stored fields, so only the views found
		// in initView are matched.
		if (v == btnPremium)
			startActivity(new Intent(this,PremiumActivity.class));
		else if (v == btnCamera)
			startActivity(new Intent(this, CameraXPhotoSweetActivity.class));
		else if (v == btnGallery){
			Intent intent = new Intent(this, AlbumActivity.class);
			// The gallery launch tells the album screen it came from home, with source code 4.
			intent.putExtra("EXTRA_FROM_HOME",true);
			intent.putExtra("EXTRA_FROM", 4);
			startActivity(intent);
		}else if (v == btnRemoveAds)
			Action.showDialogRemoveAds(this);
		else if (v == btnSetting){
			startActivity(new Intent(this, SetUpActivity.class));
		}else if (v == btnMoreApp){
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded after super, so the remove-ads handling receives every result delivered to
		// this screen.
		Action.onActivityResultRemoveAds(requestCode, resultCode, data);
	}



	@Override
	protected void onDestroy() {
		// Remove-ads cleanup runs before the activity's own teardown.
		DialogRemoveAds.onDestroyRemoveAds();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never closes the screen directly; leaving is left to
		// BackDialog.
		new BackDialog(this).show();
	}
}
