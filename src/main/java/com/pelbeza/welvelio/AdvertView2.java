/*
 * Builds and fills the detail screen for one advert. The screen is a parallax list: its header
 * holds the advert data, its footer holds a more-actions button, and a single blank row sits
 * between them. bind stores the advert, wires the follow toggle and the action button, and fills
 * the text and the header image. If the advert's extras are not yet marked ready (flags 1), bind
 * asks the advert to load them with this view as listener, and onLoaded passes the result to
 * populate, which draws the description, tags, map, dates and spinner state. The nested dialog
 * offers actions built from the same advert and its extras, and saves the advert when it is
 * recreated.
 */
package com.pelbeza.welvelio;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.pelbeza.common.ImageCache;
import com.pelbeza.common.TextFetcher;
import com.pelbeza.common.view.ParallaxListView;
import com.pelbeza.common.view.ResizableWebView;
import com.pelbeza.common.view.ToggleButton;
import com.pelbeza.welvelio.backpage.AdExtras;
import com.pelbeza.welvelio.backpage.AdExtrasLoader;
import com.pelbeza.welvelio.backpage.Advert;
import com.pelbeza.welvelio.model.BackpageStore;
import com.pelbeza.welvelio.model.ImageMemo;
import com.welvelio.android.view.IndicatorView;

/**
 * The views are made once in the constructor and refilled on each bind. The instance is stored as
 * its root view's tag, so code that holds only the view can reach it.
 */
public class AdvertView2 implements AdExtrasLoader.ExtrasListener {

    private final Context context;
    private final ParallaxListView listView;
    private final View root;
    private View dataHeader, footer;
    /**
     * This is the advert currently bound, and it is null until bind runs. Every click handler
     * below reads this field when it fires rather than capturing it, so each acts on the latest
     * bound advert.
     */
    private Advert advert;

    public AdvertView2(Context context, LayoutInflater inflater, ViewGroup parent) {
        this.context = context;
        root = inflater.inflate(R.layout.advert_parallax_view, parent, false);
        listView = (ParallaxListView) root.findViewById(R.id.listview);

        {
            // The list holds no advert rows of its own; one blank row sits between the data header
            // and the footer.
            listView.setAdapter(new ArrayAdapter<>(context, R.layout.blank_text_layout, new String[]{""}));
        }

        // The header and the footer are inflated with no parent, so their layout params come from
        // the list when they are added to it.
        dataHeader = inflater.inflate(R.layout.advert_data_view, null);
        listView.addHeaderView(dataHeader);

        footer = inflater.inflate(R.layout.advert_footer_view, null);
        listView.addFooterView(footer);

        // Pulling the parallax list past its threshold opens the image slider, the same as tapping
        // the header image does.
        listView.setThresholdListener(new ParallaxListView.ThresholdListener() {
            @Override
            public void onThresholdReached() {
                openImageSlider();
            }
        });

        root.setTag(this);
    }

    View getRoot() {
        return root;
    }

    /**
     * Shows the spinner and hides the description and tags before the new advert is stored, so
     * text from the previous advert is not left visible while extras load.
     */
    void bind(Advert advert) {
        showLoading();
        this.advert = advert;
        // setupButtons and refreshDetails both read this.advert, so the field has to be set before
        // they run.
        setupButtons();
        refreshDetails();
    }

    private void showLoading() {
        dataHeader.findViewById(R.id.description).setVisibility(View.INVISIBLE);
        dataHeader.findViewById(R.id.attributes).setVisibility(View.GONE);
        dataHeader.findViewById(R.id.progress_spinner).setVisibility(View.VISIBLE);
    }

    /**
     * The listeners are set again on every bind, and each new one replaces the listener from the
     * previous advert.
     */
    private void setupButtons() {
        ToggleButton followButton = (ToggleButton) dataHeader.findViewById(R.id.button_follow);
        // The toggle starts from the store's follow state for this advert's id.
        followButton.setChecked(BackpageStore.getInstance(context).isFollowed(advert.getId()));
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleButton button = (ToggleButton) v;
                // A checked button leads to addFollow, and the button is set to its result.
                // Otherwise removeFollow is called, and the button stays checked only when the
                // removal returned false.
                if (button.isChecked()) {
                    button.setChecked(BackpageStore.getInstance(context).addFollow(advert));
                } else {
                    boolean removedSuccess = BackpageStore.getInstance(context).removeFollow(advert.getId());
                    button.setChecked(!removedSuccess);
                }
            }
        });

        footer.findViewById(R.id.button_moreactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to AppCompatActivity, so this view has to be built with an
                // activity context of that type, or the tap throws.
                FragmentTransaction transaction
                        = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                AdvertActionsDialog dialog = new AdvertActionsDialog();
                // The advert is handed to the dialog before show, and the dialog also saves it to
                // its state so it can be recreated.
                dialog.setAdvert(advert);
                dialog.show(transaction, "action_dialog");
            }
        });
    }

    /**
     * Does nothing until extras with image URLs exist; the slider receives an ImageMemo built from
     * the whole advert.
     */
    private void openImageSlider() {
        if (advert.getExtras() != null && advert.getExtras().getImageUrls() != null) {
            Intent intent = new Intent(context, ImageSliderActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("advert:imagememo", new ImageMemo(advert));
            context.startActivity(intent);
        }
    }

    private void refreshDetails() {
        TextFetcher.setContext(context);
        ((TextView) dataHeader.findViewById(R.id.debug_runnable)).setText("running now....");
        // Extras that are already loaded with flags 1 are drawn at once. Otherwise a load starts,
        // and populate runs later through onLoaded, which drops the result if another advert has
        // been bound by then.
        if (advert.getExtras() != null && advert.getExtras().flags == 1) {
            populate(advert.getExtras());
        } else {
            advert.loadExtras(this);
        }
        if (advert.getLargeImageUrl() != null) {

            // The image view comes from the list's header view, while the text fields come from
            // dataHeader.
            final ImageView image = (ImageView) listView.getHeaderView().findViewById(R.id.image);
            ImageCache.getInstance(context).loadInto(advert.getLargeImageUrl(), image);
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImageSlider();
                }
            });
            final IndicatorView indicator = (IndicatorView) listView.getHeaderView().findViewById(R.id.indicator);
            indicator.setVisibility(View.VISIBLE);
            if (advert.getExtras() != null && advert.getExtras().getImageUrls() != null) {
                // The indicator shows one position per extra image URL, or a single one until
                // extras arrive; populate corrects the count after loading. For example, extras
                // with 4 URLs give a count of 4 at position 0.
                indicator.setCountAndPosition(advert.getExtras().getImageUrls().length, 0);
            } else {
                indicator.setCountAndPosition(1, 0);
            }
        } else {
            // With no large image URL, the list hides its header image area.
            listView.hideHeaderImage();
        }
        ((TextView) dataHeader.findViewById(R.id.title)).setText(advert.getBody());
        if (advert.getContact() != null) {
            ((TextView) dataHeader.findViewById(R.id.price)).setText(advert.getContact());
        }
        // The info line is the time-ago text, followed by ", " and the location when one exists.
        // For example, time text T and location L give "T, L"; with no location it is just T.
        String infoBox = advert.getTimeAgoText();
        infoBox += (advert.getLocation() != null) ? (", " + advert.getLocation()) : "";
        ((TextView) dataHeader.findViewById(R.id.info_box)).setText(infoBox);
    }

    /**
     * Draws loaded extras into the header. A debug line reports the status first. When flags is 1,
     * the fields are filled according to status and the spinners are hidden half a second later.
     * With any other flags value, a refresh control lets the user retry the load.
     */
    private void populate(final AdExtras extras) {
        // A status below 2 counts as successful in the debug text. Above 1, the message is
        // replaced by the error text built below.
        String message = "successful " + (extras.status < 2);

        String error = "";

        if (extras.status > 1) {
            error = "Error code : " + extras.status + " : ";
            // Each known error status appends its own label. For example, a status equal to
            // STATUS_BLOCKED gives "Error code : " followed by the status, " : " and the
            // IP_BLOCKED label.
            switch (extras.status) {
                case AdExtras.STATUS_BLOCKED:
                    error += "AdExtras.IP_BLOCKED";
                    break;
                case AdExtras.STATUS_PARSE_FAILED:
                    error += "AdExtras.NOT_PARSABLE";
                    break;
                case AdExtras.STATUS_NO_RESPONSE:
                    error += "AdExtras.BAD_NETWORK";
                    break;
                default:
                    error += " BADBADBADBADBADBADBAD UNKNOWN";
            }
        }

        message = (extras.status > 1) ? error : message;
        ((TextView) dataHeader.findViewById(R.id.debug_runnable)).setText(message);

        if (extras.flags == 1) { //we only do work whne theres something ready to be displayed...
            // STATUS_REMOVED is tested before the general non-zero branch, so a removed posting
            // gets its own notice.
            if (extras.status == AdExtras.STATUS_REMOVED) {
                WebView removed = (WebView) dataHeader.findViewById(R.id.description);
                removed.loadData("This posting has been flagged for removal.", "text/html", "UTF-8");
                removed.setVisibility(View.VISIBLE);
            } else if (extras.status > 0) {
                ((WebView) dataHeader.findViewById(R.id.description))
                        .loadData("Error should not be extras.success == 1", "text/html", "UTF-8");
            } else {
                // For status 0, the description WebView gets the extras body as HTML, with no base
                // URL, JavaScript off and single-column layout.
                LayoutInflater inflater = LayoutInflater.from(context);
                ResizableWebView wv = ((ResizableWebView) dataHeader.findViewById(R.id.description));
                wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                wv.getSettings().setJavaScriptEnabled(false);
                wv.loadDataWithBaseURL(null, extras.getBody(), "text/html", "UTF-8", null);
                wv.setVisibility(View.VISIBLE);
                if (extras.getTags() != null) {
                    LinearLayout attributes = (LinearLayout) dataHeader.findViewById(R.id.attributes);
                    // Tags from the previous advert are removed before the new ones are added, so
                    // rebinding the same views does not pile them up.
                    attributes.removeAllViews();
                    for (String s : extras.getTags()) {
                        TextView tag = (TextView) inflater.inflate(R.layout.tag_text_layout, null);
                        tag.setText(s);
                        attributes.addView(tag);
                    }
                    attributes.setVisibility(View.VISIBLE);
                }

                // The map frame appears whenever a coordinate exists. A click handler is set here
                // only when the map intent, limited to a single maps package, resolves to an
                // installed activity.
                if (extras.getCoordinate() != null) {
                    final ImageView staticMap = (ImageView) dataHeader.findViewById(R.id.static_map);
                    ImageCache.getInstance(context).loadInto(extras.getCoordinate().getMapUrl(), staticMap);
                    dataHeader.findViewById(R.id.map_frame).setVisibility(View.VISIBLE);
                    final Intent mapIntent = extras.getCoordinate().createMapIntent();
                    mapIntent.setPackage("com.google.android.apps.maps");
                    if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                        staticMap.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(mapIntent);
                            }
                        });
                    }
                }
                // The image count is set again now that extras with image URLs are available.
                if (advert.getExtras().getImageUrls() != null) {
                    final IndicatorView indicator = (IndicatorView) listView.getHeaderView().findViewById(R.id.indicator);
                    indicator.setCountAndPosition(advert.getExtras().getImageUrls().length, 0);
                }

                LinearLayout dateBox = (LinearLayout) dataHeader.findViewById(R.id.posted_info);
                // The date box is cleared for the same reason as the tags. A Posted row is always
                // added, and an Updated row only when that text is not null.
                dateBox.removeAllViews();

                TextView postedText = (TextView) inflater.inflate(R.layout.tag_text_layout, null);
                postedText.setText("Posted: " + advert.getExtras().getPostedText());
                dateBox.addView(postedText);

                if (advert.getExtras().getUpdatedText() != null) {
                    TextView updatedText = (TextView) inflater.inflate(R.layout.tag_text_layout, null);
                    updatedText.setText("Updated: " + advert.getExtras().getUpdatedText());
                    dateBox.addView(updatedText);
                }

                // The advert takes its location from the extras, which may be null, and the info
                // line is then rebuilt in the same "time, location" form.
                advert.setLocation(advert.getExtras().getLocation());

                String infoBox = advert.getTimeAgoText();

                infoBox += (advert.getExtras().getLocation() != null)
                        ? (", " + advert.getExtras().getLocation()) : "";

                ((TextView) dataHeader.findViewById(R.id.info_box)).setText(infoBox);

            }
            // Hiding the spinner and refresh control waits 500 ms. A Handler made with no
            // arguments uses the current thread's looper, so populate has to run on a thread that
            // has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataHeader.findViewById(R.id.progress_spinner).setVisibility(View.GONE);
                    dataHeader.findViewById(R.id.progress_refresh).setVisibility(View.GONE);
                }
            }, 500L);
        } else {
            // When the extras are not ready, the refresh control is shown. Tapping it swaps to the
            // spinner and starts another load, whose result comes back here through onLoaded.
            final View spinner = dataHeader.findViewById(R.id.progress_spinner);
            final View refresh = dataHeader.findViewById(R.id.progress_refresh);
            refresh.setVisibility(View.VISIBLE);
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh.setVisibility(View.GONE);
                    spinner.setVisibility(View.VISIBLE);
                    advert.loadExtras(AdvertView2.this);
                }
            });
        }
    }

    @Override
    public void onLoaded(Advert loaded) {
        // A result for an advert that is no longer bound is ignored, since the view may have been
        // rebound while the load ran.
        if (advert.equals(loaded)) {
            populate(loaded.getExtras());
        }
    }

    @Override
    public void onFailure() {

    }

    /**
     * A bottom-sheet menu of actions for one advert. Items are hidden or retitled by position 1 to
     * 4 but handled by id when clicked, so the menu resource's order has to match those positions.
     */
    public static class AdvertActionsDialog extends DialogFragment {
        private Advert advert;

        void setAdvert(Advert advert) {
            this.advert = advert;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // The advert is saved as a Parcelable under "advert", and onCreateDialog reads it back
            // under the same key.
            outState.putParcelable("advert", advert);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A dialog made again after a rotation or a restore takes its advert from the state.
            if (savedInstanceState != null) {
                advert = savedInstanceState.getParcelable("advert");
            }

            // The clicked item's which value goes to onActionClicked, which compares it with menu
            // item ids.
            final BottomSheet dialog = new BottomSheet.Builder(getActivity())
                    .sheet(R.menu.advert_bottomsheet)
                    .listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onActionClicked(which);
                        }
                    }).build();
            if (advert.getExtras() != null) {
                final AdExtras extras = advert.getExtras();
                if (extras.getPhoneNumbers() != null) {
                    // Only the first phone number is shown, and the call and SMS actions use the
                    // same first entry.
                    String phone = extras.getPhoneNumbers()[0];
                    dialog.getMenu().getItem(1).setTitle("Call " + phone);
                    dialog.getMenu().getItem(2).setTitle("SMS " + phone);
                } else {
                    dialog.getMenu().getItem(1).setVisible(false); //call button
                    dialog.getMenu().getItem(2).setVisible(false); //sms button
                }
                if (extras.getEmailLinks() != null) {
                    // The first email link is split on ':' and its second part is used as the
                    // address, so "scheme:addr" gives "addr".
                    String email = extras.getEmailLinks()[0].split(":")[1];
                    dialog.getMenu().getItem(3).setTitle("Email " + email);
                } else {
                    dialog.getMenu().getItem(3).setVisible(false); //email button
                }
                if (extras.getReplyUrl() == null) {
                    dialog.getMenu().getItem(4).setVisible(false); //contact seller button
                }
            } else {
                // Without extras, items 1 to 4 are hidden, and item 0 and any item after 4 stay
                // visible.
                for (int i = 1; i < 5; i++) dialog.getMenu().getItem(i).setVisible(false);
            }
            return dialog;
        }

        /**
         * Each action that needs extras checks them again before acting, so a tap does nothing
         * when the data it needs is missing.
         */
        void onActionClicked(int id) {
            switch (id) {
                case R.id.ad_call:
                    if (advert.getExtras() != null && advert.getExtras().getPhoneNumbers() != null) {
                        // ACTION_VIEW on a tel: URI opens the dialer with the number filled in; it
                        // does not place the call.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("tel:" + advert.getExtras().getPhoneNumbers()[0]));
                        startActivity(intent);
                    }
                    break;
                case R.id.ad_sms:
                    if (advert.getExtras() != null && advert.getExtras().getPhoneNumbers() != null) {
                        // setType clears the data URI set just before it, so the number reaches
                        // the messaging app through the address extra.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("tel:" + advert.getExtras().getPhoneNumbers()[0]));
                        intent.putExtra("address", advert.getExtras().getPhoneNumbers()[0]);
                        intent.putExtra("sms_body", "Hi! About your advertisement on Backpage.com:\n\n");
                        intent.setType("vnd.android-dir/mms-sms");
                        startActivity(intent);
                    }
                    break;
                case R.id.ad_email:
                    if (advert.getExtras() != null && advert.getExtras().getEmailLinks() != null) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The address comes from the same split as the menu title, and the subject
                        // carries the advert id.
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{advert.getExtras().getEmailLinks()[0].split(":")[1]});
                        intent.putExtra(Intent.EXTRA_SUBJECT,
                                "Reply to your ad on Backpage.com (" + advert.getId() + ")");
                        intent.putExtra(Intent.EXTRA_TEXT,
                                "Hello, I'm interested in your ad: \n\n" + advert.getBody() + "\n\n");
                        startActivity(Intent.createChooser(intent, "Reply via Email"));
                    }
                    break;
                case R.id.ad_reply:
                    if (advert.getExtras() != null && advert.getExtras().getReplyUrl() != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(advert.getExtras().getReplyUrl()));
                        startActivity(intent);
                    }
                    break;
                case R.id.ad_webpage:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The web page action opens the value returned by getPageUrl as a URL.
                    intent.setData(Uri.parse(advert.getPageUrl()));
                    startActivity(intent);
                    break;
                case R.id.ad_share:
                    shareAdvert();
                    break;
                case R.id.ad_report:
                    if (advert.getExtras() != null && advert.getExtras().getReportUrl() != null) {
                        Intent repIntent = new Intent(Intent.ACTION_VIEW);
                        repIntent.setData(Uri.parse(advert.getExtras().getReportUrl()));
                        startActivity(repIntent);
                    }
                    break;
            }
        }

        /**
         * Crops the resource bitmap to a centred square and rounds it into a circle. For example,
         * a 200x100 bitmap gives an x offset of 100 - 50 = 50, a 100x100 crop and a corner radius
         * of 50; a taller bitmap is cropped on y instead.
         */
        private Drawable makeCircleIcon(int resId) {
            Bitmap b = BitmapFactory.decodeResource(getResources(), resId);
            if (b.getWidth() >= b.getHeight()) {
                b = Bitmap.createBitmap(
                        b,
                        b.getWidth() / 2 - b.getHeight() / 2,
                        0,
                        b.getHeight(),
                        b.getHeight()
                );
            } else {
                b = Bitmap.createBitmap(
                        b,
                        0,
                        b.getHeight() / 2 - b.getWidth() / 2,
                        b.getWidth(),
                        b.getWidth()
                );
            }
            RoundedBitmapDrawable circularIcon = RoundedBitmapDrawableFactory.create(getResources(), b);
            circularIcon.setCornerRadius((float) (b.getWidth() / 2));
            circularIcon.setAntiAlias(true);
            return circularIcon;
        }

        /**
         * The shared text is a greeting, the advert body, the page URL and a sign-off, sent as
         * plain text through a chooser.
         */
        private void shareAdvert() {
            String shareBody = "Hey! Take a look at this: \n\n";
            shareBody = shareBody + advert.getBody() + "\n";
            shareBody = shareBody + advert.getPageUrl() + "\n\n\n";
            shareBody = shareBody + "- Enjoy~";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this offer on BackPage.com :D");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setAction(Intent.ACTION_SEND);
            startActivity(Intent.createChooser(sharingIntent, "Share this offer with your friends!"));
        }
    }

}
