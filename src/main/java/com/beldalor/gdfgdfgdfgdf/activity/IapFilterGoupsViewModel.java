/*
 * Supplies the purchase screen with the filter groups on offer and the product ids to price.
 * initFilterGroups runs on the observing lifecycle's ON_CREATE. It builds the group list from
 * NewBeautyFilterManager plus a locally made group with id 10000 and posts it, then posts the ids
 * to query, and may set the stored purchased flag. updateFilterGroups later marks every posted
 * group as state 2 and writes each back through the same manager. Both LiveData fields are created
 * lazily by their getters, and both tasks go through those getters.
 */
package com.beldalor.gdfgdfgdfgdf.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvilin.palte.bean.FilterGroup;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.util.TaskUtils;
import com.elrovio.util.task.NamedTask;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.data.prefs.DebugSettings;

import java.util.ArrayList;
import java.util.List;

public class IapFilterGoupsViewModel extends AndroidViewModel implements LifecycleObserver {
    private MutableLiveData<List<FilterGroup>> groups;
    private MutableLiveData<List<String>> groupIds;

    /**
     * Product id of the bundle sold by the purchase button; initFilterGroups always posts it as
     * the last id.
     */
    public static final String SALES_BUNDLE_ID = "com.drarerix.photomaker.camera.makeuplus.filter.salesbundle1001";

    public IapFilterGoupsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<FilterGroup>> getGroups() {
        if (groups == null) {
            groups = new MutableLiveData<>();
        }
        return groups;
    }

    public MutableLiveData<List<String>> getGroupIds() {
        if (groupIds == null) {
            groupIds = new MutableLiveData<>();
        }
        return groupIds;
    }

    public void updateFilterGroups() {
        TaskUtils.run(new NamedTask("UpdateFilterGroupTask") {
            @Override
            public void run() {
                // Reads whatever list groups currently holds; if nothing has been set yet, null is
                // posted back unchanged.
                List<FilterGroup> list = getGroups().getValue();
                if (list != null) {
                    for (FilterGroup group : list) {
                        group.setPurchaseState(2);
                        NewBeautyFilterManager.Companion.getInstance().updateFilterGroup(group);
                    }
                }
                // Posting the same list again makes observers run again, so the rows redraw with
                // the purchased label.
                getGroups().postValue(list);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initFilterGroups() {
        TaskUtils.run(new NamedTask("LoadFilterGroupDataTask") {
            @Override
            public void run() {
                // Either lookup may return null, and a missing group is left out of both the group
                // list and the id list.
                FilterGroup group1 = NewBeautyFilterManager.Companion.getInstance().getFilterGroup(6002);
                FilterGroup group2 = NewBeautyFilterManager.Companion.getInstance().getFilterGroup(6009);

                List<FilterGroup> list = new ArrayList<>();

                if (group1 != null) {
                    list.add(group1);
                }
                if (group2 != null) {
                    list.add(group2);
                }

                // This group gets only an id, title and description here, so no product id is set
                // on it for price matching.
                FilterGroup remoldGroup = new FilterGroup();
                remoldGroup.setGroupId(10000);
                remoldGroup.setTitle(getApplication().getString(R.string.beauty_main_remold));
                remoldGroup.setDescription(getApplication().getString(R.string.remold_description));
                // Inserted at index 0, so when both groups are found the order is 10000, 6002,
                // 6009.
                list.add(0, remoldGroup);

                getGroups().postValue(list);

                List<String> ids = new ArrayList<>();
                if (group1 != null) {
                    ids.add(group1.getProductId());
                }
                if (group2 != null) {
                    ids.add(group2.getProductId());
                }
                // The bundle id is added in every case, so the posted id list is never empty.
                ids.add(SALES_BUNDLE_ID);

                // Skipped once the flag is set, so this block can turn the flag on but never off.
                if (!DebugSettings.isPurchased(getApplication())) {
                    // State 1 marks a group that is still for sale; with none left everything counts as purchased
                    boolean hasForPurchase = false;
                    for (FilterGroup filterGroup : list) {
                        if (filterGroup.getPurchaseState() == 1) {
                            hasForPurchase = true;
                            break;
                        }
                    }
                    DebugSettings.setPurchased(getApplication(), !hasForPurchase);
                }
                getGroupIds().postValue(ids);
            }
        });
    }
}
