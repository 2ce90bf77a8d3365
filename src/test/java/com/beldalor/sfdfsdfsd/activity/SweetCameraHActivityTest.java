/*
 * Robolectric test for the beauty help page. It opens SweetCameraHActivity at HELP_TYPE_5, lets
 * the main looper lay out the list, and checks the row count and the title of row 5. It also
 * checks that row 5's data binding holds the same title and description views, and that the back
 * button finishes the activity.
 */
package com.beldalor.sfdfsdfsd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.BeautyHelpItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The beauty help page: its title row and one row per tool, opened at the tool asked for; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SweetCameraHActivityTest {

    @Test
    public void opensAtTheToolAskedForAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SweetCameraHActivity.class)
                .putExtra(SweetCameraHActivity.HELP_TYPE_EXTRA_KEY, SweetCameraHActivity.HELP_TYPE_5);
        SweetCameraHActivity activity = Robolectric.buildActivity(SweetCameraHActivity.class, intent).setup().get();
        // Idling lets the RecyclerView lay out and scroll, so the view holder at position 5 exists
        // when it is looked up.
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.beauty_help_recyclerview);
        assertEquals(15, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // depends on the idle above.
        TextView title = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.beauty_help_title_tv);
        assertEquals(activity.getString(R.string.beauty_main_acne), title.getText().toString());
        // the row's binding holds the same title and description views
        BeautyHelpItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(5).itemView);
        assertSame(title, row.title);
        assertSame(list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.beauty_help_text_tv), row.description);

        activity.findViewById(R.id.beauty_help_back_iv).performClick();
        // isFinishing shows that the back button's click handler called finish.
        assertTrue(activity.isFinishing());
    }
}
