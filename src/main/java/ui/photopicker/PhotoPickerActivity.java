/*
 * Lets the user pick images from the device's MediaStore in a three-column grid and returns the
 * chosen URIs as strings to the caller. initViews reads any preselected URIs from the launching
 * intent, builds the adapter, then either requests permission or starts loading. A load queries
 * the MediaStore on a new thread and hands a success-or-failure value back to the UI thread, which
 * fills mediaUris, drops selections not found in it and refreshes the grid. mediaUris and
 * selectedUris are shared by the activity and its adapter, and the shown code changes both only on
 * the UI thread. While the grid is hidden, actionView shows status text and retries when tapped.
 */
package ui.photopicker;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity;

import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import lang.Result;
import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dialog.Backgrounds;
import dialog.Dimens;
import dialog.DrawableIds;
import dialog.Drawables;
import dialog.LayoutIds;

import databinding.PhotoPickerBinding;

import strings.StringDecoder;

import util.DpConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permissions.PermissionHelper;

public final class PhotoPickerActivity extends BaseActivity<PhotoPickerBinding> {
    /**
     * Key shared by the incoming intent extra, the result intent and the saved instance state, so
     * all three carry the same list of URI strings.
     */
    public static final String EXTRA_SELECTED_URIS =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Rows the adapter shows, in cursor order; replaced as a whole in onMediaLoaded and read by
     * position in PhotoAdapter.
     */
    private final ArrayList<Uri> mediaUris = new ArrayList<>();
    /**
     * String forms of the picked URIs. A LinkedHashSet keeps pick order for the result, and its
     * add returns false on a repeat, which toggleSelection uses to tell select from deselect.
     */
    private final LinkedHashSet<String> selectedUris = new LinkedHashSet<>();
    /**
     * Lazy, so the launcher is registered on the first getPermissionLauncher call and the same one
     * is reused afterwards.
     */
    private final Lazy permissionLauncher2;
    /**
     * True while a MediaStore query is in flight; it stops loadMedia from starting a second thread
     * and onResume from retrying.
     */
    private boolean loading;
    /**
     * Set only after a successful load; a failed or abandoned load leaves it false, so onResume
     * tries again.
     */
    private boolean mediaLoaded;
    /**
     * Created in initViews; onResume treats null as views not yet set up.
     */
    private PhotoAdapter photoAdapter;
    public static final Companion Companion = new Companion(null);

    public PhotoPickerActivity() {
        // Creates the permission request launcher on first use
        final class PermissionLauncherFactory extends Lambda<ActivityResultLauncher<String[]>>
                implements Function0<ActivityResultLauncher<String[]>> {

            PermissionLauncherFactory() {
                super(0);
            }

            /**
             * Handles the map of permission results: when PermissionHelper reports all granted it
             * loads media, otherwise the status message is shown.
             */
            private static final void onPermissionResult(PhotoPickerActivity activity, Map result) {
                Intrinsics.checkNotNullParameter(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                final PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(result,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (permissionHelper.allGranted(activity, result)) {
                    PhotoPickerActivity.access$loadMediaIfPermitted(activity);
                    return;
                }
                PhotoPickerActivity.access$showPermissionMessageOnUi(activity);
            }

            @Override
            public final ActivityResultLauncher<String[]> invoke() {
                final PhotoPickerActivity activity = PhotoPickerActivity.this;
                // The callback captures the activity so the result handler can reach its private
                // loading and message methods.
                return activity.registerPermissionLauncher(result -> onPermissionResult(activity, result));
            }
        }
        permissionLauncher2 = LazyKt.lazy(new PermissionLauncherFactory());
    }
    
    /**
     * Drives the selection indicator of a cell: a selected cell shows the placeholder drawable
     * with no background, an unselected one shows no image over the empty background.
     * onBindViewHolder calls it on every bind, so a recycled cell never keeps an old state.
     */
    private final void updateThumbnail(ImageView thumbnail, boolean selected) {
        if (selected) {
            thumbnail.setBackgroundResource(0);
            thumbnail.setImageResource(Drawables.placeholderImage);
        } else {
            thumbnail.setImageDrawable(null);
            thumbnail.setBackgroundResource(Backgrounds.emptyBackground);
        }
    }
    
    /**
     * Shows the message first so the grid stays hidden while a request may be pending. When
     * requestPermission returns false, loadMedia runs at once; loadMedia rechecks hasPermission
     * itself and falls back to the message, so a false return without a grant still ends in a
     * sensible screen.
     */
    private final void refreshPermissionState() {
        showPermissionMessage();
        if (!PermissionHelper.INSTANCE.requestPermission(this, getPermissionLauncher())) {
            loadMedia();
        }
    }
    
    /**
     * Rebuilds selectedUris from the intent extra in three passes: parse each string, keep only
     * URIs whose scheme matches the decoded constant, then store their string forms. A missing
     * extra leaves the set empty.
     */
    private final void loadSelectedUris() {
        selectedUris.clear();
        final ArrayList<String> values = getIntent()
                .getStringArrayListExtra(EXTRA_SELECTED_URIS);
        if (values != null) {
            final ArrayList<Uri> uris = new ArrayList<>();
            final Iterator<String> iterator = values.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                final String value = iterator.next();
                Uri uri = null;
                Object failure;
                // Parsing is wrapped so a throwing entry becomes a failure value and is skipped
                // instead of aborting the whole list.
                try {
                    Result.Companion companion;
                    companion = Result.Companion;
                    failure = Result.box(Uri.parse(value));
                } catch (Throwable error) {
                    final Result.Companion companion2 = Result.Companion;
                    failure = Result.box(ResultKt.createFailure(error));
                }
                if (Result.isFailure(failure)) {
                } else {
                    uri = (Uri) failure;
                }
                if (uri != null) {
                    uris.add(uri);
                }
            }
            final Iterable<Uri> iterable = uris;
            final ArrayList<Uri> list = new ArrayList<>();
            final Iterator<Uri> iterator2 = iterable.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                final Uri uri2 = iterator2.next();
                // URIs with any other scheme, or with none, are dropped here.
                if (Intrinsics.areEqual(uri2.getScheme(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    list.add(uri2);
                }
            }
            final Iterator<Uri> iterator3 = list.iterator();
            while (true) {
                if (!iterator3.hasNext()) {
                    break;
                }
                final Uri element2 = iterator3.next();
                // Stores the re-serialized form, which is what toggleSelection and the pruning in
                // onMediaLoaded compare against.
                selectedUris.add(element2.toString());
            }
        }
    }
    
    /**
     * Hides the grid (8 is View.GONE) and shows actionView (0 is View.VISIBLE) with a status text;
     * tapping it then goes through onActionClicked.
     */
    private final void showPermissionMessage() {
        ((PhotoPickerBinding) getBinding()).recyclerView.setVisibility(8);
        ((PhotoPickerBinding) getBinding()).actionView
                .setVisibility(0);
        ((PhotoPickerBinding) getBinding()).actionView
                .setText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /* synthetic */ public static final ArrayList access$getMediaUris$p(PhotoPickerActivity $this) {
        // These static bridges let the permission callback and the adapter reach this activity's
        // private fields and methods.
        return $this.mediaUris;
    }
    
    /* synthetic */ public static final LinkedHashSet access$getSelectedUris$p(PhotoPickerActivity $this) {
        return $this.selectedUris;
    }
    
    /* synthetic */ public static final void access$loadMediaIfPermitted(PhotoPickerActivity $this) {
        $this.loadMedia();
    }

    /* synthetic */ public static final void access$updateThumbnail(PhotoPickerActivity $this, ImageView thumbnail,
            boolean selected) {
        $this.updateThumbnail(thumbnail, selected);
    }
    
    /* synthetic */ public static final void access$showPermissionMessageOnUi(PhotoPickerActivity $this) {
        $this.showPermissionMessage();
    }
    
    /**
     * Returns the picks as a new ArrayList in pick order with result code -1, which is
     * Activity.RESULT_OK. Picks whose images were not found by the last successful load were
     * already removed in onMediaLoaded.
     */
    private final void finishWithSelection() {
        final Intent value = new Intent().putStringArrayListExtra(EXTRA_SELECTED_URIS,
                new ArrayList<>(selectedUris));
        setResult(-1, value);
        finish();
    }
    
    
    private final ActivityResultLauncher<String[]> getPermissionLauncher() {
        return (ActivityResultLauncher<String[]>) permissionLauncher2
                .getValue();
    }
    
    
    /**
     * Cancel finishes without calling setResult, so the caller gets the default canceled result
     * and no list.
     */
    private static void onCancelClicked(PhotoPickerActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }
    
    private static void onDoneClicked(PhotoPickerActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finishWithSelection();
    }
    
    /**
     * actionView doubles as a retry control: with permission it reloads, otherwise it goes back
     * through the permission request.
     */
    private static void onActionClicked(PhotoPickerActivity activity, View it)
    {
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (PermissionHelper.INSTANCE.hasPermission(activity)) {
            activity.loadMedia();
        } else {
            activity.refreshPermissionState();
        }
    }

    
    /**
     * Starts one background load. The loading flag makes repeat calls do nothing until
     * onMediaLoaded clears it, and mediaLoaded is reset so that if this reload fails, onResume can
     * retry.
     */
    private final void loadMedia() {
        if (!PermissionHelper.INSTANCE.hasPermission(this)) {
            showPermissionMessage();
            return;
        }
        if (loading) {
            return;
        }
        mediaLoaded = false;
        loading = true;
        ((PhotoPickerBinding) getBinding()).recyclerView.setVisibility(8);
        ((PhotoPickerBinding) getBinding()).actionView
                .setVisibility(0);
        ((PhotoPickerBinding) getBinding()).actionView
                .setText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A plain thread keeps the MediaStore query off the UI thread; its lambda holds the
        // activity until the query returns.
        new Thread(() -> queryMediaInBackground(this)).start();
    }
    
    
    /**
     * Any Throwable from the query, including a missing column, becomes a failure value, so the
     * worker never ends with an uncaught exception and the UI thread receives an outcome for each
     * load.
     */
    private static void queryMediaInBackground(PhotoPickerActivity activity) {
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object value;
        try {
            final Result.Companion companion = Result.Companion;
            value = Result.box(activity.queryMediaStore());
        } catch (Throwable error) {
            final Result.Companion companion2 = Result.Companion;
            value = Result.box(ResultKt.createFailure(error));
        }
        final Object result = (Object) value;
        // Views and both shared collections are touched only after this hop to the UI thread.
        activity.runOnUiThread(() -> onMediaLoaded(activity, result));
    }

    
    /**
     * Applies one load outcome on the UI thread. If the activity is already finishing or destroyed
     * it returns without touching any view.
     */
    private static void onMediaLoaded(PhotoPickerActivity activity, Object obj) {
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.loading = false;
        if (Result.isSuccess(obj)) {
            final ArrayList<Uri> uris = (ArrayList<Uri>) obj;
            activity.mediaUris.clear();
            activity.mediaUris.addAll((Collection) uris);
            // Prunes picks to images present now; for example selected {a, b} with loaded [a, c]
            // leaves {a}, so the result never holds a URI the grid cannot show.
            final LinkedHashSet<String> selectedUris = activity.selectedUris;
            final Iterable iterable = (Iterable) activity.mediaUris;
            final Collection destination = new HashSet<>();
            final Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                final Object item = iterator.next();
                final Uri uri = (Uri) item;
                destination.add(uri.toString());
            }
            selectedUris.retainAll(destination);
            activity.mediaLoaded = true;
            PhotoAdapter adapter = activity.photoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                adapter = null;
            }
            adapter.notifyDataSetChanged();
            // A successful query with no rows shows the status text instead of an empty grid.
            if (activity.mediaUris.isEmpty()) {
                ((PhotoPickerBinding) activity
                        .getBinding()).recyclerView.setVisibility(8);
                ((PhotoPickerBinding) activity
                        .getBinding()).actionView.setVisibility(0);
                ((PhotoPickerBinding) activity
                        .getBinding()).actionView.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                ((PhotoPickerBinding) activity
                        .getBinding()).actionView.setVisibility(8);
                ((PhotoPickerBinding) activity
                        .getBinding()).recyclerView.setVisibility(0);
            }
        }
        // A failure shows the error text and leaves mediaLoaded false, so the next onResume or a
        // tap on actionView retries.
        if (Result.exceptionOrNull(obj) != null) {
            ((PhotoPickerBinding) activity
                    .getBinding()).recyclerView.setVisibility(8);
            ((PhotoPickerBinding) activity
                    .getBinding()).actionView.setVisibility(0);
            ((PhotoPickerBinding) activity
                    .getBinding()).actionView.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    
    /**
     * Returns an empty list when the resolver gives back a null cursor.
     */
    private final ArrayList<Uri> queryMediaStore() throws IOException {
        final ArrayList uris = (ArrayList) new ArrayList();
        final String[] projection = {};
        final byte[] bytes = new byte[]{};
        final byte[] bytes2 = new byte[]{};
        final String s2 = StringDecoder.decode(bytes, bytes2);
        final Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                s2);
        if (cursor != null) {
            Throwable exception = null;
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent;
                // that propagates to queryMediaInBackground and becomes a failure value.
                final int idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                while (cursor.moveToNext()) {
                    final long id = cursor.getLong(idColumn);
                    // Builds each item URI from the row id; id 42 gives the external images URI
                    // with /42 appended.
                    final Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    uris.add(imageUri);
                }
                Unit voidResult = Unit.INSTANCE;

            } catch (Throwable e) {
                exception = e;
                throw e;
            } finally {
                // Closes the cursor without hiding a failure from the loop
                CloseableKt.closeFinally(cursor, exception);
            }
        }
        return uris;
    }

    /**
     * Order matters: selections are read before the adapter exists so the first binds show them,
     * and the adapter is set before refreshPermissionState because every successful load ends in
     * photoAdapter.notifyDataSetChanged.
     */
    @Override
    protected void initViews() {
        loadSelectedUris();
        photoAdapter = new PhotoAdapter();
        RecyclerView recyclerView = ((PhotoPickerBinding) getBinding()).recyclerView;
        // Span count 3 must match the % 3 in GridSpacingDecoration and the / 3 in
        // onCreateViewHolder.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        PhotoAdapter adapter = photoAdapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        PhotoPickerActivity activity = this;
        ((PhotoPickerBinding) getBinding()).cancelButton.setOnClickListener(view -> onCancelClicked(activity, view));
        ((PhotoPickerBinding) getBinding()).doneButton.setOnClickListener(view -> onDoneClicked(activity, view));
        ((PhotoPickerBinding) getBinding()).actionView.setOnClickListener(view -> onActionClicked(activity, view));
        refreshPermissionState();
    }

    // The picks made on this screen outlive its recreation, as on a rotation.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent extra, as a separate list so later toggles do not
        // change the bundle.
        outState.putStringArrayList(EXTRA_SELECTED_URIS, new ArrayList<>(selectedUris));
    }

    /**
     * Android calls this after onStart, so the saved picks replace whatever selectedUris held by
     * then, including values read from the intent. A bundle without the key leaves the set
     * unchanged.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        final ArrayList<String> saved = savedInstanceState.getStringArrayList(EXTRA_SELECTED_URIS);
        if (saved != null) {
            selectedUris.clear();
            selectedUris.addAll(saved);
        }
    }

    /**
     * Retries a load when the user returns, for example after permission was granted elsewhere,
     * but only if nothing is loaded and no load is running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (photoAdapter == null) {
            return;
        }
        if (PermissionHelper.INSTANCE.hasPermission(this) && !mediaLoaded && !loading) {
            loadMedia();
        }
    }

    @Override
    protected PhotoPickerBinding createBinding() {
        final PhotoPickerBinding inflate = PhotoPickerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }
    
    /**
     * Splits one spacing value across the three columns so each gap between cells has the same
     * width and the outer edges get none.
     */
    private final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;
        
        public GridSpacingDecoration() {
            spacing = DpConverter.INSTANCE.toPx(PhotoPickerActivity.this, Dimens.gridSpacing);
        }
        
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(parent,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int position = parent.getChildAdapterPosition(view);
            // -1 is RecyclerView.NO_POSITION, reported for views that are no longer in the
            // adapter; they get no offsets.
            if (position == -1) {
                return;
            }
            // With spacing 12 px: column 0 gets left 0 and right 8, column 1 gets 4 and 4, column
            // 2 gets 8 and 0, so each inner gap totals 12.
            final int column = position % 3;
            outRect.left = column * spacing / 3;
            outRect.right = spacing - ((column + 1) * spacing / 3);
            outRect.bottom = spacing;
        }
    }
    
    /**
     * Reads mediaUris and selectedUris directly from the enclosing activity, so it must be
     * notified after either one changes.
     */
    private final class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
        @Override
        public int getItemCount() {
            return PhotoPickerActivity.access$getMediaUris$p(PhotoPickerActivity.this).size();
        }
        
        @Override
        public void onBindViewHolder(PhotoViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Object value = PhotoPickerActivity.access$getMediaUris$p(PhotoPickerActivity.this).get(position);
            Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri uri = (Uri) value;
            ((RequestBuilder) Glide.with(holder.getThumbnail())
                    .load(uri)
                    .centerCrop()).into(holder.getThumbnail());
            PhotoPickerActivity.this.updateThumbnail(holder.getSelectionIcon(), PhotoPickerActivity.access$getSelectedUris$p(PhotoPickerActivity.this)
                    .contains(uri.toString()));
            View itemView = holder.itemView;
            PhotoPickerActivity activity = PhotoPickerActivity.this;
            PhotoAdapter adapter = this;
            // The listener captures the uri of this bind; a rebind replaces it, so a recycled cell
            // toggles the image it currently shows.
            itemView.setOnClickListener(view -> toggleSelection(uri, activity, holder, adapter,view));
        }

        /**
         * Toggles membership: add fails on a URI already present, and then it is removed. A newly
         * picked URI goes to the end of the set, so the result lists picks in the order they were
         * made.
         */
        private static void toggleSelection(Uri uri,PhotoPickerActivity activity,PhotoViewHolder holder,PhotoAdapter adapter, View it)
        {
            Intrinsics.checkNotNullParameter(uri,StringDecoder.decode(new byte[0],new byte[0]));
            Intrinsics.checkNotNullParameter(activity,StringDecoder.decode(new byte[0],new byte[0]));
            Intrinsics.checkNotNullParameter(holder,StringDecoder.decode(new byte[0],new byte[0]));
            Intrinsics.checkNotNullParameter(adapter,StringDecoder.decode(new byte[0],new byte[0]));
            String value = uri.toString();
            Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!access$getSelectedUris$p(activity).add((Object)value)) {
                access$getSelectedUris$p(activity).remove((Object)value);
            }
            // Only this cell is redrawn; a holder no longer bound reports -1 and is skipped.
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.photoItem, parent, false);
            final View view = inflate;
            // Height of one cell in the three-column grid
            final int outerSpacing = DpConverter.INSTANCE.toPx(PhotoPickerActivity.this, Dimens.gridSpacing) * 2;
            final int innerSpacing = DpConverter.INSTANCE.toPx(PhotoPickerActivity.this, Dimens.gridSpacing) * 2;
            // With a screen 1080 px wide and spacing of 12 px, both terms are 24 and each cell is
            // (1080 - 24 - 24) / 3 = 344 px tall; only the height is set here.
            final int itemSize = (getResources().getDisplayMetrics().widthPixels - outerSpacing - innerSpacing) / 3;
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = itemSize;
            view.setLayoutParams(layoutParams);
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new PhotoViewHolder(view);
        }
        
        @Override
        public void onViewRecycled(PhotoViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Cancels any pending image load and clears the view, so a recycled cell neither shows
            // the previous picture nor receives a late result.
            Glide.with(holder.getThumbnail()).clear(holder.getThumbnail());
            super.onViewRecycled(holder);
        }
    }
    
    /**
     * Looks up the two image views once per inflated cell; a missing id fails the null check as
     * soon as the cell is created.
     */
    private static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView selectionIcon;
        private final ImageView thumbnail;
        
        public PhotoViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final View findViewById = itemView.findViewById(DrawableIds.thumbnail);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
            thumbnail = (ImageView) findViewById;
            final View findViewById2 = itemView.findViewById(DrawableIds.selectionIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            selectionIcon = (ImageView) findViewById2;
        }
        
        public final ImageView getSelectionIcon() {
            return selectionIcon;
        }
        
        public final ImageView getThumbnail() {
            return thumbnail;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
