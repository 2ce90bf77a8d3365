/*
 * Group names are collected once from ABTestDataEnum, one list row each. Every change of the
 * device's codes through ABTestingManager is followed by refresh, which rewrites the two texts and
 * rebinds every row. A row reads the current codes from AbTestPrefs to name the group's chosen
 * entries. Tapping a row opens AbTestDialog with the group's entries, and a pick there toggles
 * that entry's code.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAbtestSettingBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemAbtestGroupBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs.AbTestPrefs;
import com.renvozo.library.abtesting.ABTestingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The AB test screen of the test functions: the codes this device is in, the app's AB groups
 * (tapping one picks its entry in AbTestDialog) and a field to join a code by number.
 */
public class TgdActivity extends BaseActivity {

    private ActivityAbtestSettingBinding binding;
    /**
     * Group names without duplicates, in the order of their first entry in the enum.
     */
    private final List<String> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abtest_setting);
        for (ABTestDataEnum entry : ABTestDataEnum.values()) {
            if (!groups.contains(entry.getGroupName())) {
                groups.add(entry.getGroupName());
            }
        }
        binding.clearButton.setOnClickListener(v -> finish());
        // The title text joins the code typed in the search field.
        binding.titleText.setOnClickListener(v -> {
            String input = binding.searchInput.getText().toString().trim();
            // isDigitsOnly is true for an empty string, so the emptiness check is needed: "10022"
            // joins, while "" and "10a" do nothing.
            if (TextUtils.isDigitsOnly(input) && !input.isEmpty()) {
                ABTestingManager.setCode(this, Integer.parseInt(input), true);
                refresh();
            }
        });
        // The confirm button passes each code in the current list to setCode with false, the same
        // value a pick of an already chosen entry uses.
        binding.confirmButton.setOnClickListener(v -> {
            for (String code : AbTestPrefs.getCurrentCodes(this).split(",")) {
                // With no current codes the split gives one empty string, which is skipped.
                if (!code.isEmpty()) {
                    ABTestingManager.setCode(this, Integer.parseInt(code), false);
                }
            }
            refresh();
        });
        binding.settingList.setLayoutManager(new LinearLayoutManager(this));
        binding.settingList.setAdapter(new GroupAdapter());
        refresh();
    }

    private void refresh() {
        binding.hintText.setText(String.valueOf(ABTestingManager.b(this)));
        binding.valueText.setText(AbTestPrefs.getCurrentCodes(this));
        binding.settingList.getAdapter().notifyDataSetChanged();
    }

    private void showGroup(String group) {
        AbTestDialog dialog = new AbTestDialog();
        Bundle args = new Bundle();
        // The dialog gets the group's entries as a serializable list under "data".
        args.putSerializable("data", new ArrayList<>(ABTestDataEnum.findABTestByGroupName(group)));
        dialog.setArguments(args);
        dialog.setOnItemSelectListener((code, isAlreadySelected) -> {
            // A pick passes true for an entry not yet chosen and false for one already chosen.
            ABTestingManager.setCode(this, code, !isAlreadySelected);
            refresh();
        });
        dialog.show(getSupportFragmentManager(), "AbTestDialog");
    }

    private static class GroupHolder extends RecyclerView.ViewHolder {
        final ItemAbtestGroupBinding item;

        GroupHolder(ItemAbtestGroupBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private class GroupAdapter extends RecyclerView.Adapter<GroupHolder> {

        @NonNull
        @Override
        public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupHolder(ItemAbtestGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
            ItemAbtestGroupBinding item = holder.item;
            String group = groups.get(position);
            // Commas around the list and around each code make the match exact: in
            // ",100221,10051," the code 10022 is not found, but 10051 is.
            String codes = "," + AbTestPrefs.getCurrentCodes(TgdActivity.this) + ",";
            StringBuilder picked = new StringBuilder();
            for (ABTestDataEnum entry : ABTestDataEnum.findABTestByGroupName(group)) {
                if (codes.contains("," + entry.getCode() + ",")) {
                    picked.append(entry.getName()).append(' ');
                }
            }
            item.title.setText(group);
            // Chosen names are separated by spaces, and a group with none shows an empty subtitle.
            item.subtitle.setText(picked.toString().trim());
            holder.itemView.setOnClickListener(v -> showGroup(group));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }
}
