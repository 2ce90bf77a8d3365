/*
 * Binds the A/B test settings screen by mapping its views into a fixed id-to-slot table and
 * keeping one dirty flag that tells whether a rebind is pending. The public constructor has the
 * data binding library fill a 13-slot array, with the root in slot 0 and slots 1 to 12 taken from
 * the table. The private constructor casts those slots into the parent's view fields. Construction
 * ends with invalidateAll, so hasPendingBindings reports true until executeBindings clears the
 * flag.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class AbTestActivityBinding extends ActivityAbtestSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes=null;

    @Nullable
    private static final SparseIntArray viewIdMap=new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs; any nonzero
     * value means dirty.
     */
    private long dirtyFlags=-1L;

    @NonNull
    private final RelativeLayout rootLayout2;

    // view ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.ll_abtest, 1);
        viewIdMap.put(R.id.tv_gid, 2);
        viewIdMap.put(R.id.tv_oversea_gid, 3);
        viewIdMap.put(R.id.tv_now_use, 4);
        viewIdMap.put(R.id.rv_abtest, 5);
        viewIdMap.put(R.id.rl_input, 6);
        viewIdMap.put(R.id.edit_input_abcode, 7);
        viewIdMap.put(R.id.btn_use_ab, 8);
        viewIdMap.put(R.id.btn_close_test, 9);
        viewIdMap.put(R.id.topbar, 10);
        viewIdMap.put(R.id.ibtn_left, 11);
        viewIdMap.put(R.id.switch_local, 12);
    }

    public AbTestActivityBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 13 is one more than the highest slot in viewIdMap (12), which leaves slot 0
        // free for the root view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this){
            this.dirtyFlags=0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Reading under the same lock as the writers keeps this check consistent with
            // executeBindings and invalidateAll on other threads.
            if(dirtyFlags!=0L)return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags=1;
        }
        requestRebind();
    }

    private AbTestActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that view id in viewIdMap; for example, slot 9
        // is R.id.btn_close_test and is cast to Button. A local field count of 0 means there are
        // no observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0, (android.widget.Button)bindings[9], (android.widget.TextView)bindings[8], (android.widget.EditText)bindings[7], (android.widget.ImageButton)bindings[11], (android.widget.LinearLayout)bindings[1], (android.widget.RelativeLayout)bindings[6], (androidx.recyclerview.widget.RecyclerView)bindings[5], (androidx.appcompat.widget.SwitchCompat)bindings[12], (android.widget.RelativeLayout)bindings[10], (android.widget.TextView)bindings[2], (android.widget.TextView)bindings[4], (android.widget.TextView)bindings[3]);
        this.rootLayout2=(RelativeLayout)bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is stored before the first rebind is requested.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object bindingObject, int bindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
