/*
 * Shows one promo record, picked from the stored search history by a key that arrives with the
 * launching intent, and lets the user open it in ComposeActivity or remove it. onViewReady keeps
 * the root view, runs loadPromoItem to set the promo field, then bindViews fills the header, date,
 * store text, rank badge, description, button label and images from that JSONObject. onResume
 * repeats the load and bind once rootView exists, so the screen follows changes made elsewhere.
 * The confirm dialog's OK button removes the record from SearchHistory and finishes the activity.
 */
package app.promo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.history.SearchHistory;
import app.lookup.LookupCache;
import app.post.editor.ComposeActivity;

import base.BaseActivity;

import c5.l_2;
import kotlin.ResultKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import dialog.Dimens;
import dialog.DrawableIds;
import dialog.Drawables;
import dialog.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

import kotlin.ranges.RangesKt;

import toast.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class PromoDetailActivity extends BaseActivity {
   /**
    * Record being shown; set only by loadPromoItem and null when no history entry matches the
    * intent key, which makes every binding method return early.
    */
   private JSONObject promo;
   /**
    * Null until onViewReady runs, which keeps onResume from binding before the layout exists.
    */
   private View rootView;

   /**
    * Builds a modal confirm dialog that only its buttons can close, since touching outside is
    * disabled; item is captured here, so confirming acts on the record shown when the dialog
    * opened.
    */
   private void showPromoDialog() {
      JSONObject item = promo;
      if (item == null) return;
      Dialog dialog = new Dialog(this);
      dialog.setContentView(LayoutIds.confirmDialog);
      dialog.setCanceledOnTouchOutside(false);
      Window window = dialog.getWindow();
      if (window != null) {
         // A transparent window background lets the layout draw its own shape, while
         // FLAG_DIM_BEHIND with dimAmount 0.55 darkens the activity behind it to just over half.
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
         WindowManager.LayoutParams params = window.getAttributes();
         params.dimAmount = 0.55f;
         window.setAttributes(params);
      }
      View btnCancel = dialog.findViewById(DrawableIds.dialogCancel);
      btnCancel.setOnClickListener(v -> closeDialog(dialog, v));
      View btnOk = dialog.findViewById(DrawableIds.dialogConfirm);
      btnOk.setOnClickListener(v -> confirmAndFinish(this, item, dialog, v));
      dialog.show();
      // The MATCH_PARENT size is set after show(), so it applies to the window as shown and the
      // full-screen layout covers the display.
      Window w = dialog.getWindow();
      if (w != null) {
         w.setLayout(
           ViewGroup.LayoutParams.MATCH_PARENT,
           ViewGroup.LayoutParams.MATCH_PARENT
         );
      }
   }

   private static final void closeDialog(Dialog dialog, View v) {
      dialog.dismiss();
   }

   /**
    * Removes the record from history using one of its fields as the key, then dismisses, shows a
    * toast and finishes, so the user never returns to a detail screen for a removed entry.
    */
   private static final void confirmAndFinish(PromoDetailActivity activity, JSONObject item, Dialog dialog, View v) {
      SearchHistory history = SearchHistory.instance;
      String key =
        item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      history.removeEntry(activity, key);
      dialog.dismiss();
      ToastHelper.INSTANCE.show(
        StringDecoder.decode(new byte[]{}, new byte[]{})
      );
      activity.finish();
   }

   /**
    * Parses value with one pattern in Locale.US and reformats it with a second pattern in
    * Locale.CHINA; whenever no formatted text comes out, the raw input is returned unchanged, so
    * the caller always gets a displayable string.
    */
   private String formatDate(String value) {
      Object date;
      try {
         date = l_2.a(new SimpleDateFormat(
           StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).parse(value));
      } catch (Throwable e) {
         date = l_2.a(ResultKt.createFailure(e));
      }
      Date parsedDate =
        l_2.c(date) ? null : (Date) date;
      String formatted = null;
      if (parsedDate != null) {
         SimpleDateFormat outputFormat = new SimpleDateFormat(
           StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
         formatted = outputFormat.format(parsedDate);
      }
      return formatted != null ? formatted : value;
   }

   private void bindViews(View view) {
      JSONObject item = promo;
      if (item == null) return;

      // The header background depends on the promo type
      int headerDrawable;
      // optString never returns null, so the null branch below does not run in practice; a missing
      // field yields the fallback given as the second argument.
      String typeId = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (typeId != null) {
         // Switching on hashCode and then calling equals keeps an exact string match; a value that
         // only shares a hash with a known type fails equals and gets the default background.
         switch(typeId.hashCode()) {
            case 25881733:
            if (typeId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               headerDrawable =
                 Drawables.firstTypeBackground;
               break;
            }
            headerDrawable =
              Drawables.defaultTypeBackground;
            break;
            case 26023961:
            if (typeId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               headerDrawable =
                 Drawables.secondTypeBackground;
               break;
            }
            headerDrawable =
              Drawables.defaultTypeBackground;
            break;
            case 26126943:
            if (typeId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               headerDrawable =
                 Drawables.thirdTypeBackground;
               break;
            }
            headerDrawable =
              Drawables.defaultTypeBackground;
            break;
            default:
            headerDrawable =
              Drawables.defaultTypeBackground;
         }
      } else {
         headerDrawable =
           Drawables.defaultTypeBackground;
      }
      View headerContainer =
        view.findViewById(DrawableIds.header);
      headerContainer.setBackgroundResource(headerDrawable);

      String tanggal = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String formattedDate = formatDate(tanggal);

      // A missing store object is replaced by an empty one, so every later optString on storeObj
      // returns its fallback instead of throwing.
      JSONObject storeObj = item.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (storeObj == null) {
         storeObj = new JSONObject();
      }
      String alamat =
        storeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

      TextView tanggalAlamat =
        view.findViewById(DrawableIds.dateStoreText);
      // The date is cut at the first separator, or kept whole if the separator is absent, then
      // joined with the store field. Blank parts are dropped first, so a missing date shows only
      // the store text with no stray separator.
      Object[] tanggalAlamatArray = {
        StringsKt.substringBefore(formattedDate, StringDecoder.decode(new byte[]{}, new byte[]{}), formattedDate),
        alamat
      };
      Iterable tanggalAlamatList = CollectionsKt.listOf(tanggalAlamatArray);
      Collection tempList = new ArrayList();
      for (Object element :
           tanggalAlamatList) if (!StringsKt.isBlank(
        (String)(element))) tempList.add(element);
      // Limit -1 means no truncation, so the "..." marker is never added.
      String combinedTanggalAlamat = CollectionsKt.joinToString(
        tempList,
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        "",
        "",
        -1,
        "...",
        null);
      tanggalAlamat.setText(combinedTanggalAlamat);

      TextView dateView =
        view.findViewById(DrawableIds.dateText);
      dateView.setText(formattedDate);

      String hargaAsli = storeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

      // Empty only when both values are blank
      String hargaInfo;
      // The price text is built from two store fields with a separator between them, each with its
      // own fallback. If one field is blank and the other is not, the fallback fills the blank
      // side.
      label42: {
         if (StringsKt.isBlank(hargaAsli)) {
            String hargaPromo = storeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringsKt.isBlank(hargaPromo)) {
               hargaInfo = "";
               break label42;
            }
         }
         hargaInfo = storeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
           StringDecoder.decode(new byte[]{}, new byte[]{}))
           + StringDecoder.decode(new byte[]{}, new byte[]{})
           + storeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
           StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      final ImageView rankBadge =
        view.findViewById(DrawableIds.iconImage);
      LookupCache cache =
        LookupCache.INSTANCE;
      String rankKey = storeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // pickRankLevel receives both the rank field and the store text and returns the drawable
      // resource shown in the badge.
      rankBadge.setImageResource(
        cache.pickRankLevel(
          rankKey, alamat
        )
      );

      TextView productInfoView =
        view.findViewById(DrawableIds.infoText);
      Object[] infoArray = {
        alamat,
        hargaInfo
      };
      Iterable infoList = CollectionsKt.listOf(infoArray);
      Collection infoTempList = new ArrayList();
      for (Object e :
           infoList) if (!StringsKt.isBlank(
        (String)(e))) infoTempList.add(e);
      String joinedProductInfo = CollectionsKt.joinToString(
        infoTempList,
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        "",
        "",
        -1,
        "...",
        null);
      productInfoView.setText(joinedProductInfo);

      TextView deskripsiView =
        view.findViewById(DrawableIds.descriptionText);
      String deskripsi =
        item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      deskripsiView.setText(deskripsi);

      TextView btnText =
        view.findViewById(DrawableIds.actionText);
      String btnTextValue =
        item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      btnText.setText(btnTextValue);

      TextView typeView =
        view.findViewById(DrawableIds.typeText);
      // Shows the raw type value rather than anything derived from the header switch.
      typeView.setText(typeId);

      LinearLayout imageContainer =
        view.findViewById(DrawableIds.imageContainer);
      // Clearing first keeps the image list from growing each time onResume binds again.
      imageContainer.removeAllViews();

      JSONArray images =
        item.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Without an image array the method stops here; every text view has already been filled.
      if (images == null) return;

      int count = images.length();
      for (int idx = 0; idx < count;
           ++idx) {
         Object result;
         try {
            // An entry that fails to parse yields a null uri and is skipped, so one bad entry does
            // not stop the rest of the images.
            result = l_2.a(
              Uri.parse(images.optString(idx)));
         } catch (Throwable e) {
            result = l_2.a(ResultKt.createFailure(e));
         }
         if (l_2.c(result)) result = null;
         Uri uri = (Uri)(result);
         if (uri == null) continue;
         // Only images with the expected URI scheme are shown
         if (!Intrinsics.areEqual(
              uri.getScheme(), StringDecoder.decode(new byte[]{}, new byte[]{}))) uri = null;
         if (uri == null) continue;

         ImageView imageView = new ImageView(this);
         // Each image fills the width, gets its height from adjustViewBounds with FIT_CENTER, and
         // has a bottom margin from the spacing dimension to separate it from the next.
         var lp = new LinearLayout.LayoutParams(
           ViewGroup.LayoutParams.MATCH_PARENT,
           ViewGroup.LayoutParams.WRAP_CONTENT
         );
         int marginB =
           imageView.getResources().getDimensionPixelSize(
             Dimens.imageSpacing);
         lp.bottomMargin = marginB;
         imageView.setLayoutParams(lp);
         imageView.setAdjustViewBounds(true);
         imageView.setScaleType(
           android.widget.ImageView.ScaleType.FIT_CENTER);

         ((RequestBuilder) Glide.with(this)
           .load(uri)
           .fitCenter())
           .into(imageView);

         imageContainer.addView(imageView);
      }
   }

   /**
    * Starts ComposeActivity and passes one field of the current record as an extra; it does
    * nothing if no record is loaded.
    */
   private static final void openPromoDetail(PromoDetailActivity activity, View view) {
      JSONObject item = activity.promo;
      if (item != null) {
         Intent intent = new Intent(activity, ComposeActivity.class);
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
           item.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
         activity.startActivity(intent);
      }
   }

   private static final void onPromoButtonClick(PromoDetailActivity activity, View v) {
      activity.showPromoDialog();
   }

   /**
    * Collects every non-null object in the history array, then keeps the first whose key field
    * equals the intent extra. A missing extra is null and optString never returns null, so it
    * matches nothing and promo becomes null.
    */
   private void loadPromoItem() {
      String promoKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      JSONArray entries = SearchHistory.instance.getEntries(this);
      Iterable indices =
        RangesKt.until(0, entries.length());
      ArrayList items = new ArrayList();
      for (IntIterator it = (IntIterator) indices.iterator();
           it.hasNext(); ) {
         int index = it.nextInt();
         JSONObject item = entries.optJSONObject(index);
         if (item != null) items.add(item);
      }
      JSONObject found = null;
      for (Iterator iter = items.iterator();
           iter.hasNext(); ) {
         JSONObject jo =
           (JSONObject) iter.next();
         if (Intrinsics.areEqual(jo.optString(
           StringDecoder.decode(new byte[]{}, new byte[]{})), promoKey)) {
            found = jo;
            break;
         }
      }
      // Assigned even when nothing is found, so a record removed from history clears the previous
      // promo.
      this.promo = found;
   }

   @Override
   protected void onViewReady(View view) {
      rootView = view;
      loadPromoItem();
      JSONObject item = promo;
      // An unknown key gets a toast and closes the screen instead of showing empty views; the
      // click listeners are only attached when a record exists.
      if (item == null) {
         ToastHelper.INSTANCE.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
         finish();
      } else {
         bindViews(view);

         View detailContainer =
           view.findViewById(DrawableIds.detailButton);
         detailContainer.setOnClickListener(v -> openPromoDetail(this, v));

         View btnPromo =
           view.findViewById(DrawableIds.useButton);
         btnPromo.setOnClickListener(v -> onPromoButtonClick(this, v));
      }
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.promoDetail;
   }

   @Override
   protected void onResume() {
      super.onResume();
      // If the reload finds nothing, bindViews returns at once and the views keep what was last
      // drawn.
      if (rootView != null) {
         loadPromoItem();
         bindViews(rootView);
      }
   }
}
