/*
 * Builds and fills the detail view for one advert: a parallax scroll view whose header shows the
 * advert's large image and whose data area shows body, contact, time, location, tags, description,
 * map and posted times. bindAdvert sets the current advert, hides the old tags, wires the follow
 * and more-actions buttons, shows the basic fields, then either binds extras already held or asks
 * the advert to load them with this object as listener. onLoaded binds extras only for the advert
 * still bound, because the view can be rebound while a load is pending. AdvertActionsDialog is a
 * bottom sheet of contact, share, webpage and report actions that keeps its advert through saved
 * state.
 */
package com.pelbeza.welvelio;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.pelbeza.common.ImageCache;
import com.pelbeza.common.view.ToggleButton;
import com.pelbeza.welvelio.backpage.AdExtras;
import com.pelbeza.welvelio.backpage.AdExtrasLoader;
import com.pelbeza.welvelio.backpage.Advert;
import com.pelbeza.welvelio.model.BackpageStore;
import com.pelbeza.welvelio.model.ImageMemo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.welvelio.android.image.TopCropTransformation;
import com.welvelio.android.nuori.NuoriParallaxScrollView;
import com.welvelio.android.nuori.ParallaxController;
import com.welvelio.android.view.IndicatorView;

class AdvertView implements AdExtrasLoader.ExtrasListener {

    private final Context context;
    private final NuoriParallaxScrollView rootView;
    private final ImageView imageView;
    private final View headerView;
    private final ParallaxController parallaxController;
    private final View dataView;
    /**
     * The advert currently shown. It is replaced on every bindAdvert, and the click listeners and
     * onLoaded read it when they run, not when they were created.
     */
    private Advert advert;
    /**
     * Crops header images to the image area size that is measured once in the constructor.
     */
    private final Transformation imageTransformer;


    public AdvertView(Context context, LayoutInflater inflater, ViewGroup container) {
        this.context = context;
        // Inflated with the container's layout params but not attached to it; the view is handed
        // out through getRootView.
        rootView = (NuoriParallaxScrollView) inflater.inflate(R.layout.advert_nuori_view, container, false);

        headerView = rootView.findViewById(R.id.header_view);
        imageView = (ImageView) rootView.findViewById(R.id.image);
        // Ties the header and its image to scrolling, with zoom turned off.
        parallaxController = ParallaxController.with(rootView)
                .setImageView(imageView)
                .setHeaderView(headerView)
                .setZoomable(false);

        // The image area size is read only once here, so every header image for this view is
        // cropped to this size.
        Point imageAreaDimen = parallaxController.getImageAreaSize();
        imageTransformer = new TopCropTransformation(imageAreaDimen.x, imageAreaDimen.y);



        dataView = rootView.findViewById(R.id.data_view);


        // The tag lets code that holds only the root view get back to this AdvertView.
        rootView.setTag(this);
    }

    View getRootView() {
        return rootView;
    }


    /* Binds this view to the given advert and refreshes all of its parts */
    void bindAdvert(Advert advertEntryVal) {

        this.advert = advertEntryVal;

        // Tags are hidden before the details bind, so the tag row reappears only when the new
        // advert's extras carry tags.
        resetViews();


        bindButtons();
        bindDetails();
    }



    private void resetViews() {
        // Tags of the previous advert go, so an advert without tags shows none.
        dataView.findViewById(R.id.attributes).setVisibility(View.GONE);
    }


    /**
     * Wires both buttons to the advert held in the field; being run on each bind, it replaces the
     * listeners set for an earlier advert.
     */
    private void bindButtons() {

        final ToggleButton followButton = (ToggleButton) dataView.findViewById(R.id.button_follow);
        // The toggle starts from the store's followed state for this advert's id.
        followButton.setChecked(BackpageStore.getInstance(context).isFollowed(advert.getId()));

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleButton follow = (ToggleButton) v;
                // The checked state picks add or remove. Each branch then sets the toggle from the
                // store's boolean result, so a failed change leaves the toggle matching the store.
                if (follow.isChecked()) {
                    boolean monitor = BackpageStore.getInstance(context).addFollow(advert);
                    follow.setChecked(monitor);
                } else {
                    boolean unfollowed = BackpageStore.getInstance(context).removeFollow(advert.getId());
                    follow.setChecked(!unfollowed);
                }

            }
        });

        rootView.findViewById(R.id.button_moreactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show bottom-sheet with actions
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                // The cast above requires the context to be an AppCompatActivity. The dialog
                // receives the advert that is bound when the tap happens.
                AdvertActionsDialog dialog = new AdvertActionsDialog();
                dialog.setAdvert(advert);
                dialog.show(transaction, "action_dialog");
            }
        });




    }


    /** Extract the information of the current advert and display it */
    private void bindDetails() {

        /* If we have all the extra data perfectly;  */
        if (advert.getExtras() != null && 1 == advert.getExtras().flags) {
            // Only extras whose flags value is 1 count as fully loaded; no extras or any other
            // flags value leads to a new load.
            bindExtras(advert.getExtras());
        }
        /* else we need to get all the extra advert data; */
        else {
            // The loaded extras come back to this view through its ExtrasListener methods, and the
            // basic fields below are filled without waiting for them.
            advert.loadExtras(this);

        }




        // if an image url exists for listing then show
        if (advert.getLargeImageUrl() != null) {
            // Made visible again because an earlier advert without an image may have hidden the
            // header.
            headerView.setVisibility(View.VISIBLE);

            final ImageCache imageCache = ImageCache.getInstance(context);

            // The image reaches the header through imageCallback, cropped by imageTransformer to
            // the header area.
            imageCache.loadTransformed(advert.getLargeImageUrl(), imageCallback, imageTransformer);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Until extras with image URLs are known, a tap on the header image does
                    // nothing.
                    if (advert.getExtras() == null || advert.getExtras().getImageUrls() == null) {
                        return;
                    }


                    // this pass information to image slider, so user can view more pics from this list
                    Intent intent = new Intent(context, ImageSliderActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    // The slider gets the advert's image data as an ImageMemo extra.
                    intent.putExtra("advert:imagememo", new ImageMemo(advert));
                    context.startActivity(intent);

                }
            });

            final IndicatorView indicator = (IndicatorView) headerView.findViewById(R.id.indicator);

            // set indicators
            if (advert.getExtras() != null && advert.getExtras().getImageUrls() != null) {
                // The indicator count is the number of extra image URLs, for example 4 URLs set a
                // count of 4 at position 0; without URLs a count of 1 stands for the single large
                // image.
                indicator.setCountAndPosition(advert.getExtras().getImageUrls().length, 0);
            }
            else {
                indicator.setCountAndPosition(1, 0);
            }


        }
        // otherwise hide imageview
        else {
            // Without a large image URL the whole header, the indicator inside it included, is
            // hidden.
            headerView.setVisibility(View.GONE);
        }

        // body text displayed in topbar
        final TextView titleView = (TextView) dataView.findViewById(R.id.title);
        // The advert body is shown in the title view.
        titleView.setText(advert.getBody());

        // price text displayed below top-bar
        if (advert.getContact() != null) {
            // The contact text goes into the price view; when contact is null this view is left
            // untouched.
            final TextView priceView = (TextView) dataView.findViewById(R.id.price);
            priceView.setText(advert.getContact());
        }

        // set time and location info for card
        String baseInfo = advert.getTimeAgoText();
        // A time text T and location L give "T, L"; with a null location the line is just T.
        baseInfo += advert.getLocation() != null ? ", " + advert.getLocation() : "";

        final TextView infoBoxView = (TextView) dataView.findViewById(R.id.info_box);
        infoBoxView.setText(baseInfo);




    }

    /**
     * Picasso target for the header image. Each of the three callbacks shows its bitmap or
     * drawable and then has the parallax controller refresh the header.
     */
    final Target imageCallback = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            imageView.setImageBitmap(bitmap);
            parallaxController.refreshHeader();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            imageView.setImageDrawable(errorDrawable);
            parallaxController.refreshHeader();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            imageView.setImageDrawable(placeHolderDrawable);
            parallaxController.refreshHeader();
        }
    };



    /**
     * Displays the data in the given extras.
     * @param advertExtras extras loaded for the current advert
     */
    private void bindExtras(final AdExtras advertExtras) {
        // Status 0 or 1 gives "successful true"; any status of 2 or more is replaced below by
        // "Error code : " with the status and a name picked by the switch.
        String text = "successful " + (advertExtras.status < 2);


        if (advertExtras.status > 1) {
            text = "Error code : " + advertExtras.status + " : ";

            switch (advertExtras.status) {
                case AdExtras.STATUS_BLOCKED:
                    text += "AdExtras.IP_BLOCKED"; break;
                case AdExtras.STATUS_PARSE_FAILED:
                    text += "AdExtras.NOT_PARSABLE"; break;
                case AdExtras.STATUS_NO_RESPONSE:
                    text += "AdExtras.BAD_NETWORK"; break;
                default:
                    text += " BADBADBADBADBADBADBAD " + "UNKNOWN"; break;
            }
        }


        // The debug view is written on every call, whatever the flags value.
        final TextView debugView = (TextView) dataView.findViewById(R.id.debug_runnable);
        debugView.setText(text);



        // extras have been loaded
        if (1 == advertExtras.flags) {

            // if this listing has been removed then message to inform the user of that
            if (AdExtras.STATUS_REMOVED == advertExtras.status) {
                // Tested before the general error branch below, so a removed listing gets this
                // message even if STATUS_REMOVED is positive.
                final WebView desc = (WebView) dataView.findViewById(R.id.description);
                desc.loadData("This posting has been flagged for removal.", "text/html", "UTF-8");
                desc.setVisibility(View.VISIBLE);

            }
            // we failed to properly load the information for this advert
            else if (0 < advertExtras.status) {
                final WebView desc = (WebView) dataView.findViewById(R.id.description);
                desc.loadData("Error should not be extras.success == 1", "text/html", "UTF-8");

            }
            // we successfully loaded info from site, so display available information
            else {


                // set description
                final WebView description = (WebView) dataView.findViewById(R.id.description);
                // Single-column layout fits the advert HTML to the view's width, and JavaScript
                // stays off for the loaded body.
                description.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                description.getSettings().setJavaScriptEnabled(false);


                // With a null base URL and history URL the body is loaded as HTML data with no
                // page address.
                description.loadDataWithBaseURL(null, advertExtras.getBody(),
                        "text/html", "UTF-8", null);

                description.setVisibility(View.VISIBLE);


                // first display tags to key terms in description language
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                if (advertExtras.getTags() != null) {
                    final LinearLayout keyContainer = (LinearLayout) dataView.findViewById(R.id.attributes);
                    // Old tag views are cleared first, so rebinding does not double the tags.
                    keyContainer.removeAllViews();

                    for (String key : advertExtras.getTags()) {
                        // Inflating with a null parent drops the layout root's own layout params,
                        // so the container's defaults apply to each tag.
                        TextView keyText = (TextView) layoutInflater.inflate(R.layout.tag_text_layout, null);
                        keyText.setText(key);
                        keyContainer.addView(keyText);
                    }

                    keyContainer.setVisibility(View.VISIBLE);
                }


                if (advertExtras.getCoordinate() != null) {
                    // load static map image into imageview
                    final ImageView map = (ImageView) dataView.findViewById(R.id.static_map);

                    final ImageCache imageCache = ImageCache.getInstance(context);
                    // The static map image is loaded from the coordinate's map URL into the map
                    // view.
                    imageCache.loadInto(advertExtras.getCoordinate().getMapUrl(), map);


                    dataView.findViewById(R.id.map_frame).setVisibility(View.VISIBLE);

                    final Intent routeIntent = advertExtras.getCoordinate().createMapIntent();
                    // The route intent is pinned to one maps package, and the click listener is
                    // set only when some activity resolves it; otherwise no listener is set here.
                    routeIntent.setPackage("com.google.android.apps.maps");
                    if (routeIntent.resolveActivity(context.getPackageManager()) != null) {
                        map.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(routeIntent);
                            }
                        });

                    }

                }


                // The indicator count is refreshed here because extras that arrive after
                // bindDetails bring image URLs that were not known then.
                if (advert.getExtras().getImageUrls() != null) {
                    final IndicatorView indicator = (IndicatorView) headerView.findViewById(R.id.indicator);
                    indicator.setCountAndPosition(advert.getExtras().getImageUrls().length, 0);
                }




                // now display posted and updated timestamps
                final LinearLayout container = (LinearLayout) dataView.findViewById(R.id.posted_info);
                // Cleared first so the posted and updated lines are not doubled on rebind.
                container.removeAllViews();


                TextView timeText = (TextView) layoutInflater.inflate(R.layout.tag_text_layout, null);
                timeText.setText("Posted: " + advert.getExtras().getPostedText());
                container.addView(timeText);

                // display time of update only if it exists
                if (advert.getExtras().getUpdatedText() != null) {
                    timeText = (TextView) layoutInflater.inflate(R.layout.tag_text_layout, null);
                    timeText.setText("Updated: " + advert.getExtras().getUpdatedText());
                    container.addView(timeText);
                }


                // set time and location info
                advert.setLocation(advert.getExtras().getLocation());
                String baseInfo = advert.getTimeAgoText();
                baseInfo += advert.getExtras().getLocation() != null ? ", " + advert.getExtras().getLocation() : "";

                final TextView infoBoxView = (TextView) dataView.findViewById(R.id.info_box);
                infoBoxView.setText(baseInfo);






            }

            // Once extras are loaded, the spinner and the retry control are both hidden, whatever
            // the status.
            dataView.findViewById(R.id.progress_spinner).setVisibility(View.GONE);
            dataView.findViewById(R.id.progress_refresh).setVisibility(View.GONE);


        }

        // Extras are not available, so offer the user a retry
        else {

            // Any flags value other than 1 replaces the spinner with a retry control. Tapping it
            // brings the spinner back and asks the bound advert to load its extras again, with
            // this view as listener.
            final View progressSpinner, progressRefresh;
            progressSpinner = dataView.findViewById(R.id.progress_spinner);
            progressRefresh = dataView.findViewById(R.id.progress_refresh);

            progressSpinner.setVisibility(View.GONE);
            progressRefresh.setVisibility(View.VISIBLE);

            progressRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressRefresh.setVisibility(View.GONE);
                    progressSpinner.setVisibility(View.VISIBLE);
                    advert.loadExtras(AdvertView.this);
                }
            });

        }



    }


    /**
     * setAdvert must be called before the dialog is first shown, because onCreateDialog uses the
     * advert at once when there is no saved state.
     */
    public static class AdvertActionsDialog extends DialogFragment {
        private Advert advert;

        void setAdvert(Advert advert) {
            this.advert = advert;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Written under the same "advert" key that onCreateDialog reads back.
            outState.putParcelable("advert", advert);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A dialog made again after a rotation or a restore takes its advert from the state.
            if (savedInstanceState != null) {
                advert = savedInstanceState.getParcelable("advert");
            }

            // The code below reaches menu items by position, so positions 1 to 4 of the menu
            // resource must be the call, SMS, email and reply items, in that order.
            final BottomSheet dialog = new BottomSheet.Builder(getActivity())
                    .sheet(R.menu.advert_bottomsheet)
                    .listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onActionSelected(which);
                        }
                    })
                    .build();

            // do dialog menu editing regardless of the extras are available or not
            if (advert.getExtras() != null) {

                // extract available extras
                final AdExtras extras = advert.getExtras();

                // if phone account exists show it and its corresponding menu item
                if (extras.getPhoneNumbers() != null) {
                    // display phone number
                    final String phoneNum = extras.getPhoneNumbers()[0];
                    // Only the first phone number is used; a first entry N gives the titles "Call
                    // N" and "SMS N".
                    dialog.getMenu().getItem(1).setTitle("Call " + phoneNum);
                    dialog.getMenu().getItem(2).setTitle("SMS " + phoneNum);
                }
                else {
                    // hide menu items
                    dialog.getMenu().getItem(1).setVisible(false);
                    dialog.getMenu().getItem(2).setVisible(false);
                }

                // if email account exists show it and its corresponding menu item
                if (extras.getEmailLinks() != null) {
                    // display email account
                    final String emailAccount = extras.getEmailLinks()[0].split(":")[1];
                    dialog.getMenu().getItem(3).setTitle("Email " + emailAccount);
                }
                else {
                    dialog.getMenu().getItem(3).setVisible(false);
                }

                // if reply on site available;
                if (extras.getReplyUrl() == null) {
                    // When a reply URL exists, the item keeps the title from the menu resource.
                    dialog.getMenu().getItem(4).setVisible(false);
                }

            }
            else {
                // With no extras at all, positions 1 to 4 are hidden and only items outside that
                // range stay visible.
                for (int idx=1; idx < 5; ++idx)
                    dialog.getMenu().getItem(idx).setVisible(false);

            }

            return dialog;

        }

        /**
         * which is treated as the chosen item's id and matched against R.id values. Each contact
         * case checks its extras again before building a URI from them.
         */
        void onActionSelected(int which) {
            Intent target;

            switch (which) {

                case R.id.ad_share:
                    shareAdvert();
                    break;


                case R.id.ad_call:
                    if (advert.getExtras() != null && advert.getExtras().getPhoneNumbers() != null) {
                        target = new Intent(Intent.ACTION_VIEW);
                        // ACTION_VIEW with a tel: URI opens the dialer with the first number
                        // filled in.
                        target.setData(Uri.parse("tel:" + advert.getExtras().getPhoneNumbers()[0]));
                        startActivity(target);
                    }
                    break;


                case R.id.ad_sms:
                    if (advert.getExtras() != null && advert.getExtras().getPhoneNumbers() != null) {
                        target = new Intent(Intent.ACTION_VIEW);
                        target.setData(Uri.parse("tel:" + advert.getExtras().getPhoneNumbers()[0]));
                        target.putExtra("address", advert.getExtras().getPhoneNumbers()[0]);
                        target.putExtra("sms_body", "Hi! About your advertisement on Backpage.com:\n\n");
                        target.setType("vnd.android-dir/mms-sms");
                        startActivity(target);
                    }
                    break;

                case R.id.ad_email:
                    if (advert.getExtras() != null && advert.getExtras().getEmailLinks() != null) {
                        target = new Intent(Intent.ACTION_SEND);
                        target.setType("text/plain");

                        // EXTRA_EMAIL takes an array; its one address comes from the first link,
                        // split the same way as the menu title, and the subject carries the advert
                        // id.
                        target.putExtra(Intent.EXTRA_EMAIL, new String[]{advert.getExtras().getEmailLinks()[0].split(":")[1]});
                        target.putExtra(Intent.EXTRA_SUBJECT, "Reply to your ad on Backpage.com (" + advert.getId() + ")");
                        target.putExtra(Intent.EXTRA_TEXT, "Hello, I'm interested in your ad: \n\n" + advert.getBody() + "\n\n");

                        // The chooser lets the user pick the mail app for each reply.
                        startActivity(Intent.createChooser(target, "Reply via Email"));
                    }
                    break;

                case R.id.ad_reply:
                    // if user wants to reply view site and show the result
                    if (advert.getExtras() != null && advert.getExtras().getReplyUrl() != null) {
                        target = new Intent(Intent.ACTION_VIEW);
                        target.setData(Uri.parse(advert.getExtras().getReplyUrl()));
                        startActivity(target);
                    }
                    break;

                case R.id.ad_webpage:
                    // display advert webpage in browser
                    target = new Intent(Intent.ACTION_VIEW);
                    // The advert page address comes from getPageUrl.
                    target.setData(Uri.parse(advert.getPageUrl()));
                    // This action needs no extras, so it works before they load.
                    startActivity(target);
                    break;

                case R.id.ad_report:
                    if (advert.getExtras() != null && advert.getExtras().getReportUrl() != null) {
                        target = new Intent(Intent.ACTION_VIEW);
                        target.setData(Uri.parse(advert.getExtras().getReportUrl()));
                        startActivity(target);
                    }
                    break;

            }
        }

        /**
         * Crops a resource bitmap to a centred square and rounds it into a circle. A 200x100
         * bitmap gives an x offset of 100 - 50 = 50 and a 100x100 square, and a corner radius of
         * half the width, 50, makes it fully round.
         */
        private Drawable makeRoundedIcon(int resId) {
            final Bitmap square, rect = BitmapFactory.decodeResource(getResources(), resId);
            if (rect.getWidth() >= rect.getHeight()){

                square = Bitmap.createBitmap(
                        rect,
                        rect.getWidth()/2 - rect.getHeight()/2,
                        0,
                        rect.getHeight(),
                        rect.getHeight()
                );

            }else{

                square = Bitmap.createBitmap(
                        rect,
                        0,
                        rect.getHeight()/2 - rect.getWidth()/2,
                        rect.getWidth(),
                        rect.getWidth()
                );

            }

            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(getResources(), square);
            roundedDrawable.setCornerRadius((float) (square.getWidth()/2));
            roundedDrawable.setAntiAlias(true);

            return roundedDrawable;
        }

        /**
         * Shares the body and page URL as plain text through a chooser.
         */
        private void shareAdvert() {
            String shareDetails = "Hey! Take a look at this: \n\n" + advert.getBody() + "\n" + advert.getPageUrl()
                    + "\n\n" + "\n" + "- Enjoy~";

            // share this information with friends
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Check out this offer on BackPage.com :D");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareDetails);

            shareIntent.setAction(Intent.ACTION_SEND);
            startActivity(Intent.createChooser(shareIntent, "Share this offer with your friends!"));
        }

    }

    /**
     * Called when extras for an advert have been received.
     * @param fullAdvert the advert with its extras loaded
     */
    @Override
    public void onLoaded(Advert fullAdvert) {

        // only if the result matches the advert bound to this view do we continue
        // populating views with the retrieved extras
        if (advert.equals(fullAdvert))
            bindExtras(fullAdvert.getExtras());

    }

    /**
     * A failed load changes nothing in the view.
     */
    @Override
    public void onFailure() {

    }



}
