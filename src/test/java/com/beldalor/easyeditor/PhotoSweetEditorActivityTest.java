/*
 * Robolectric tests for the easy editor, each starting from open(), which writes a blank JPEG of
 * the given size to a temp file, starts PhotoSweetEditorActivity with its path and waits for the
 * view model's source bitmap. The tests then drive the activity through the view model's
 * postEvent, the binding's buttons or the crop page. They check the view model's LiveData values,
 * view visibility, the renderer's values, the saved file and the fragment manager. A 60 by 40
 * source is used so width and height differ, which lets a turn show up as the two values swapped.
 */
package com.beldalor.easyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.easyeditor.entity.EditEffectEntity;
import com.beldalor.easyeditor.entity.EditEffectEnum;
import com.beldalor.easyeditor.entity.EditEvent;
import com.beldalor.easyeditor.entity.FaceEffect;
import com.beldalor.fgdfg.MediaLoader;
import com.beldalor.fgdfg.MediaLoaderTest;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.beautyfilter.NewBeautyFilterManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The easy editor opens the picture of its intent, shows the tool row of its mode and a picked filter's picture,
 * crops and turns it, undoes and redoes, and saves it to the album and the share page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSweetEditorActivityTest {

    /**
     * Measures the view with EXACTLY specs at the given size and lays it out at the origin, so
     * views the test reads directly get real bounds and a RecyclerView creates children for its
     * visible positions.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private PhotoSweetEditorActivity open(int width, int height) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The blank ARGB_8888 bitmap matters only for its size, and JPEG keeps width and
            // height exactly, so later size checks can compare against 60 and 40.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSweetEditorActivity.class)
                .putExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA, file.getPath());
        PhotoSweetEditorActivity activity = Robolectric.buildActivity(PhotoSweetEditorActivity.class, intent).setup().get();
        // Returns only after the view model holds the source bitmap, so callers post events
        // against a loaded picture.
        Waits.until(() -> activity.getViewModel().getSourceBitmap().getValue() != null);
        return activity;
    }

    @Test
    public void savedPictureIsWrittenListedInTheAlbumAndTheSharePageShown() throws Exception {
        // Registers MediaLoaderTest's provider under MediaStore's authority, so the save's insert
        // lands in a table that MediaLoader.loadBuckets can read back in this test.
        Robolectric.buildContentProvider(MediaLoaderTest.FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        PhotoSweetEditorActivity activity = open(60, 40);
        assertFalse(activity.isFinishing());

        // The click on imageButton is what fills getSavedPath, which is awaited next.
        activity.getBinding().imageButton.performClick();
        Waits.until(() -> activity.getViewModel().getSavedPath().getValue() != null);

        String path = activity.getViewModel().getSavedPath().getValue();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the header and fills outWidth and
        // outHeight, so 60 by 40 shows the saved file kept the source size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        assertEquals(60, options.outWidth);
        assertEquals(40, options.outHeight);
        // This is the only picture in the provider, so the first bucket's cover must be the saved
        // path.
        assertEquals(path, new MediaLoader(activity).loadBuckets().get(0).getCoverPath());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BaseShareFragment"));
    }

    /** A picture without a face turns the editor to its edit tools, whose row then shows alone. */
    @Test
    public void onlyTheToolRowOfTheModeShows() throws Exception {
        PhotoSweetEditorActivity activity = open(60, 40);
        // The visibility checks mean nothing until the mode has switched, so the test waits for
        // mode 1 first.
        Waits.until(() -> activity.getViewModel().getMode() == 1);

        assertEquals(View.VISIBLE, activity.getBinding().editEffectsRecyclerView.getVisibility());
        // GONE rather than INVISIBLE is asserted, so the other row takes no space either.
        assertEquals(View.GONE, activity.getBinding().frameLayout2.getVisibility());
    }

    @Test
    public void aPickedFilterGivesTheSurfaceItsPictureAndTheOriginalTakesItAway() throws Exception {
        PhotoSweetEditorActivity activity = open(60, 40);
        // Only the fourth EditEvent argument is set: the filter that findFilter returns for id 12.
        activity.getViewModel().postEvent(new EditEvent(-1, null, null, NewBeautyFilterManager.getInstance().findFilter(12)));
        Waits.until(() -> activity.getViewModel().getFilterBitmap().getValue() != null);
        // Width 60 shows the filtered picture is made at the source's size.
        assertEquals(60, activity.getViewModel().getFilterBitmap().getValue().getWidth());

        // Posting the filter with id 0 must clear getFilterBitmap back to null.
        activity.getViewModel().postEvent(new EditEvent(-1, null, null, NewBeautyFilterManager.getInstance().findFilter(0)));
        Waits.until(() -> activity.getViewModel().getFilterBitmap().getValue() == null);
        assertNull(activity.getViewModel().getFilterBitmap().getValue());
    }

    /** Save hands the face row's values (by face) and the edit tools' values to the renderer. */
    @Test
    public void saveHandsTheFaceAndAdjustValuesToTheRenderer() throws Exception {
        PhotoSweetEditorActivity activity = open(60, 40);
        // The first argument 0 pairs with the FaceEffect, and the renderer is later read with face
        // index 0, so the two must match.
        activity.getViewModel().postEvent(new EditEvent(0, new FaceEffect(EditEffectEnum.Smooth, 0.4f), null, null));
        activity.getViewModel().postEvent(new EditEvent(-1, null, new EditEffectEntity(EditEffectEnum.Adjust, 0.6f), null));
        // Runs the main looper's queued work before the save click, so both posted events are
        // handled first.
        shadowOf(Looper.getMainLooper()).idle();

        activity.getBinding().imageButton.performClick();
        Waits.until(() -> activity.getViewModel().getSavedPath().getValue() != null);

        // A delta of 0 demands the exact float, so the values must reach the renderer unchanged
        // and unscaled.
        assertEquals(0.4f, activity.getRenderer().getFaceEffect(0, EditEffectEnum.Smooth), 0f);
        assertEquals(0.6f, activity.getRenderer().getEditEffect(EditEffectEnum.Adjust), 0f);
    }

    @Test
    public void pictureWithoutAFileClosesTheEditor() throws InterruptedException {
        // No file exists at this path, and the activity is expected to finish instead of waiting
        // for a bitmap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSweetEditorActivity.class)
                .putExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA, "/no/such/picture.jpg");
        PhotoSweetEditorActivity activity = Robolectric.buildActivity(PhotoSweetEditorActivity.class, intent).setup().get();
        // Waits on isFinishing itself, since finishing can come after setup returns.
        Waits.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void undoGivesTheEffectItsValueBeforeAndRedoBringsTheChangeBack() throws Exception {
        // Called before the activity is built, so taps recorded by earlier tests cannot suppress
        // this test's clicks.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        PhotoSweetEditorActivity activity = open(60, 40);
        activity.getViewModel().postEvent(new EditEvent(-1, null, new EditEffectEntity(EditEffectEnum.Adjust, 0.6f), null));
        shadowOf(Looper.getMainLooper()).idle();
        // After one change iconView3 (undo) is on and iconView4 (redo) is off, since nothing has
        // been undone yet.
        assertTrue(activity.getBinding().iconView3.isEnabled());
        assertFalse(activity.getBinding().iconView4.isEnabled());

        // Advances the main looper clock a second before each tap, keeping the taps well apart in
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.getBinding().iconView3.performClick();
        // Undo restores 0, the Adjust progress from before the 0.6 change, and must turn redo on.
        assertEquals(0f, activity.getViewModel().getEditEvent().getValue().getEffect().getProgress(), 0f);
        assertTrue(activity.getBinding().iconView4.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.getBinding().iconView4.performClick();
        // Redo brings back the 0.6 that was posted.
        assertEquals(0.6f, activity.getViewModel().getEditEvent().getValue().getEffect().getProgress(), 0f);
    }

    @Test
    public void turningOnTheCropPageTurnsTheEditedPicture() throws Exception {
        PhotoSweetEditorActivity activity = open(60, 40);
        // The crop page is looked up under LoadingDialog.TAG, so openEditFragment must add it with
        // that tag.
        activity.openEditFragment();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.TAG) != null);
        LoadingDialog page = (LoadingDialog) activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.TAG);
        // The page's binding field is read by reflection to reach its item list and confirm
        // button.
        Field field = LoadingDialog.class.getDeclaredField("binding");
        field.setAccessible(true);
        com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentEeCropRotateBinding binding =
                (com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentEeCropRotateBinding) field.get(page);
        layOut(binding.getRoot(), 1080, 1920);
        // A 5000-pixel-wide layout lets the list lay out enough items that position 6, the rotate
        // item, has a view holder.
        layOut(binding.itemList, 5000, 200);
        RecyclerView.ViewHolder rotate = binding.itemList.findViewHolderForAdapterPosition(6);

        rotate.itemView.performClick();
        // Laid out again after the rotate click, so any views the click changed have bounds before
        // confirmText is clicked.
        layOut(binding.getRoot(), 1080, 1920);
        binding.confirmText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap edited = activity.getViewModel().getSourceBitmap().getValue();
        // A 60x40 source turned a quarter reads back as 40x60, with width and height swapped.
        assertEquals(40, edited.getWidth());
        assertEquals(60, edited.getHeight());
    }
}
