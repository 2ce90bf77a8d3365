package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.elrovio.util.delegate.DelegateProcess;
import com.elrovio.util.delegate.process.PaidFilterProcess;
import com.elrovio.widget.recyclerview.AdapterDataBuilder;
import com.elrovio.widget.recyclerview.BaseAdapter2;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;

import core.data.prefs.AdSwitchHelper;

/**
 * One page of the AR panel, showing one material group in a row. Pages are made by
 * ArGroupPagerAdapter through this constructor, reused after onRecycled, and told when they come
 * to the front. A tap selects a material (ArViewModel, the adapter's listener); one not here yet
 * is fetched first. A subscriber-only material opens the premium page instead, unless subscribed.
 */
public class BaseArGroupPanel extends FrameLayout {

    protected final LifecycleOwner owner;
    protected final ArGroupPagerAdapter adapter;
    private final BaseAdapter2 materialAdapter;
    private int position = -1;
    private ArMaterialGroup group;
    private boolean selected;

    public BaseArGroupPanel(Context context, LifecycleOwner owner, ArGroupPagerAdapter adapter) {
        super(context);
        this.owner = owner;
        this.adapter = adapter;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        materialAdapter = new BaseAdapter2(context);
        list.setAdapter(materialAdapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        final ArViewModel viewModel = adapter.getListener();
        materialAdapter.setOnEntityClickListener(ArMaterial.class, (position1, material) -> {
            if (material.isSubscriberAr() && !AdSwitchHelper.isSubscribed()) {
                // A subscriber-only material opens the premium page, as a paid filter does; it is
                // picked once subscribed.
                new DelegateProcess((FragmentActivity) context).execute(new PaidFilterProcess(0, PaidFilterProcess.ModuleEnum.CAMERA_TAKE) {
                    @Override
                    public void onSubscribeResult(boolean isSubscribeSuccess) {
                        if (isSubscribeSuccess) {
                            pick(viewModel, material);
                        }
                    }
                });
                return false;
            }
            pick(viewModel, material);
            return false;
        });
        viewModel.getDownloadStateEvent().observe(owner, material -> {
            if (material != null) {
                materialAdapter.notifyEntityChanged(material);
            }
        });
    }

    private void pick(ArViewModel viewModel, ArMaterial material) {
        materialAdapter.setCurrentSelectEntity(material);
        viewModel.selectMaterial(material);
        if (!material.isDownload()) {
            viewModel.download(material);
        }
    }

    public void bindData(int position, ArMaterialGroup group) {
        this.position = position;
        this.group = group;
        this.selected = position == adapter.getCurrentPosition();
        materialAdapter.setItems(AdapterDataBuilder.create().addEntities(group.getMaterials(), ArMaterialViewHolder.class).build());
    }

    public void onSelected() {
        selected = true;
    }

    /** The page leaves the pager; it keeps no group until bound again. */
    public void onRecycled() {
        position = -1;
        group = null;
        selected = false;
    }

    public ArMaterialGroup getGroup() {
        return group;
    }

    public boolean isSelectedPanel() {
        return selected;
    }
}
