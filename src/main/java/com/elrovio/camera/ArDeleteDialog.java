/*
 * Shows a dialog that lists AR materials, lets the user check some or all of them, and deletes the
 * checked ones after a confirmation. The list comes from a LiveData observer on the repository's
 * material group, registered against the activity in onCreate and removed in dismiss; each update
 * rebuilds the filtered materials list that the recycler view shows. Deletion runs the repository
 * delete and montage cleanup on a background task, then returns to the main thread to trim
 * materials, refresh the view and log analytics. Both view models should be set through the
 * setters before the dialog is shown, since the observer, the delete task and dismiss read
 * arGroupViewModel without a null check.
 */
package com.elrovio.camera;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.montage.MontageStore;
import com.elrovio.camera.widget.ArMaterialRecyclerView;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.util.task.NotNull;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.dialog.BaseDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArMaterialUtils;

import app.core.base.AppContext;
import app.base.config.AdConfigHelper;
import lib.config.helper.FeatureConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the recycler's item listener, which reports check counts through onCheckCountChanged,
 * and as the click listener for check-all, close and the delete bar.
 */
public class ArDeleteDialog extends BaseDialog implements ArMaterialRecyclerView.OnItemClickListener, View.OnClickListener{
    public static final String TAG = "ArDeleteDialog";

    /**
     * Only the FragmentActivity constructor sets this; onCreate observes with it and onDeleteClick
     * and deleteMaterials read strings and build dialogs from it, so that constructor is the one
     * to use.
     */
    private FragmentActivity activity;
    private ArMaterialRecyclerView materialList;
    private ImageView checkAllView;
    private TextView deleteTextView;
    private RelativeLayout bottomBar;
    private LinearLayout downloadTipsLayout;
    private TextView contentTextView;

    /**
     * A filtered copy of the group's materials: null until the first observer update, replaced on
     * each update, and trimmed in place after a delete.
     */
    private List<ArMaterial> materials;
    /**
     * Only forwarded to the delete analytics event.
     */
    private boolean isPreview = false;
    private ArViewModel arGroupViewModel;
    private BpCameraViewModel cameraViewModel;

    public ArDeleteDialog(FragmentActivity context,boolean isPreview) {
        // Delegates to the themed constructor with the pop-window animation style, then stores the
        // flag and the activity.
        this(context,R.style.PopwindowAnimTheme);
        this.isPreview = isPreview;
        activity = context;
    }

    public ArDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void reset() {

    }

    private void initViews() {
        materialList = findViewById(R.id.rv_material);
        materialList.setOnItemClickListener(this);
        checkAllView = findViewById(R.id.iv_check_all);
        checkAllView.setOnClickListener(this);
        deleteTextView = findViewById(R.id.tv_delete);
        bottomBar = findViewById(R.id.rl_bottom);
        bottomBar.setOnClickListener(this);
        // Starts disabled; onCheckCountChanged enables it once at least one item is checked.
        bottomBar.setEnabled(false);
        downloadTipsLayout = findViewById(R.id.ll_download_tips);
        contentTextView = findViewById(R.id.tv_content);
        findViewById(com.renvozo.shortcut.R.id.iv_close).setOnClickListener(this);
        // While the dialog is open the camera is unlocked when the ad config is enabled; dismiss
        // locks it again under the same config if the selected material is downloaded.
        if(cameraViewModel!=null) {
            if ( AdConfigHelper.isEnabled(AppContext.get())) {
                cameraViewModel.setLocked(false);
            }
        }
    }

    private void onDeleteClick() {
        List<ArMaterial> arMaterials = materialList.getCheckItem();
        // Does nothing with zero checked items; the list is captured before the confirmation, so
        // the positive button deletes exactly those items.
        if (arMaterials != null && arMaterials.size() > 0) {
            AlertDialogHelper.showConfirmDialog(activity.getString(R.string.ar_delete_dialog_content),
                    activity.getString(R.string.album_preview_dialog_delete),
                    dialog -> {
                        deleteMaterials(arMaterials);
                        dialog.dismiss();
                    },
                    activity.getString(com.renvozo.shortcut.R.string.cancel));
        }
    }

    /**
     * An empty or not yet loaded list shows the download tips instead of the content text and
     * disables check-all.
     */
    private void updateEmptyState(){
        if (materials == null || materials.size() == 0) {
            downloadTipsLayout.setVisibility(View.VISIBLE);
            contentTextView.setVisibility(View.GONE);
            checkAllView.setEnabled(false);
        } else {
            downloadTipsLayout.setVisibility(View.GONE);
            contentTextView.setVisibility(View.VISIBLE);
            checkAllView.setEnabled(true);
        }
    }

    @Override
    public void dismiss() {
        // The observer is bound to the activity's lifecycle, not the dialog's, so it has to be
        // removed here or it keeps receiving group updates after the dialog closes.
        super.dismiss();
        ArMaterial selectMaterial = (ArMaterial) arGroupViewModel.getSelectedMaterialData().getValue();
        if(cameraViewModel!=null) {
            if (AdConfigHelper.isEnabled(AppContext.get())&& (selectMaterial!=null&&selectMaterial.isDownload())) {
                cameraViewModel.setLocked(true);
            }
        }
        ArMaterialRepository.getInstance().getMaterialGroupData().removeObserver(materialGroupObserver);
    }

    @Override
    public void onClick(View v) {
        // Taps inside ClickGuard's fast-click window are dropped, so a double tap cannot open two
        // confirmations.
        if(ClickGuard.isFastClick()){
            return;
        }

        switch (v.getId()) {
            case R.id.iv_check_all:
                materialList.checkAll();
                break;
            case com.renvozo.shortcut.R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_bottom:
                onDeleteClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ar_delete);
        initViews();
        // Registered after initViews because LiveData delivers its current value as soon as the
        // owner is active, and that first callback needs materialList in place.
        ArMaterialRepository.getInstance().getMaterialGroupData().observe(activity, materialGroupObserver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each show scrolls to the top and clears the check marks, so a reopened dialog starts
        // with nothing selected.
        if (materialList != null) {
            materialList.scrollToPosition(0);
            materialList.resetCheckState();
        }
        updateEmptyState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (materialList != null) {
            // Pushes the latest materials back into the view when the dialog stops, so the next
            // show reflects updates that arrived in between.
            materialList.setMaterials(materials);
            updateEmptyState();
        }
    }

    @Override
    public void onCheckCountChanged(int selectSize) {
        // The icon switches once every material is checked; the size check keeps an empty list
        // from matching selectSize 0. With 3 materials, selectSize 3 shows the not-all icon and 2
        // shows the select-all icon.
        if((materials != null) && (selectSize >= materials.size()) && (materials.size()!=0)){
            checkAllView.setImageResource(R.drawable.ic_ar_material_selete_not);

        } else {
            checkAllView.setImageResource(R.drawable.ic_ar_material_selete_all);
        }

        if (selectSize > 0) {
            // The label carries the count, e.g. 2 checked items format ar_delete_btn with "2".
            deleteTextView.setText(getContext().getString(R.string.ar_delete_btn, selectSize + ""));
            bottomBar.setEnabled(true);
        } else {
            deleteTextView.setText(R.string.album_preview_dialog_delete);
            bottomBar.setEnabled(false);
        }
    }

    public void setArGroupViewModel(ArViewModel arGroupViewModel) {
        this.arGroupViewModel = arGroupViewModel;
    }

    public void setCameraViewModel(BpCameraViewModel viewModel) {
        this.cameraViewModel = viewModel;
    }


    private void deleteMaterials(List<ArMaterial> arMaterials) {

        // A non-cancelable loading dialog blocks input while the delete runs; it is dismissed from
        // the main-thread block below.
        final Dialog dialog = new LoadingDialog.LoadingDialogBuilder(activity).setTheme(R.style.waitingDialog).setCancelable(false).setCanceledOnTouchOutside(false).build();
        dialog.show();
        TaskExecutor.execute(new NotNull("DeleteArTask") {
            @Override
            public void execute() {
                ArMaterialRepository.getInstance().deleteMaterials(arMaterials);
                // With montage enabled, a deleted material that has stored montage data gets its
                // data, id and state cleared, and the selected material is marked not downloaded
                // when its number matches, so dismiss no longer locks the camera for it.
                if (FeatureConfig.isMontageEnabled()) {
                    ArMaterial selectMaterial = (ArMaterial) arGroupViewModel.getSelectedMaterialData().getValue();
                    for (ArMaterial material : arMaterials) {
                        if (!TextUtils.isEmpty(MontageStore.getMontageData(String.valueOf(material.getId())))) {
                            // Clear the montage records kept for the deleted material
                            MontageStore.setMontageData(String.valueOf(material.getId()), null);
                            MontageStore.setMontageId(material.getId(), null);
                            MontageStore.setMontageState(String.valueOf(material.getId()), -1);
                        }
                        if (selectMaterial != null && selectMaterial.getNumber() == material.getNumber()) {
                            selectMaterial.setIsDownload(false);
                        }
                    }
                }
                // List and view changes must run on the main thread; removeAll matches by equals,
                // and checks are cleared before the list is set again.
                DelayUtils.runOnMainThread(() -> {
                    dialog.dismiss();
                    materials.removeAll(arMaterials);
                    materialList.clearCheckItems();
                    materialList.setMaterials(materials);
                    updateEmptyState();
                    reportMaterials(arMaterials);
                });
            }
        });
    }

    /**
     * Logs one delete event per non-null material, tagged with isPreview.
     */
    private void reportMaterials(List<ArMaterial> arMaterials) {
        for (ArMaterial material : arMaterials) {
            if(material!=null) {
                ArAnalyAgent.logMaterialDelete(material.getNumber(),isPreview);
            }
        }
    }

    /**
     * Null groups are ignored, so the last shown list stays.
     */
    private Observer<ArMaterialGroup> materialGroupObserver = arMaterialGroup -> {
        if (arMaterialGroup != null) {
            onMaterialGroupChanged(arMaterialGroup);
        }
    };

    public void onMaterialGroupChanged(ArMaterialGroup arMaterialGroup) {
        if (arMaterialGroup != null) {
            // Copies the group's list, so the removals below never touch the repository's own
            // list.
            materials = new ArrayList<>(arMaterialGroup.getMaterials());
            Iterator<ArMaterial> iterator = materials.iterator();
            while (iterator.hasNext()) {
                ArMaterial material = iterator.next();
                // IP materials are dropped in IP store mode, and material number 500016 is dropped
                // in every mode.
                if ((arGroupViewModel.isIpStoreMode() && ArMaterialUtils.isIpMaterial(material))
                        || material.getNumber() == 500016) {
                    // Such materials are not offered for deletion
                    iterator.remove();
                }
            }
            // Called before initViews the view is null, but the stored list is still applied later
            // by onStop.
            if (materialList != null) {
                materialList.setMaterials(materials);
            }
        }
    }
}
