/*
 * Runs a compose screen where the user writes text, picks one primary and one secondary tag,
 * attaches photos and attaches a record fetched for the saved city, then stores it all through
 * SearchHistory.saveEntry. onViewReady binds the views and then takes one of three paths: restore
 * an existing entry whose id came in the intent, show a bare card for a date other than the
 * current one, or start a background LookupCache fetch whose result becomes recordJson on the UI
 * thread. The selected tags, photoUris and recordJson are shared fields that click handlers, the
 * picker callback and saveRecord read or replace. Tag chips and the photo strip are rebuilt from
 * scratch from those fields after every change.
 */
package app.post.editor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;
import prefs.CityPreferences;
import app.lookup.LookupCache;
import ui.photopicker.PhotoPickerActivity;
import dialog.Colors;
import dialog.Dimens;
import dialog.Drawables;
import app.res.Ids;
import dialog.LayoutIds;
import app.res.Mipmaps;
import app.history.SearchHistory;
import app.style.TextStyler;
import toast.ToastHelper;
import kotlin.text.StringsKt;

public final class ComposeActivity extends BaseActivity {
    private GridLayout primaryTagGrid;
    private GridLayout secondaryTagGrid;
    private EditText contentInput;
    private LinearLayout photoContainer;
    /**
     * Stays null unless restoreFromIntent matches an entry, and is handed to saveEntry as it is.
     */
    private String recordId;
    private String selectedPrimaryTag = i.a.a(new byte[]{}, new byte[]{});
    private String selectedSecondaryTag = i.a.a(new byte[]{}, new byte[]{});
    /**
     * Starting value only; onViewReady replaces it from the intent extra, and a restored entry can
     * replace it again.
     */
    private String selectedDate = SearchHistory.instance.currentDate();
    /**
     * Never mutated in place, only replaced: by a restored entry's nested object, by
     * applyFetchedRecord, or with an empty object. If the fetch has not finished, saveRecord sees
     * this initial empty object.
     */
    private JSONObject recordJson = new JSONObject();
    /**
     * Holds only URIs that passed the scheme check in restoreFromIntent or onPhotosPicked; list
     * order is both display order and save order.
     */
    private final ArrayList<Uri> photoUris = new ArrayList<>();
    /**
     * Created in a field initializer so it already exists before any click can reach
     * openPhotoPicker; results go to onPhotosPicked.
     */
    private final ActivityResultLauncher<Intent> pickPhotosLauncher =
            registerActivityLauncher(result -> onPhotosPicked(result));

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_compose;
    }

    @Override
    protected void onViewReady(View view) {
        String intentDate = getIntent().getStringExtra(i.a.a(new byte[]{}, new byte[]{}));
        // A missing or blank date extra falls back to the current date.
        selectedDate = intentDate != null && !StringsKt.isBlank(intentDate) ? intentDate : SearchHistory.instance.currentDate();
        contentInput = (EditText) view.findViewById(Ids.editContent);
        primaryTagGrid = (GridLayout) view.findViewById(Ids.gridTagPrimary);
        secondaryTagGrid = (GridLayout) view.findViewById(Ids.gridTagSecondary);
        photoContainer = (LinearLayout) view.findViewById(Ids.layoutPhotoStrip);
        ((TextView) view.findViewById(Ids.btnCancel)).setOnClickListener(v -> finish());
        ((TextView) view.findViewById(Ids.btnSave)).setOnClickListener(v -> saveRecord());
        // Builds chips before restoring so the grids are filled even when no entry matches; a
        // successful restore rebuilds them with the restored selections.
        rebuildTagGrids();
        // Must run after contentInput is bound, because a match writes the entry's text into it.
        boolean restored = restoreFromIntent();
        // Runs after the restore so restored photos appear, and adds the trailing add tile even
        // when the list is empty.
        refreshPhotoStrip();
        photoContainer.setOnClickListener(v -> openPhotoPicker());
        // A restored entry shows its saved record; another date gets an empty record and text
        // only; the current date fetches a fresh record for the saved city.
        if (restored) {
            bindRecordItem(view, recordJson);
        } else if (!Objects.equals(selectedDate, SearchHistory.instance.currentDate())) {
            recordJson = new JSONObject();
            ((TextView) view.findViewById(Ids.textDate)).setText(formatDate(selectedDate));
            ((TextView) view.findViewById(Ids.textWeather)).setText(i.a.a(new byte[]{}, new byte[]{}));
        } else {
            bindPendingRecord(view);
        }
    }

    /**
     * Scans every saved entry in order and stops at the first whose id field equals the intent's
     * id extra. On a match it copies the date, both tags, the nested record, the text and the
     * photos into the fields, keeping a field's current value when its key is absent. It returns
     * false when there is no id extra or no entry matches, and leaves the state untouched in that
     * case.
     */
    private boolean restoreFromIntent() {
        String targetId = getIntent().getStringExtra(i.a.a(new byte[]{}, new byte[]{}));
        if (targetId == null) return false;
        JSONArray entries = SearchHistory.instance.getEntries(this);
        for (int index = 0; index < entries.length(); index++) {
            JSONObject entry = entries.optJSONObject(index);
            // Array elements that are not objects are skipped instead of failing the scan.
            if (entry == null) continue;
            if (!Objects.equals(entry.optString(i.a.a(new byte[]{}, new byte[]{})), targetId)) continue;
            recordId = targetId;
            selectedDate = entry.optString(i.a.a(new byte[]{}, new byte[]{}), selectedDate);
            selectedPrimaryTag = entry.optString(i.a.a(new byte[]{}, new byte[]{}), selectedPrimaryTag);
            selectedSecondaryTag = entry.optString(i.a.a(new byte[]{}, new byte[]{}), selectedSecondaryTag);
            JSONObject row = entry.optJSONObject(i.a.a(new byte[]{}, new byte[]{}));
            // A missing nested record becomes an empty object, so recordJson is never null.
            recordJson = row != null ? row : new JSONObject();
            contentInput.setText(entry.optString(i.a.a(new byte[]{}, new byte[]{})));
            JSONArray entryPhotos = entry.optJSONArray(i.a.a(new byte[]{}, new byte[]{}));
            // A missing photo array is treated as empty.
            if (entryPhotos == null) entryPhotos = new JSONArray();
            for (int j = 0; j < entryPhotos.length(); j++) {
                Uri uri;
                try {
                    // Values that fail to parse are dropped rather than aborting the restore.
                    uri = Uri.parse(entryPhotos.optString(j));
                } catch (Throwable e) {
                    uri = null;
                }
                if (uri != null) {
                    // Keeps only URIs whose scheme equals the expected one, the same filter that
                    // onPhotosPicked applies.
                    Uri uri1 = Objects.equals(uri.getScheme(), i.a.a(new byte[]{}, new byte[]{})) ? uri : null;
                    if (uri1 != null) photoUris.add(uri1);
                }
            }
            // Rebuilds so the chips show the restored tag selections.
            rebuildTagGrids();
            return true;
        }
        return false;
    }

    /**
     * Shows the date at once. If the stored city is not valid it clears recordJson and stops.
     * Otherwise it shows the city label and fetches that city's record off the UI thread.
     */
    private void bindPendingRecord(View card) {
        CityPreferences prefs = CityPreferences.INSTANCE;
        String selectedCity = prefs.getCity(this);
        ((TextView) card.findViewById(Ids.textDate)).setText(formatDate(selectedDate));
        if (!prefs.hasCity(this, selectedCity)) {
            recordJson = new JSONObject();
            ((TextView) card.findViewById(Ids.textWeather)).setText(i.a.a(new byte[]{}, new byte[]{}));
            ((ImageView) card.findViewById(Ids.icon_weather_1)).setImageResource(Mipmaps.weather_preview);
            return;
        }
        ((TextView) card.findViewById(Ids.textWeather)).setText(StringsKt.removeSuffix(selectedCity, i.a.a(new byte[]{}, new byte[]{})) + i.a.a(new byte[]{}, new byte[]{}));
        ((ImageView) card.findViewById(Ids.icon_weather_1)).setImageResource(Mipmaps.weather_preview);
        // The lookup runs on a plain thread. Any throwable becomes null, so the UI still gets a
        // fallback record instead of nothing.
        new Thread(() -> {
            JSONObject lastJson;
            try {
                lastJson = LookupCache.fetchResult$default(LookupCache.INSTANCE, getApplicationContext(), selectedCity, false, false, 12, null);
            } catch (Throwable e) {
                lastJson = null;
            }
            JSONObject fetched = lastJson;
            // Posting through the card moves the result back to the UI thread, where the views may
            // be touched.
            card.post(() -> applyFetchedRecord(fetched, selectedCity, card));
        }).start();
    }

    /**
     * Runs on the UI thread, and returns early once the activity is finishing or destroyed, since
     * the background fetch can outlive it.
     */
    private void applyFetchedRecord(JSONObject lastJson, String selectedCity, View card) {
        try {
            if (isFinishing() || isDestroyed()) return;
            // buildRecordJson either returns an object or throws, so profileJson is null only when
            // the fetch itself gave null.
            JSONObject profileJson = lastJson != null ? buildRecordJson(lastJson) : null;
            if (profileJson == null) {
                // Fallback record holding only the city, so the card still shows something.
                profileJson = new JSONObject().put(i.a.a(new byte[]{}, new byte[]{}), selectedCity);
            }
            JSONObject rec = profileJson;
            recordJson = rec;
            bindRecordItem(card, rec);
        } catch (Throwable thrown) {
            // put and buildRecordJson can throw JSONException; it is rethrown unchecked rather
            // than swallowed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Matches by String.hashCode first and then by equals, so two labels with the same hash cannot
     * share an icon. Any category without a case gets ic_other_category.
     */
    private int iconForCategory(String category) {
        switch (category.hashCode()) {
            case 780251:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Mipmaps.ic_hiking_category;
                break;
            case 836297:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Mipmaps.ic_activity_category;
                break;
            case 887725:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Mipmaps.ic_run_category;
                break;
            case 1226832:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Mipmaps.ic_walk_category;
                break;
            case 1236974:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Mipmaps.ic_food_category;
                break;
            default:
                break;
        }
        return Mipmaps.ic_other_category;
    }

    /**
     * Inflates a primary chip against primaryTagGrid without attaching it, so the grid is used
     * only for inflation parameters. A click selects the chip and rebuilds the grids, which
     * recreates this chip in its selected style.
     */
    private View createTagView(String category, boolean selected, int column) {
        LayoutInflater inflater = getLayoutInflater();
        View chip = inflater.inflate(LayoutIds.item_record_tag, primaryTagGrid, false);
        chip.setBackgroundResource(selected ? Mipmaps.layer_record_selected : Mipmaps.layer_record_chip);
        ((ImageView) chip.findViewById(Ids.tagIcon)).setImageResource(iconForCategory(category));
        TextView labelView = chip.findViewById(Ids.tagLabel);
        labelView.setText(category);
        labelView.setTextColor(ContextCompat.getColor(this, colorForCategory(category)));
        TextStyler.INSTANCE.applyStyle(labelView, Dimens.tagTextSize);
        chip.setOnClickListener((View it) -> {
            selectedPrimaryTag = category;
            rebuildTagGrids();
        });
        chip.setLayoutParams(tagLayoutParams(false, column));
        return chip;
    }

    /**
     * Uses the same hash-then-equals lookup as iconForCategory; keep the two in step so each
     * category's icon and colour match. Unknown labels get category_gray.
     */
    private int colorForCategory(String category) {
        switch (category.hashCode()) {
            case 780251:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Colors.category_blue;
                break;
            case 836297:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Colors.category_teal;
                break;
            case 887725:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Colors.category_green;
                break;
            case 1226832:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Colors.category_red;
                break;
            case 1236974:
                if (category.equals(i.a.a(new byte[]{}, new byte[]{}))) return Colors.category_yellow;
                break;
            default:
                break;
        }
        return Colors.category_gray;
    }

    /**
     * Rebuilds the strip from photoUris: one square, centre-cropped Glide thumbnail per URI in
     * list order, then an add tile at the end. An empty list leaves only the add tile.
     */
    private void refreshPhotoStrip() {
        photoContainer.removeAllViews();
        for (Uri uri : photoUris) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(Dimens.photoThumbSize), getResources().getDimensionPixelSize(Dimens.photoThumbSize));
            // Only thumbnails get an end margin; the add tile is last and needs none.
            params.setMarginEnd(getResources().getDimensionPixelSize(Dimens.itemSpacing));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((RequestBuilder) Glide.with(this).load(uri).centerCrop()).into(imageView);
            photoContainer.addView(imageView);
        }
        TextView addView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(Dimens.photoThumbSize), getResources().getDimensionPixelSize(Dimens.photoThumbSize));
        addView.setLayoutParams(params);
        addView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView.setText(i.a.a(new byte[]{}, new byte[]{}));
        addView.setPadding(getResources().getDimensionPixelSize(Dimens.spacingSmall), getResources().getDimensionPixelSize(Dimens.spacingSmall), getResources().getDimensionPixelSize(Dimens.spacingSmall), getResources().getDimensionPixelSize(Dimens.labelPaddingBottom));
        addView.setTextColor(ContextCompat.getColor(this, Colors.category_green));
        TextStyler.INSTANCE.applyStyle(addView, Dimens.addPhotoTextSize);
        addView.setBackgroundResource(Mipmaps.record_add_entry);
        // The tile and the container both open the picker, so a tap anywhere on the strip works.
        addView.setOnClickListener(v -> openPhotoPicker());
        photoContainer.addView(addView);
    }

    /**
     * Clears and recreates every chip, so selection state lives only in the two selected fields.
     * Each chip's list index becomes its grid position.
     */
    private void rebuildTagGrids() {
        primaryTagGrid.removeAllViews();
        int index = 0;
        for (String category : Arrays.asList(
                i.a.a(new byte[]{}, new byte[]{}),
                i.a.a(new byte[]{}, new byte[]{}),
                i.a.a(new byte[]{}, new byte[]{}),
                i.a.a(new byte[]{}, new byte[]{}),
                i.a.a(new byte[]{}, new byte[]{}),
                i.a.a(new byte[]{}, new byte[]{})
        )) {
            // Passes the index as the column; tagLayoutParams wraps primary chips three per row.
            // For example, index 4 goes to row 4/3 = 1, column 4%3 = 1.
            primaryTagGrid.addView(createChip(category, Objects.equals(selectedPrimaryTag, category), false, index));
            index++;
        }
        secondaryTagGrid.removeAllViews();
        int secondaryIndex = 0;
        for (String category : Arrays.asList(new String[]{})) {
            secondaryTagGrid.addView(createChip(category, Objects.equals(selectedSecondaryTag, category), true, secondaryIndex));
            secondaryIndex++;
        }
    }

    /**
     * Builds the card text from item: the note if it is not blank, then a city piece and a value
     * piece followed by '°' when either is not blank, with a placeholder standing in for whichever
     * one is blank. An item with only a value still shows placeholder, separator and value with
     * the degree sign.
     */
    private void bindRecordItem(View card, JSONObject item) {
        String note = item.optString(i.a.a(new byte[]{}, new byte[]{}));
        String city = item.optString(i.a.a(new byte[]{}, new byte[]{}));
        String today = item.optString(i.a.a(new byte[]{}, new byte[]{}));
        List<String> dateParts = new ArrayList<>();
        if (!StringsKt.isBlank(note)) dateParts.add(note);
        if (!StringsKt.isBlank(city) || !StringsKt.isBlank(today)) {
            dateParts.add((StringsKt.isBlank(city) ? i.a.a(new byte[]{}, new byte[]{}) : city) + i.a.a(new byte[]{}, new byte[]{}) + (StringsKt.isBlank(today) ? i.a.a(new byte[]{}, new byte[]{}) : today) + '°');
        }
        TextView dateView = (TextView) card.findViewById(Ids.textDate);
        // Blank parts are left out of the summary line.
        List<String> summaryParts = new ArrayList<>();
        // Joins the formatted date and the joined detail parts, dropping any blank part; an item
        // with no fields shows just the date.
        for (String part : Arrays.asList(formatDate(selectedDate), String.join(i.a.a(new byte[]{}, new byte[]{}), dateParts))) {
            if (!StringsKt.isBlank(part)) summaryParts.add(part);
        }
        dateView.setText(String.join(i.a.a(new byte[]{}, new byte[]{}), summaryParts));
        ((ImageView) card.findViewById(Ids.icon_weather_1)).setImageResource(
                LookupCache.INSTANCE.pickRankLevel(item.optString(i.a.a(new byte[]{}, new byte[]{})), note)
        );
        ((TextView) card.findViewById(Ids.textWeather)).setText(StringsKt.isBlank(note) ? i.a.a(new byte[]{}, new byte[]{}) : formatRecordLabel(note));
    }

    /**
     * Refuses to save when the trimmed text is blank and no photo is attached. Otherwise it passes
     * the trimmed text, the photo URI strings, both tags, the date, the current recordJson and
     * recordId to saveEntry, then closes.
     */
    private void saveRecord() {
        if (StringsKt.isBlank(StringsKt.trim(contentInput.getText().toString()).toString())
                && photoUris.isEmpty()) {
            ToastHelper.INSTANCE.show(i.a.a(new byte[]{}, new byte[]{}));
            return;
        }
        // URIs are stored as strings, which restoreFromIntent parses back and filters by scheme.
        JSONArray photos = new JSONArray();
        for (Uri uri : photoUris) {
            photos.put(uri.toString());
        }
        SearchHistory.instance.saveEntry(this, selectedDate, selectedPrimaryTag, selectedSecondaryTag, StringsKt.trim(contentInput.getText().toString()).toString(), photos, recordJson, recordId);
        ToastHelper.INSTANCE.show(i.a.a(new byte[]{}, new byte[]{}));
        finish();
    }

    // Negative margins let neighbouring tags overlap.
    private GridLayout.LayoutParams tagLayoutParams(boolean secondary, int column) {
        // Width and height come from dimension resources that depend on whether the chip is
        // secondary.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = getResources().getDimensionPixelSize(
                secondary ? Dimens.tagWidthSecondary
                        : Dimens.tagWidthPrimary
        );
        params.height = getResources().getDimensionPixelSize(
                secondary ? Dimens.tagWidthPrimary
                        : Dimens.tagWidthSecondary
        );
        // Primary chips wrap three per row, e.g. column 5 becomes column 2, row 1; secondary chips
        // all share row 0 at their own column.
        params.columnSpec = GridLayout.spec(secondary ? column : column % 3);
        params.rowSpec = GridLayout.spec(secondary ? 0 : column / 3);
        // Applied below as a negative end margin, pulling the next chip in the row leftward.
        int importVerticalOffset = getResources().getDimensionPixelSize(
                secondary
                        ? Dimens.tagOverlap
                        : Dimens.itemSpacing
        );
        // Passed as the bottom margin: the first primary row (column 0 to 2) gets minus
        // tagOverlap, and every other chip gets spacingSmall.
        int topExtra = (!secondary && column < 3)
                ? -getResources().getDimensionPixelSize(Dimens.tagOverlap)
                : getResources().getDimensionPixelSize(Dimens.spacingSmall);
        // setMargins takes left, top, right, bottom in that order.
        params.setMargins(
                getResources().getDimensionPixelSize(Dimens.spacingSmall),
                getResources().getDimensionPixelSize(Dimens.spacingSmall),
                -importVerticalOffset,
                topExtra
        );
        return params;
    }

    /**
     * Primary chips go to createTagView. Secondary chips are built here as plain TextViews, with a
     * background chosen by label and a foreground overlay chosen by selection.
     */
    private View createChip(String text, boolean selected, boolean secondary, int column) {
        if (!secondary) {
            return createTagView(text, selected, column);
        }
        TextView label = new TextView(this);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(ContextCompat.getColor(this, Colors.category_green));
        TextStyler.INSTANCE.applyStyle(label, Dimens.tagTextSize);
        int background;
        // Hash-then-equals lookup; a hash hit whose equals fails, and any unmatched label, both
        // get record_secondary_chip.
        switch (text.hashCode()) {
            case 25881733:
                background = text.equals(i.a.a(new byte[]{}, new byte[]{})) ? Mipmaps.record_secondary_local : Mipmaps.record_secondary_chip;
                break;
            case 26023961:
                background = text.equals(i.a.a(new byte[]{}, new byte[]{})) ? Mipmaps.record_secondary_nearby : Mipmaps.record_secondary_chip;
                break;
            case 26126943:
                background = text.equals(i.a.a(new byte[]{}, new byte[]{})) ? Mipmaps.record_secondary_abroad : Mipmaps.record_secondary_chip;
                break;
            default:
                background = Mipmaps.record_secondary_chip;
                break;
        }
        label.setBackgroundResource(background);
        Drawable foreground;
        // Keyed on one special label: a selected chip that is not that label gets scr_mainbtn, the
        // unselected special label gets scr_diarybtn, and the selected special label and
        // unselected others get no overlay.
        if (selected && !Objects.equals(text, i.a.a(new byte[]{}, new byte[]{}))) {
            foreground = ContextCompat.getDrawable(this, Drawables.scr_mainbtn);
        } else if (selected || !Objects.equals(text, i.a.a(new byte[]{}, new byte[]{}))) {
            foreground = null;
        } else {
            foreground = ContextCompat.getDrawable(this, Drawables.scr_diarybtn);
        }
        label.setForeground(foreground);
        label.setPadding(getResources().getDimensionPixelSize(Dimens.spacingSmall),
                getResources().getDimensionPixelSize(Dimens.spacingSmall),
                getResources().getDimensionPixelSize(Dimens.spacingSmall),
                getResources().getDimensionPixelSize(Dimens.labelPaddingBottom));
        // Selecting a secondary tag leaves selectedPrimaryTag unchanged; the rebuild redraws both
        // grids.
        View.OnClickListener onSecondaryTagClick = (View it) -> {
            selectedSecondaryTag = text;
            rebuildTagGrids();
        };
        label.setOnClickListener(onSecondaryTagClick);
        label.setLayoutParams(tagLayoutParams(true, column));
        return label;
    }

    /**
     * Flattens the lookup response. It reads two nested objects and the first element of one
     * array, using an empty object for any missing piece, then copies eight string fields into a
     * new flat object. optString turns absent keys into empty strings, so the result always
     * carries all eight keys.
     */
    private JSONObject buildRecordJson(JSONObject response) throws JSONException {
        JSONObject header = response.optJSONObject(i.a.a(new byte[]{}, new byte[]{}));
        if (header == null) {
            header = new JSONObject();
        }
        JSONObject details = response.optJSONObject(i.a.a(new byte[]{}, new byte[]{}));
        if (details == null) {
            details = new JSONObject();
        }
        JSONArray items = response.optJSONArray(i.a.a(new byte[]{}, new byte[]{}));
        // Only the first array element is read; a missing or empty array yields empty strings for
        // its two fields.
        JSONObject firstEntry = items != null ? items.optJSONObject(0) : null;
        if (firstEntry == null) {
            firstEntry = new JSONObject();
        }
        return new JSONObject()
                .put(i.a.a(new byte[]{}, new byte[]{}), header.optString(i.a.a(new byte[]{}, new byte[]{})))
                .put(i.a.a(new byte[]{}, new byte[]{}), details.optString(i.a.a(new byte[]{}, new byte[]{})))
                .put(i.a.a(new byte[]{}, new byte[]{}), details.optString(i.a.a(new byte[]{}, new byte[]{})))
                .put(i.a.a(new byte[]{}, new byte[]{}), details.optString(i.a.a(new byte[]{}, new byte[]{})))
                .put(i.a.a(new byte[]{}, new byte[]{}), firstEntry.optString(i.a.a(new byte[]{}, new byte[]{})))
                .put(i.a.a(new byte[]{}, new byte[]{}), firstEntry.optString(i.a.a(new byte[]{}, new byte[]{})))
                .put(i.a.a(new byte[]{}, new byte[]{}), details.optString(i.a.a(new byte[]{}, new byte[]{})))
                .put(i.a.a(new byte[]{}, new byte[]{}), details.optString(i.a.a(new byte[]{}, new byte[]{})));
    }

    /**
     * Hands the current URIs to the picker as strings; onPhotosPicked later replaces the list with
     * whatever the picker returns.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putStringArrayListExtra(
                i.a.a(new byte[]{}, new byte[]{}),
                new ArrayList<>(photoUris.stream()
                        .map(Uri::toString)
                        .collect(Collectors.toList()))
        );
        pickPhotosLauncher.launch(intent);
    }

    /**
     * Parses with one pattern in Locale.US and reformats with another in Locale.CHINA. A null or
     * unparseable input throws inside the try, and the result falls back to today's date instead
     * of failing.
     */
    private String formatDate(String date) {
        Date parsed;
        try {
            parsed = new SimpleDateFormat(i.a.a(new byte[]{}, new byte[]{}), Locale.US).parse(date);
        } catch (Throwable e) {
            parsed = null;
        }
        SimpleDateFormat output = new SimpleDateFormat(i.a.a(new byte[]{}, new byte[]{}), Locale.CHINA);
        return output.format(parsed != null ? parsed : new Date());
    }

    /**
     * Checks substrings in a fixed order and returns at the first hit, so earlier checks win when
     * a note matches several. A note matching none of the five gets a suffix appended; one that
     * matches only the fourth or fifth gets a fixed label.
     */
    private String formatRecordLabel(String note) {
        if (StringsKt.contains(note, i.a.a(new byte[]{}, new byte[]{}), false)) {
            return i.a.a(new byte[]{}, new byte[]{});
        } else if (StringsKt.contains(note, i.a.a(new byte[]{}, new byte[]{}), false)) {
            return i.a.a(new byte[]{}, new byte[]{});
        } else if (StringsKt.contains(note, i.a.a(new byte[]{}, new byte[]{}), false)) {
            return i.a.a(new byte[]{}, new byte[]{});
        } else if (!StringsKt.contains(note, i.a.a(new byte[]{}, new byte[]{}), false) && !StringsKt.contains(note, i.a.a(new byte[]{}, new byte[]{}), false)) {
            return note.concat(i.a.a(new byte[]{}, new byte[]{}));
        } else {
            return i.a.a(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Acts only on RESULT_OK with a non-null string list, so a cancelled picker keeps the current
     * photos. A returned list replaces photoUris rather than merging, keeping parsed URIs that
     * pass the scheme check.
     */
    private void onPhotosPicked(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<String> uris = data.getStringArrayListExtra(i.a.a(new byte[]{}, new byte[]{}));
                if (uris != null) {
                    photoUris.clear();
                    for (String value : uris) {
                        Uri uri;
                        try {
                            uri = Uri.parse(value);
                        } catch (Throwable e) {
                            uri = null;
                        }
                        if (uri != null && Objects.equals(uri.getScheme(), i.a.a(new byte[]{}, new byte[]{}))) {
                            photoUris.add(uri);
                        }
                    }
                    refreshPhotoStrip();
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
