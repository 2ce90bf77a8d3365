/*
 * Checks generated data-binding classes under Robolectric with the app theme applied: a doodle
 * item binding inflated through DataBindingUtil and through bind, a dialog binding whose variable
 * sets its text, and every layout the generated mapper knows. Bound values only land when
 * executePendingBindings runs, so tests call it before reading them. The last test reads the
 * mapper's private BINDING_CLASSES table by reflection and inflates each layout whose binding
 * class can be loaded.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.lang.reflect.Field;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.DataBinderMapperImpl;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Wrapped in AppTheme so theme attributes used by the layouts resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void inflatedBindingHoldsItsViewsAndRunsItsBindings() {
        AbstractDoodleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.doodle_item_layout, null, false);

        // DataBindingUtil hands back the concrete implementation, while the test holds it through
        // the abstract type.
        assertTrue(binding instanceof DoodleBindingImpl);
        assertNotNull(binding.frameLayout);
        assertNotNull(binding.autoFitTextView);
        assertNotNull(binding.iconFrontView);
        // Before executePendingBindings the bound background has not been applied yet; afterwards
        // it must be a GradientDrawable.
        assertNull(binding.frameLayout.getBackground());

        binding.executePendingBindings();

        GradientDrawable background = (GradientDrawable) binding.frameLayout.getBackground();
        // Compares the drawable's default colour with the colour resource resolved in the themed
        // context.
        assertEquals(context.getColor(R.color.color_FFF2F1F1), background.getColor().getDefaultColor());
    }

    @Test
    public void bindOnAPlainlyInflatedRootFindsTheSameViews() {
        View root = LayoutInflater.from(context).inflate(R.layout.doodle_item_layout, null, false);

        // bind wraps an already inflated tree instead of inflating a new one, so frameLayout2 must
        // be the very view found by flDoodleBg.
        AbstractDoodleBinding binding = AbstractDoodleBinding.bind(root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.flDoodleBg), binding.frameLayout2);
    }

    @Test
    public void settingAVariableRunsItsBinding() {
        DialogAbtestRemoteBinding binding = DialogAbtestRemoteBinding.inflate(LayoutInflater.from(context));

        // Setting the variable only schedules the binding; executePendingBindings applies it now.
        binding.setText("group B");
        binding.executePendingBindings();

        assertEquals("group B", binding.textView.getText().toString());
    }

    /** Every binding layout whose binding class is in the build inflates through DataBindingUtil. */
    @Test
    public void everyBindingLayoutInTheBuildInflatesToItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        Field classes = DataBinderMapperImpl.class.getDeclaredField("BINDING_CLASSES");
        classes.setAccessible(true);
        // A static field, hence get(null); its values are class names keyed by layout id.
        SparseArray<?> bindingClasses = (SparseArray<?>) classes.get(null);
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // getLayoutId looks up a tag such as layout/doodle_item_layout_0 for
            // doodle_item_layout; a layout that is not a binding layout gives a different id and
            // is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            // Layouts whose listed binding class cannot be loaded are skipped, not failed.
            if (!inBuild((String) bindingClasses.get(layoutId))) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            assertNotNull(field.getName(), binding);
            inflated++;
        }
        // The lower bound keeps the test from passing when the loop skips nearly every layout.
        assertTrue("inflated " + inflated, inflated > 100);
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
