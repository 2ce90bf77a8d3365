package lib.app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

import common.infra.http.HttpClientManager;
import core.lib.net.ApiClient;
import core.common.app.toast.ToastUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The share-link panel of the share page: uploads the saved pictures to the app's server (POST
 * {base url}/share/link, the ApiClient setting), which answers a link ({"link": "..."}), then shows the link to copy. The panel's views are those of
 * view_process_share_link (any may be missing). A link is made once the picture is saved and the
 * panel shows (at once when autoCreate, else when the link view is tapped).
 */
public class ShareLinkHelper {

    public interface LinkListener {
        /** The user asks to add more pictures. */
        void onSelectMore();

        List<String> getImagePaths();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnDoneListener {
        void onDone();
    }

    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    private final View panel;
    private final boolean autoCreate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView linkView;
    private final View progressView;

    private int source;
    private boolean saved;
    private boolean processing;
    private String link;
    private Call call;
    private LinkListener linkListener;
    private OnCloseListener onCloseListener;
    private OnDoneListener onDoneListener;

    public ShareLinkHelper(View panel, boolean autoCreate) {
        this.panel = panel;
        this.autoCreate = autoCreate;
        linkView = panel == null ? null : panel.findViewById(R.id.tv_share_link);
        progressView = panel == null ? null : panel.findViewById(R.id.pb_share);
        bindClick(R.id.tv_share_copy, v -> copyLink());
        bindClick(R.id.tv_share_close, v -> {
            hidePanel();
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
        bindClick(R.id.cl_share_actions, v -> {
            if (linkListener != null) {
                linkListener.onSelectMore();
            }
        });
        if (linkView != null) {
            linkView.setOnClickListener(v -> {
                if (link == null) {
                    createLink();
                }
            });
        }
    }

    private void bindClick(int id, View.OnClickListener listener) {
        View view = panel == null ? null : panel.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Where the page was opened from, sent with the upload (3 studio, 4 selfie confirm, 5 easy editor). */
    public void setSource(int source) {
        this.source = source;
    }

    public void setLinkListener(LinkListener linkListener) {
        this.linkListener = linkListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
        if (saved && autoCreate && isPanelShowing() && link == null) {
            createLink();
        }
    }

    public boolean isPanelShowing() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public boolean isProcessing() {
        return processing;
    }

    public void showPanel() {
        if (panel == null) {
            return;
        }
        panel.setVisibility(View.VISIBLE);
        if (saved && autoCreate && link == null) {
            createLink();
        }
    }

    public void hidePanel() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    private void createLink() {
        if (processing || !saved || linkListener == null || panel == null) {
            return;
        }
        List<String> paths = linkListener.getImagePaths();
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("source", String.valueOf(source));
        int count = 0;
        if (paths != null) {
            for (String path : paths) {
                File file = path == null ? null : new File(path);
                if (file != null && file.isFile()) {
                    body.addFormDataPart("image", file.getName(), RequestBody.create(JPEG, file));
                    count++;
                }
            }
        }
        if (count == 0) {
            return;
        }
        Request request = new Request.Builder().url(ApiClient.baseUrl() + "/share/link")
                .post(body.build()).build();
        setProcessing(true);
        call = HttpClientManager.getInstance().getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                mainHandler.post(() -> onLinkResult(null));
            }

            @Override
            public void onResponse(Call c, Response response) {
                String result = null;
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        result = new JSONObject(responseBody.string()).optString("link", null);
                    }
                } catch (Exception e) {
                    result = null;
                }
                String made = result;
                mainHandler.post(() -> onLinkResult(made));
            }
        });
    }

    private void onLinkResult(String result) {
        setProcessing(false);
        call = null;
        if (result == null || result.isEmpty()) {
            ToastUtils.show(R.string.share_link_failed);
            return;
        }
        link = result;
        if (linkView != null) {
            linkView.setText(result);
        }
    }

    private void setProcessing(boolean processing) {
        this.processing = processing;
        if (progressView != null) {
            progressView.setVisibility(processing ? View.VISIBLE : View.GONE);
        }
    }

    private void copyLink() {
        if (link == null || panel == null) {
            return;
        }
        Context context = panel.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
            ToastUtils.show(context.getString(R.string.travel_ar_copy_succeed));
        }
        if (onDoneListener != null) {
            onDoneListener.onDone();
        }
    }
}
