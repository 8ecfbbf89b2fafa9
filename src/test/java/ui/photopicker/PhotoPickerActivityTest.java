/*
 * Robolectric tests of PhotoPickerActivity against a fake media store, the Images provider
 * registered under MediaStore.AUTHORITY, whose static fields each test sets before opening the
 * picker. The picker queries on a thread of its own and hands the rows to the main thread, so
 * every test that expects a list calls awaitQuery after each query it starts. The tests cover
 * listing and toggling a selection, the result Done returns, a selection kept across recreation,
 * the permission request, and the message shown for an empty or broken store, which retries when
 * tapped.
 */
package ui.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dialog.DrawableIds;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {
    // the permission and the id column the picker names are hidden names
    private static final String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});

    // The media store: answers the images it holds, or a cursor without the id column when broken.
    public static class Images extends ContentProvider {
        /**
         * Robolectric builds the provider instance itself, so the tests steer it through these
         * statics; each id becomes one row.
         */
        static long[] ids = {};
        /**
         * When set, the cursor's only column gets a name other than the one the picker reads, so
         * rows exist but carry no usable id.
         */
        static boolean broken;
        /**
         * Set by whichever thread ran the latest query. It is volatile because the query thread
         * writes it and the test thread polls it. awaitQuery joins this thread and then clears the
         * field.
         */
        static volatile Thread caller;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            caller = Thread.currentThread();
            // A one-column cursor; the column name is the only thing broken changes.
            MatrixCursor cursor = new MatrixCursor(new String[]{broken ? "other" : hidden});
            for (long id : ids) {
                cursor.addRow(new Object[]{id});
            }
            return cursor;
        }

        /**
         * Returning true lets the provider count as started once it is set up.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Static fields outlive a test, so each test starts from three images (3, 5 and 8), an intact
     * store and no recorded query before the provider is registered again.
     */
    @Before
    public void mediaStore() {
        Images.ids = new long[]{3, 5, 8};
        Images.broken = false;
        Images.caller = null;
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
    }

    /**
     * setup() runs create, start and resume, so the picker has asked for the permission or started
     * its query by the time this returns.
     */
    private static PhotoPickerActivity open() {
        return Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
    }

    // The query runs on its own thread, which hands the answer to the main one as it ends.
    private static void awaitQuery() throws InterruptedException {
        // Polls for up to 250 × 20 ms, about five seconds, until a query has begun on some thread.
        for (int i = 0; i < 250 && Images.caller == null; i++) Thread.sleep(20);
        assertNotNull(Images.caller);
        // Waits for the query thread to end, since the answer is posted to the main looper as that
        // thread finishes. Idling the looper before this join could run before the answer has been
        // posted.
        Images.caller.join(5000);
        assertFalse(Images.caller.isAlive());
        // Cleared so that a later awaitQuery, after a recreation or a retry, waits for a new query
        // and not for this one.
        Images.caller = null;
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(DrawableIds.recyclerView);
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void listsTheImagesTogglesASelectionAndDoneHandsItBack() throws Exception {
        // Granting before the activity opens lets it query at once, with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(hidden);
        PhotoPickerActivity activity = open();
        awaitQuery();
        RecyclerView grid = grid(activity);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // One cell for each of the ids 3, 5 and 8.
        assertEquals(3, grid.getChildCount());

        View first = grid.getChildAt(0);
        // A first tap selects the cell and sets its selection icon; the second tap clears the icon
        // again.
        first.performClick();
        assertNotNull(((ImageView) first.findViewById(DrawableIds.selectionIcon)).getDrawable());
        first.performClick();
        assertNull(((ImageView) first.findViewById(DrawableIds.selectionIcon)).getDrawable());
        // The third cell holds id 8. The first cell was toggled off, so Done hands back only
        // ".../8".
        grid.getChildAt(2).performClick();

        activity.findViewById(DrawableIds.doneButton).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Each selected image is returned as EXTERNAL_CONTENT_URI + "/" + id, in a string list
        // under EXTRA_SELECTED_URIS.
        assertEquals(Arrays.asList(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/8"),
                shadow.getResultIntent().getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_URIS));
    }

    @Test
    public void theSelectionOutlivesTheScreensRecreation() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(hidden);
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class).setup();
        awaitQuery();
        // The second cell, id 5.
        grid(controller.get()).getChildAt(1).performClick();

        // Recreation builds a new activity, which queries again, so the test must wait once more
        // before it taps Done. The id 5 chosen before must still be selected.
        controller.recreate();
        awaitQuery();
        controller.get().findViewById(DrawableIds.doneButton).performClick();
        assertEquals(Arrays.asList(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/5"), shadowOf(controller.get())
                .getResultIntent().getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_URIS));
    }

    @Test
    public void asksForThePermissionFirstAndListsOnceItIsGranted() throws Exception {
        PhotoPickerActivity activity = open();
        // No permission was granted, so opening the picker asks for one and shows the message in
        // place of the grid.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(View.GONE, visibility(activity, DrawableIds.recyclerView));
        assertEquals(View.VISIBLE, visibility(activity, DrawableIds.actionView));

        // A denial leaves the message in place and starts no query; awaitQuery is not called here.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, visibility(activity, DrawableIds.actionView));

        // The grant is recorded in the shadow application before the answer arrives, so any check
        // the picker makes on receiving it also finds the permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(hidden);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        awaitQuery();
        assertEquals(3, grid(activity).getChildCount());
    }

    @Test
    public void noImagesOrABrokenStoreShowTheMessageInsteadOfTheGrid() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(hidden);
        // An empty store yields a cursor with no rows, and the grid is replaced by the message.
        Images.ids = new long[]{};
        PhotoPickerActivity activity = open();
        awaitQuery();
        assertEquals(0, grid(activity).getChildCount());
        assertEquals(View.GONE, visibility(activity, DrawableIds.recyclerView));
        assertEquals(View.VISIBLE, visibility(activity, DrawableIds.actionView));

        // tapping the message tries again
        Images.ids = new long[]{3};
        // The store now has a row, but its column is not the one the picker reads. This still
        // counts as no images, and the grid stays hidden.
        Images.broken = true;
        // Tapping the message starts a new query, which awaitQuery then waits for.
        activity.findViewById(DrawableIds.actionView).performClick();
        awaitQuery();
        assertEquals(0, grid(activity).getChildCount());
        assertEquals(View.GONE, visibility(activity, DrawableIds.recyclerView));
        assertEquals(View.VISIBLE, visibility(activity, DrawableIds.actionView));
    }
}
