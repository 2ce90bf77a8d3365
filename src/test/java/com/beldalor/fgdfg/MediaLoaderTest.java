/*
 * Tests MediaLoader against FakeMediaProvider, an in-memory images table registered under
 * MediaStore's authority that the album and editor tests also use. save() creates an empty file in
 * a folder under a temp root and registers it through MediaStoreUtil.addToGallery. MediaLoader
 * then reads the provider's rows through query, grouped into buckets by loadBuckets and listed per
 * bucket by loadImages.
 */
package com.beldalor.fgdfg;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.beldalor.hjkhjkhjkhj.patchedworld.device.MediaStoreUtil;
import com.elrovio.album.provider.BucketInfo;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {

    /** MediaStore's images table as the device keeps it: the bucket is the file's folder. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Rows in insertion order; nothing ever removes one, so a row's 1-based position serves as
         * its unique _ID.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values, so the stored row is independent of the caller's ContentValues.
            ContentValues row = new ContentValues(values);
            File folder = new File(values.getAsString(MediaStore.Images.Media.DATA)).getParentFile();
            row.put(MediaStore.Images.Media._ID, rows.size() + 1L);
            // BUCKET_ID is the hash of the lowercased folder path, so every file in root/Camera
            // shares one bucket id, as do folder paths that differ only in letter case.
            row.put(MediaStore.Images.Media.BUCKET_ID, folder.getPath().toLowerCase().hashCode());
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
            rows.add(row);
            // Returns the URI with the row's 1-based id appended, e.g. the third insert gives an
            // id of 3.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<ContentValues> hits = new ArrayList<>();
            for (ContentValues row : rows) {
                // A null selection keeps every row; otherwise the selection's first word names the
                // column, the rest is not read, and the row's value must equal args[0] as a
                // string.
                if (selection == null || row.getAsString(selection.split(" ")[0]).equals(args[0])) {
                    hits.add(row);
                }
            }
            Comparator<ContentValues> byDate = Comparator.comparing(r -> r.getAsLong(MediaStore.Images.Media.DATE_TAKEN));
            // Sorts by DATE_TAKEN, newest first when the order ends in DESC and oldest first
            // otherwise, including a null order.
            hits.sort(order != null && order.endsWith("DESC") ? byDate.reversed() : byDate);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : hits) {
                // Each row is projected onto the requested columns in order, and a column the row
                // lacks becomes null.
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private File root;

    @Before
    public void setUp() throws Exception {
        Robolectric.buildContentProvider(FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        root = Files.createTempDirectory("dcim").toFile();
    }

    /** Saves an empty picture file and adds it to the gallery as the app does after a save. */
    private String save(String folder, String name) throws Exception {
        File file = new File(new File(root, folder), name);
        file.getParentFile().mkdirs();
        // The files stay empty, since the loader is tested only on paths, folders and existence,
        // not image content.
        file.createNewFile();
        MediaStoreUtil.addToGallery(file.getPath(), RuntimeEnvironment.getApplication());
        // A 2 ms pause keeps consecutive saves' times apart, so date order is fixed.
        Thread.sleep(2);
        return file.getPath();
    }

    @Test
    public void imagesAreGroupedByFolderAndCountedNewestFolderFirst() throws Exception {
        save("Camera", "a.jpg");
        save("Camera", "b.jpg");
        save("Screenshots", "c.png");
        String newest = save("Camera", "d.jpg");

        List<BucketInfo> buckets = new MediaLoader(RuntimeEnvironment.getApplication()).loadBuckets();

        // Two folders give two buckets: Camera comes first because d.jpg, saved last, is newer
        // than c.png, and it has 3 images with d.jpg as its cover.
        assertEquals(2, buckets.size());
        assertEquals("Camera", buckets.get(0).getDirName());
        assertEquals(3, buckets.get(0).getCount());
        assertEquals(newest, buckets.get(0).getCoverPath());
        assertEquals("Screenshots", buckets.get(1).getDirName());
        assertEquals(1, buckets.get(1).getCount());
    }

    @Test
    public void aFolderListsOnlyItsImagesThatStillExistInTheChosenOrder() throws Exception {
        String first = save("Camera", "a.jpg");
        String gone = save("Camera", "b.jpg");
        String last = save("Camera", "c.jpg");
        save("Screenshots", "d.png");
        // The file is removed but its row stays, since the provider keeps every inserted row.
        new File(gone).delete();
        MediaLoader loader = new MediaLoader(RuntimeEnvironment.getApplication());
        // Index 1 is Camera here because d.png was saved last, making Screenshots the newest
        // bucket.
        long camera = loader.loadBuckets().get(1).getBucketId();

        List<CAImageInfo> oldest = loader.loadImages(camera, AlbumPrefs.SORT_OLDEST);

        // Only two of Camera's three rows come back because b.jpg's file is gone, and SORT_OLDEST
        // puts a.jpg before c.jpg.
        assertEquals(2, oldest.size());
        assertEquals(first, oldest.get(0).getImagePath());
        assertEquals(last, oldest.get(1).getImagePath());
    }
}
