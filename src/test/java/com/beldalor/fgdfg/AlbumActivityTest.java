/*
 * Robolectric tests of AlbumActivity backed by MediaLoaderTest's provider. picture() writes a real
 * 40x30 JPEG under a temp Camera folder and registers it. open() starts the album with an intent
 * and waits until the grid shows the expected number of photo cells. pickFirst() clicks the first
 * cell and returns the intent it started. Each test checks where a pick goes in one launch context
 * (home, the easy editor's router or shortcut, a p_edit link, an AI mode, the puzzle tray, a web
 * page's crop request) or how the grid reacts to a long press or a drag; private bindings are read
 * by field name through reflection.
 */
package com.beldalor.fgdfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.easyeditor.PhotoSweetEditorActivity;
import com.beldalor.hfghfghfghfghfg.ImageStudioViewModel;
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity;
import com.beldalor.hgjghjgh.AiSweetProActivity;
import com.beldalor.hjkhjkhjkhj.patchedworld.device.MediaStoreUtil;
import com.beldalor.hjkhjkhjkhj.patchedworld.frame.PhotoSweetPuActivity;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.push.NotificationBarPush;
import com.jalvilin.palte.bean.Filter;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.PhotodfsdfActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import core.data.prefs.DebugSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The album lists the device's pictures (MediaStore); a picked one opens the studio, two in the tray the puzzle, for
 * a web page's crop the crop page, for the easy editor's shortcut or a p_edit link the easy editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest {

    /**
     * Set in setUp; handed to MediaStoreUtil and used to build the tests' intents.
     */
    private Application app;
    /**
     * A new temp directory for each test, so pictures from different tests never share a folder.
     */
    private File root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new provider is registered before each test, so its row list starts empty and only
        // this test's pictures show.
        Robolectric.buildContentProvider(MediaLoaderTest.FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        // Grants both the newer media-images permission and the older storage one, so the album
        // can read pictures at whichever SDK level the runner uses.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        root = Files.createTempDirectory("dcim").toFile();
    }

    private String picture(String name) throws Exception {
        File file = new File(new File(root, "Camera"), name);
        file.getParentFile().mkdirs();
        // A real, decodable JPEG, unlike MediaLoaderTest's empty files, since the studio and
        // editor go on to open the picked file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaStoreUtil.addToGallery(file.getPath(), app);
        // Sleeps 2 ms so pictures added one after another get distinct times, which newest-first
        // ordering relies on.
        Thread.sleep(2);
        return file.getPath();
    }

    /** Lets the photo check on the worker thread answer. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of a 10 ms sleep and a main-looper idle, about 300 ms in all, give the
        // worker thread time to post its answer and the main thread a chance to run it.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * getDeclaredField does not search superclasses, so the named field must be declared on the
     * owner's runtime class; setAccessible lets a private field be read.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The photo cells of the grid, laid out, in order. */
    private static List<View> photoCells(AlbumActivity activity) throws Exception {
        Object binding = field(activity, "binding");
        // The grid is the binding's public field named u.
        RecyclerView grid = (RecyclerView) binding.getClass().getField("u").get(binding);
        // Measuring and laying out at 1080x1920 makes the grid create its visible children so they
        // can be read below.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
            // Only view type 0 is kept, so list indexes count photo cells alone and other cell
            // types are skipped.
            if (holder.getItemViewType() == 0) {
                cells.add(holder.itemView);
            }
        }
        return cells;
    }

    private AlbumActivity open(int expected) throws Exception {
        return open(expected, new Intent(app, AlbumActivity.class));
    }

    private AlbumActivity open(int expected, Intent intent) throws Exception {
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        // The condition given to Waits.until; a reflection failure inside it is rethrown as an
        // AssertionError.
        Waits.until(() -> {
            try {
                return photoCells(activity).size() == expected;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return activity;
    }

    /** Picks the newest picture and waits for the screen the pick opens. */
    private static Intent pickFirst(AlbumActivity album) throws Exception {
        photoCells(album).get(0).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it on the next line.
        Waits.until(() -> shadowOf(album).peekNextStartedActivity() != null);
        return shadowOf(album).getNextStartedActivity();
    }

    /** Home's album: a pick opens the studio, whose save leads through the share page back to the album for the next pick. */
    @Test
    public void pickedPictureOpensInTheStudioWhoseShareOpensTheAlbumForTheNext() throws Exception {
        picture("a.jpg");
        String newest = picture("b.jpg");
        AlbumActivity album = open(2, new Intent(app, AlbumActivity.class).putExtra("EXTRA_FROM_HOME", true));

        Intent started = pickFirst(album);
        assertEquals(PhotoSweetStudioActivity.class.getName(), started.getComponent().getClassName());
        // The first cell is b.jpg, the picture added last.
        assertEquals(newest, started.getStringExtra(PhotoSweetStudioActivity.EXTRA_IMAGE_PATH));

        PhotoSweetStudioActivity studio = Robolectric.buildActivity(PhotoSweetStudioActivity.class, started).setup().get();
        ImageStudioViewModel model = ViewModelProviders.of(studio).get(ImageStudioViewModel.class);
        Waits.until(() -> model.getCurrentBitmap().getValue() != null);
        studio.getBinding().saveButton.getViewBinding().linearLayout.performClick();
        // Waits for the share page's pv_next button to appear after the save.
        Waits.until(() -> studio.findViewById(R.id.pv_next) != null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        studio.findViewById(R.id.pv_next).performClick();
        Intent next = shadowOf(studio).getNextStartedActivity();
        // The studio's share page must send the album EXTRA_FROM 2; 0 would mean the extra is
        // absent.
        assertEquals(2, next.getIntExtra(AlbumActivity.EXTRA_FROM, 0));

        // The studio's save added a third row, so the new album waits for 3 cells, and a pick from
        // it still opens the studio.
        AlbumActivity again = open(3, next);
        assertEquals(PhotoSweetStudioActivity.class.getName(), pickFirst(again).getComponent().getClassName());
    }

    /** The mini app's easy editor link opens the album with the easy editor's router, which gets the pick. */
    @Test
    public void theEasyEditorsRouterSendsThePickToTheEasyEditor() throws Exception {
        String path = picture("a.jpg");
        // A method reference cast to AlbumActivity.AlbumRouter is put as an extra, and the album
        // must use it to route the pick.
        AlbumActivity activity = open(1, new Intent(app, AlbumActivity.class).putExtra("EXTRA_SOURCE", "其他")
                .putExtra("EXTRA_ALBUM_ROUTER", (AlbumActivity.AlbumRouter) PhotoSweetEditorActivity::startWithWebEntity));

        Intent started = pickFirst(activity);
        assertEquals(PhotoSweetEditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, started.getStringExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA));
    }

    /** The easy editor's home-screen shortcut opens the album, whose pick goes to the easy editor as a shortcut launch. */
    @Test
    public void theEasyEditorsShortcutSendsThePickToTheEasyEditor() throws Exception {
        String path = picture("a.jpg");
        PhotoSweetEditorActivity editor = Robolectric.buildActivity(PhotoSweetEditorActivity.class,
                new Intent(app, PhotoSweetEditorActivity.class).putExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA, path)).setup().get();
        // The pinned shortcut list is read right after this call, and its first entry's intent
        // launches the album.
        editor.forceCalledFlag();
        AlbumActivity album = open(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent());

        Intent started = pickFirst(album);
        assertEquals(PhotoSweetEditorActivity.class.getName(), started.getComponent().getClassName());
        // The pick must reach the editor with this exact source string.
        assertEquals("桌面快捷方式", started.getStringExtra(PhotoSweetEditorActivity.SOURCE_EXTRA));
    }

    /** A p_edit link for the user's own photo: home opens the album, whose pick opens the easy editor with the link's filter at its strength. */
    @Test
    public void anEditLinkForTheUsersPhotoOpensThePickInTheEasyEditorWithItsFilter() throws Exception {
        String path = picture("a.jpg");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        DebugSettings.setProtocolAccepted(app, true);
        DebugSettings.setPrivacyAccepted(app, true);
        NotificationBarPush push = new NotificationBarPush();
        // The link's content and strength values, 11 and 30, must come out as the editor filter's
        // id 11 and apply alpha 30.
        push.setUri("beautyplus://p_edit/f_filter?content=11&strength=30&photo_type=photo_user");
        PickHomeActivity home = Robolectric.buildActivity(PickHomeActivity.class,
                new Intent(app, PickHomeActivity.class).putExtra("EXTRA_SCHEME", push)).setup().get();
        // The album is opened with the first activity home started.
        AlbumActivity album = open(1, shadowOf(home).getNextStartedActivity());

        Intent started = pickFirst(album);
        assertEquals(PhotoSweetEditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, started.getStringExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA));
        PhotoSweetEditorActivity editor = Robolectric.buildActivity(PhotoSweetEditorActivity.class, started).setup().get();
        // The filter bitmap must appear on open, before the event's filter is read.
        Waits.until(() -> editor.getViewModel().getFilterBitmap().getValue() != null);
        Filter filter = (Filter) editor.getViewModel().getEditEvent().getValue().getOtherEffect();
        assertEquals(11, filter.getFilterId());
        assertEquals(30, filter.getApplyAlpha());
    }

    @Test
    public void forAnAiEffectThePickedPictureGoesToTheEffectPage() throws Exception {
        String path = picture("a.jpg");
        // Mode 3 must reach AiSweetProActivity unchanged as its edit mode, alongside the picked
        // path.
        AlbumActivity activity = open(1, new Intent(app, AlbumActivity.class).putExtra("EXTRA_AI_EDIT_MODE", 3));

        Intent started = pickFirst(activity);
        assertEquals(AiSweetProActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, started.getStringExtra(AiSweetProActivity.EXTRA_EDIT_IMAGE_PATH_KEY));
        assertEquals(3, started.getIntExtra(AiSweetProActivity.EXTRA_EDIT_MODE_KEY, 0));
    }

    @Test
    public void puzzleTrayOpensThePuzzleWithTwoPicturesButNotWithOne() throws Exception {
        String first = picture("a.jpg");
        String second = picture("b.jpg");
        AlbumActivity activity = open(2);
        Object binding = field(activity, "binding");
        // Clicking binding field p first is what routes the later cell clicks to the puzzle tray.
        View entry = (View) binding.getClass().getField("p").get(binding);
        entry.performClick();
        photoCells(activity).get(0).performClick();
        // Lets each pick's check on the worker thread answer before the tray is used.
        settle();
        activity.findViewById(R.id.puzzle_tray_start).performClick();
        // With one picture picked, the start button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        photoCells(activity).get(1).performClick();
        settle();
        activity.findViewById(R.id.puzzle_tray_start).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PhotoSweetPuActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<String> paths = started.getStringArrayListExtra(PhotoSweetPuActivity.EXTRA_PATHS);
        assertEquals(2, paths.size());
        // Cell 0 is b.jpg and cell 1 is a.jpg, so the paths keep pick order: second (b.jpg) first,
        // then first (a.jpg).
        assertEquals(second, paths.get(0));
        assertEquals(first, paths.get(1));
    }

    @Test
    public void aLongPressTicksThePhotoAndShowsTheDeleteBar() throws Exception {
        picture("a.jpg");
        AlbumActivity activity = open(1);
        Object binding = field(activity, "binding");
        // Binding field B is the delete bar's text.
        TextView delete = (TextView) binding.getClass().getField("B").get(binding);

        photoCells(activity).get(0).performLongClick();
        settle();

        assertEquals(View.VISIBLE, delete.getVisibility());
        // The label is cloud_album_delete followed by the count of ticked photos in brackets, here
        // (1).
        assertEquals(activity.getString(R.string.cloud_album_delete) + " (1)", delete.getText().toString());
    }

    @Test
    public void draggingTheGridMovesTheCollageEntryOutOfSight() throws Exception {
        picture("a.jpg");
        AlbumActivity activity = open(1);
        View entry = activity.findViewById(R.id.ll_puzzle);
        assertEquals(View.VISIBLE, entry.getVisibility());
        RecyclerView grid = activity.findViewById(R.id.rv_album);
        long now = SystemClock.uptimeMillis();
        // A down at y 900 and a move to y 500 10 ms later drag the grid 400 pixels up, with no up
        // event, so the drag is still under way.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 900, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 500, 500, 0));
        // Each round moves the clock 50 ms, about a second in all, and draws the whole window onto
        // a 1080x1920 bitmap, so animations and draw-time updates run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            entry.getRootView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        }

        // Out of sight means a left margin of minus tv_puzzle's right edge.
        assertEquals(-activity.findViewById(R.id.tv_puzzle).getRight(),
                ((ViewGroup.MarginLayoutParams) entry.getLayoutParams()).leftMargin);
    }

    @Test
    public void whenTheDragEndsTheCollageEntrySlidesBackIn() throws Exception {
        picture("a.jpg");
        AlbumActivity activity = open(1);
        View entry = activity.findViewById(R.id.ll_puzzle);
        int before = ((ViewGroup.MarginLayoutParams) entry.getLayoutParams()).leftMargin;
        RecyclerView grid = activity.findViewById(R.id.rv_album);
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 900, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 500, 500, 0));
        // The up event ends the drag 20 ms after it began.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 500, 500, 0));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            entry.getRootView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        }

        // The grid must be idle again, and the entry's margin back to its value from before the
        // drag.
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, grid.getScrollState());
        assertEquals(before, ((ViewGroup.MarginLayoutParams) entry.getLayoutParams()).leftMargin);
    }

    /** A web page's openAlbum asking for a cropped picture: the picked one goes to the crop page, whose file goes back. */
    @Test
    public void aWebPageAskingForACroppedPictureGetsTheCropPage() throws Exception {
        picture("a.jpg");
        OpppActivity page = Robolectric.buildActivity(OpppActivity.class,
                new Intent(app, OpppActivity.class).putExtra("url", "https://page.example/a")).setup().get();
        WebView webView = page.findViewById(R.id.advert_web);
        // Hands the page's WebViewClient an mtcommand openAlbum URL with cropValue 1:1, as if the
        // page had navigated to it.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mtcommand://openAlbum?cropValue=1:1");
        // The album is opened with the intent the page started for a result.
        AlbumActivity activity = open(1, shadowOf(page).getNextStartedActivityForResult().intent);

        photoCells(activity).get(0).performClick();
        Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotodfsdfActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The URL's crop ratio must reach the crop page inside the serialized WebEntity.
        assertEquals("1:1", ((WebEntity) crop.intent.getSerializableExtra("KEY_WEB_ENTITY")).getCropValue());
        // Simulates the crop page returning RESULT_OK with saveUri; the album must pass that path
        // on as its own result under OpppActivity.EXTRA_SAVE_URI.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("saveUri", "/cropped.jpg"));

        assertEquals("/cropped.jpg", shadowOf(activity).getResultIntent().getStringExtra(OpppActivity.EXTRA_SAVE_URI));
    }
}
