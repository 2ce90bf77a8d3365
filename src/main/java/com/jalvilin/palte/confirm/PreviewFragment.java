/*
 * Displays one image that GlideProxy loads from a URL with a placeholder drawable, and forwards
 * taps on the root layout to an optional callback. setData has to run before the view is created,
 * because onCreateView reads the stored URL and flag only once.
 */
package com.jalvilin.palte.confirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.R;

import androidx.fragment.app.Fragment;

import com.elrovio.util.GlideProxy;

public class PreviewFragment extends Fragment {
    
    public static final String TAG = PreviewFragment.class.getSimpleName();
    
    /**
     * Kept only in fields, not in fragment arguments, so a fragment recreated by the system has
     * these unset until setData is called again.
     */
    private String imageUrl;
    private boolean limitWidth;
    
    private ImageView imageView;
    private LinearLayout rootLayout;


    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.drarerix.photomaker.camera.makeuplus.filter.R.layout.fragment_preview, container, false);
        imageView = view.findViewById(com.drarerix.photomaker.camera.makeuplus.filter.R.id.img_show);
        rootLayout = view.findViewById(com.drarerix.photomaker.camera.makeuplus.filter.R.id.llayout_root);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, root taps do nothing.
                if (clickCallback != null) {
                    clickCallback.onRootClick();
                }
            }
        });
        // With an empty or null URL nothing is loaded and the image view keeps its layout content.
        if (!TextUtils.isEmpty(imageUrl)) {
            // When limitWidth is true the request also passes 640 to setSize; otherwise it is sent
            // without a size.
            if (limitWidth) {
                GlideProxy
                        .with(this)
                        .load(imageUrl)
                        .placeholder(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.material_download_show_img)
                        .setSize(640)
                        .into(imageView);
            } else {
                GlideProxy
                        .with(this)
                        .load(imageUrl)
                        .placeholder(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.material_download_show_img)
                        .into(imageView);
            }
        }
        return view;
    }

    /**
     * Calling this after onCreateView only changes the callback used by later taps; the image is
     * not reloaded.
     */
    public void setData(String url, boolean limitWidth, ClickCallback clickCallback) {
        this.imageUrl = url;
        this.limitWidth = limitWidth;
        this.clickCallback = clickCallback;
    }

    private ClickCallback clickCallback;

    public interface ClickCallback {
        void onRootClick();
    }
}
