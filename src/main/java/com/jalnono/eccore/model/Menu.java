/*
 * Menu holds an event menu's config and item list as read from JSON, and turns a stored menu into
 * a scrolling grid of tappable tiles. getMenuLayout looks up the menu for an event id in
 * MenuRepository, filters its items, groups them three per row and inflates one tile view per
 * item. Every row is sized by the aspect ratio of the ic_main drawable. Colours, tint and
 * background image come from this instance's config, which must be set before the call. Marker
 * views from the first and last tiles let scroll listeners and posted checks show a down arrow, an
 * up arrow or nothing in imageViewMore.
 */
package com.jalnono.eccore.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.LocaleHelper;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.FeedStatusStore;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.customviews.MenuItemImageView;
import com.jalnono.eccore.customviews.MenuRowLayout;
import com.jalnono.eccore.util.Preferences;
import com.google.firebase.database.Exclude;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Java serialization writes config and the item list along with the menu, so Config and Item must
 * be serializable too or writing fails.
 */
public class Menu implements Serializable{

    @Exclude
    ArrayList<Tabs> tabs;

    /**
     * Gson fills this from the JSON key "config"; getMenuLayout reads colours, tint and images
     * from it and returns an empty layout when it is null.
     */
    @SerializedName("config")
    Config config;
    /**
     * Gson fills this from the JSON key "items"; getMenuLayout reads items from the menu
     * MenuRepository returns for the given id, not from this field.
     */
    @SerializedName("items")
    ArrayList<Item> itemList;

    /**
     * Keeps the given list reference; config stays null until setConfig is called, and until then
     * getMenuLayout builds no rows.
     */
    public Menu(ArrayList<Item> itemList) {

        this.itemList = itemList;
    }

    /**
     * Leaves every field null, for deserializers that create the object first and fill its fields
     * afterwards.
     */
    public Menu() {

    }

    public Config getConfig() {
        return config;
    }

    public ArrayList<Item> getItemList() {
        return itemList;
    }

    /**
     * Reports whether any part of view is on screen: getLocalVisibleRect overwrites the passed
     * rectangle with the view's visible area in its own coordinates and returns false when none of
     * it is visible, so the scroll view's hit rectangle only serves as the buffer it writes into.
     */
    private boolean isViewVisible(View view, ScrollView scrollview){
        Rect scrollBounds = new Rect();
        scrollview.getHitRect(scrollBounds);

        Rect scrollBoundsRow = new Rect();
        view.getHitRect(scrollBoundsRow);

        if (view.getLocalVisibleRect(scrollBounds)) {
            return true;
        }
        return false;
    }

    /**
     * Builds the full menu view for event id. Tiles use listener for clicks, scrollview gets
     * listeners that drive imageViewMore, headerImage and backgroundImageView are styled from
     * config, and the attendees tile is dropped unless showAttendees is true. Returns a vertical
     * container with one horizontal row per three items, or an empty container when the stored
     * menu, its items or this config is missing.
     */
    public MenuRowLayout getMenuLayout(final Context context, View.OnClickListener listener,  final ScrollView scrollview,  String id, ImageView backgroundImageView, final ImageView imageViewMore, ImageView headerImage, RelativeLayout relativeLayout, boolean showAttendees){
        // One marker view per tile: the first tile's start_context, then every later tile's
        // end_context; index 0 and the last index are compared to pick the scroll arrow.
        final ArrayList<View> mViews = new ArrayList<>();
        // Icon table keyed by name and handed to each tile's setItemImageDrawable. If one resource
        // is missing, the exception ends the sequence, so only the entries put before it are
        // present.
        HashMap<String, Drawable> drawables = new HashMap<>();

        Rect scrollBounds = new Rect();
        scrollview.getHitRect(scrollBounds);

        try {
            drawables.put("ic_attendees", context.getResources().getDrawable(AppResources.DrawableResources.ic_atendees));
            drawables.put("ic_chats", context.getResources().getDrawable(AppResources.DrawableResources.ic_chat));
            drawables.put("ic_twitter_feeds", context.getResources().getDrawable(AppResources.DrawableResources.ic_tweetfeed));
            drawables.put("ic_my_favourites", context.getResources().getDrawable(AppResources.DrawableResources.ic_favourites));
            drawables.put("ic_feeds", context.getResources().getDrawable(AppResources.DrawableResources.ic_feed));
            drawables.put("ic_floor_map", context.getResources().getDrawable(AppResources.DrawableResources.ic_floorplan));
            drawables.put("ic_my_profile", context.getResources().getDrawable(AppResources.DrawableResources.ic_profile));
            drawables.put("ic_speakers", context.getResources().getDrawable(AppResources.DrawableResources.ic_speakers));
            drawables.put("ic_sponsors", context.getResources().getDrawable(AppResources.DrawableResources.ic_sponsors));
            drawables.put("ic_login", context.getResources().getDrawable(AppResources.DrawableResources.ic_login));
            drawables.put("ic_logout", context.getResources().getDrawable(AppResources.DrawableResources.ic_logout));
            drawables.put("ic_my_schedule", context.getResources().getDrawable(AppResources.DrawableResources.ic_myagenda));
            drawables.put("ic_other", context.getResources().getDrawable(AppResources.DrawableResources.ic_info));
            drawables.put("ic_exhibitors", context.getResources().getDrawable(AppResources.DrawableResources.ic_exhibitors));
            drawables.put("ic_qr", context.getResources().getDrawable(AppResources.DrawableResources.ic_qr));
            drawables.put("ic_qa", context.getResources().getDrawable(AppResources.DrawableResources.ic_qa));
            drawables.put("ic_one_to_one", context.getResources().getDrawable(AppResources.DrawableResources.ic_onetwoone));
            drawables.put("ic_postsurvey", context.getResources().getDrawable(AppResources.DrawableResources.ic_postsurvey));
            drawables.put("ic_leads", context.getResources().getDrawable(AppResources.DrawableResources.ic_leads));
            drawables.put("ic_agenda", context.getResources().getDrawable(AppResources.DrawableResources.ic_schedule));
            drawables.put("ic_events", context.getResources().getDrawable(AppResources.DrawableResources.ic_events));
            drawables.put("ic_bus", context.getResources().getDrawable(AppResources.DrawableResources.ic_bus));
            drawables.put("ic_airplane", context.getResources().getDrawable(AppResources.DrawableResources.ic_departures));
            drawables.put("ic_building", context.getResources().getDrawable(AppResources.DrawableResources.ic_building));
            drawables.put("ic_weather", context.getResources().getDrawable(AppResources.DrawableResources.ic_weather));
            drawables.put("ic_faro", context.getResources().getDrawable(AppResources.DrawableResources.ic_faro));
            drawables.put("ic_web", context.getResources().getDrawable(AppResources.DrawableResources.ic_web));
            drawables.put("ic_running", context.getResources().getDrawable(AppResources.DrawableResources.ic_running));
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }


        // setOnScrollChangeListener needs API 23, but the test is strictly greater than M, so API
        // 23 itself also takes the ViewTreeObserver path below; both listeners apply the same
        // arrow rule on every scroll change.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener()
            {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
                {
                    Rect scrollBounds = new Rect();
                    scrollview.getHitRect(scrollBounds);
                    // With fewer than two markers there is nothing to compare, and the arrow keeps
                    // the state set by the checks posted in the tile loop.
                    if (mViews.size() <= 1 ){return;}

                    int last = mViews.size() - 1;
                    if (last > 0 && mViews.size() > 0 && scrollview!= null){
                        Rect scrollBoundsRow = new Rect();
                        scrollview.getHitRect(scrollBoundsRow);

                        // first tells whether the first tile's marker is on screen, lastBool
                        // whether the last tile's marker is.
                        boolean first = mViews.get(0).getLocalVisibleRect(scrollBoundsRow);
                        boolean lastBool = mViews.get(last).getLocalVisibleRect(scrollBoundsRow);

                        if (lastBool == false) {
                            // Last item is out of view: show the down arrow
                            imageViewMore.setVisibility(View.VISIBLE);
                            Drawable right = context.getResources().getDrawable(AppResources.DrawableResources.ic_arrow_drop_down_black_24dp);

                            // The arrow drawable is tinted with config's tint colour through
                            // EventColorManager, read at scroll time.
                            Drawable img = EventColorManager.getInstance().getDrawableSetColor(right, config.getTintColor());
                            imageViewMore.setImageDrawable(img);
                        }else if(lastBool == true  &&  first == false) {
                            Drawable right = context.getResources().getDrawable(AppResources.DrawableResources.ic_arrow_drop_up_black_24dp);

                            Drawable img = EventColorManager.getInstance().getDrawableSetColor(right, config.getTintColor());
                            imageViewMore.setImageDrawable(img);
                            imageViewMore.setVisibility(View.VISIBLE);

                        } else {
                            // First and last items are in view: hide the arrow
                            imageViewMore.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });


        }else{
            // The tree-wide listener fires when anything in the view tree scrolls, not only this
            // scroll view, and applies the same arrow rule.
            scrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {

                    // Only an empty list returns here; a single marker gives last of 0, which the
                    // next test rejects, so this path also needs two markers.
                    if(mViews.size() <= 0 ) return;

                    int last = mViews.size() - 1;
                    if((last) > 0 && mViews.size() > 0 && scrollview!= null){
                        Rect scrollBounds = new Rect();
                        scrollview.getHitRect(scrollBounds);

                    boolean first = mViews.get(0).getLocalVisibleRect(scrollBounds);
                    boolean lastBool =  mViews.get(last).getLocalVisibleRect(scrollBounds);


                        if (lastBool == false ) {
                            // Last item is out of view: show the down arrow
                            imageViewMore.setVisibility(View.VISIBLE);
                            Drawable right = context.getResources().getDrawable(AppResources.DrawableResources.ic_arrow_drop_down_black_24dp);

                            Drawable img = EventColorManager.getInstance().getDrawableSetColor(right, config.getTintColor());
                            imageViewMore.setImageDrawable(img);
                        } else if (lastBool == true && first == false ) {
                            Drawable right = context.getResources().getDrawable(AppResources.DrawableResources.ic_arrow_drop_up_black_24dp);

                            Drawable img = EventColorManager.getInstance().getDrawableSetColor(right, config.getTintColor());
                            imageViewMore.setImageDrawable(img);
                            imageViewMore.setVisibility(View.VISIBLE);

                        } else {
                            // First and last items are in view: hide the arrow
                            imageViewMore.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        }

        String color = "";

        if (!color.equals("") && MenuRepository.getInstance(context).getMenu(id).getConfig() != null
                && MenuRepository.getInstance(context).getMenu(id).getConfig().getBackgorundColor() != null) {
            color = MenuRepository.getInstance(context).getMenu(id).getConfig().getBackgorundColor();
            if ( color != null &&  !color.equals("")) {
                relativeLayout.setBackgroundColor(Color.parseColor(color));
            }
        }


        // Screen metrics in pixels; the header, row and tile sizes below all derive from
        // widthPixels.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        CommonUtils.convertPxToDp(context, metrics.heightPixels);
        CommonUtils.convertPxToDp(context, metrics.widthPixels);
        CommonUtils.convertPxToDp(context, 25);

        int widthCircle = (metrics.widthPixels / 3);
        int heightCircle = (metrics.widthPixels / 3);

        // Outer vertical container that receives one row layout per group of three items, at least
        // the full screen width wide.
        MenuRowLayout menuRowLayout = new MenuRowLayout(context);
        menuRowLayout.setMinimumWidth(metrics.widthPixels);

        ArrayList<Row> rowItems = new ArrayList<>();
        ArrayList<Item> dbList = new ArrayList<>();

        // Items come from the stored menu for this id, while colours and images come from this
        // instance's config; the two need not be the same object.
        Menu menu = MenuRepository.getInstance(context).getMenu(id);

        // All three must be present; otherwise everything below is skipped and the container is
        // returned without rows.
        if (menu != null && menu.getItemList() != null && config != null) {


            // Skip the attendees button unless showAttendees is set.
                for(Item item: menu.getItemList()){
                        // Items are matched on their action string here and in the tile loop, so
                        // each item needs a non-null action or equals throws.
                        if(item.getAction().equals("attendees") && !showAttendees){
                            continue;
                        }
                        dbList.add(item);
                }


            ArrayList<Item> arrayList = new ArrayList<>();

                Row row = new Row("", arrayList);

                // it_0 only carries header values taken from config; it is never placed in a row.
                Item it_0 = new Item(config.getBackgorundColor(), config.getHeaderImage(), "", "", "30", "main", "", false, 100,  config.getTintColor(), "");

                // The ic_main drawable's intrinsic size sets the aspect ratio for the header,
                // every row and main tiles.
                Drawable img_0 = context.getResources().getDrawable(AppResources.DrawableResources.ic_main);
                int width0 = img_0.getIntrinsicWidth();
                int height0= img_0.getIntrinsicHeight();

                // Scales the drawable's height to the screen width, multiplying before the integer
                // division to keep precision; a 1080-pixel screen and a 360 by 240 drawable give
                // 1080*240/360 = 720 pixels.
                int h =   (metrics.widthPixels*height0)/width0;


                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        h
                );

                // The header spans the parent width at height h.
                headerImage.setLayoutParams(layoutParams);
                // parseColor throws on an unparsable string. A null or empty colour skips it.
                if(getConfig().getBackgorundColor() != null && !getConfig().getBackgorundColor().equals(""))
                    headerImage.setBackgroundColor(Color.parseColor(this.getConfig().getBackgorundColor()));
                // The string it_0 returns from getBackgorundColor is used as an image address:
                // when non-empty Glide loads it center-cropped into the header, otherwise the
                // header background, including any colour set just above, becomes transparent.
                String url = it_0.getBackgorundColor();
                if (!it_0.getBackgorundColor().equals("")) {

                    Glide
                            .with(context)
                            .load(url)
                            .centerCrop()
                            .into(headerImage);
                } else {
                    headerImage.setBackgroundColor(Color.TRANSPARENT);
                }

                // Group the items into rows of three
                int cont = 3;
                // cont starts at 3, so the first item opens a new row in place of the placeholder
                // above. Each Row keeps a reference to arrayList, so items appended later land in
                // it; seven items give rows of 3, 3 and 1, opened at cont 3, 6 and 9.
                for (Item item : dbList) {
                    if (cont % 3 == 0) {
                        arrayList = new ArrayList<>();
                        row = new Row("", arrayList);
                        arrayList.add(item);
                        rowItems.add(row);
                    } else if (cont % 3 != 0) {
                        arrayList.add(item);
                    }
                    cont++;
                }

                // The container stacks rows vertically and fills its parent.
                menuRowLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams row_details = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                menuRowLayout.setLayoutParams(row_details);

                // A non-empty background colour paints the container and scroll view and tints
                // backgroundImageView; Color.parseColor throws IllegalArgumentException on a
                // string it cannot parse.
                if(getConfig().getBackgorundColor()!=null && !getConfig().getBackgorundColor().equals("")) {
                    menuRowLayout.setBackgroundColor(Color.parseColor(getConfig().getBackgorundColor()));
                    scrollview.setBackgroundColor(Color.parseColor(this.getConfig().getBackgorundColor()));
                    backgroundImageView.setColorFilter(Color.parseColor(this.getConfig().getBackgorundColor()));
                }

                // Running after the colour step, a background image takes precedence: the
                // container and scroll view turn transparent, and the transparent colour filter
                // leaves the loaded image's colours unchanged.
                if (getConfig().getBackgroundImage() != null && !getConfig().getBackgroundImage().equals("")) {
                    Picasso.with(context).load(getConfig().getBackgroundImage()).into(backgroundImageView);
                    menuRowLayout.setBackgroundColor(Color.TRANSPARENT);
                    scrollview.setBackgroundColor(Color.TRANSPARENT);

                    backgroundImageView.setColorFilter(Color.TRANSPARENT);
                }








            // kont counts tiles across all rows, so only the very first tile of the grid
            // contributes its start marker.
            int kont = 0;
            for (Row row1 : rowItems) {

                // Each row is a horizontal strip of height h across the width; tiles are added
                // left to right.
                MenuRowLayout rowLayout = new MenuRowLayout(context);
                RelativeLayout.LayoutParams row_det = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        h
                );
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(row_det);
                rowLayout.setWeightSum(100);
                rowLayout.setBackgroundColor(Color.TRANSPARENT);


                             for (final Item item : row1.getItemlist(true)) {

                    int inflaterBtn = AppResources.LayoutResources.item_menu_view;
                    // Inflating with a null parent drops the root's XML layout params, which is
                    // why explicit params are set on the view further down.
                    View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(inflaterBtn, null);

                    MenuItemImageView menuBtnImg = view.findViewById(AppResources.IdResources.menu_btn);
                    TextView menuBtnTxt = view.findViewById(AppResources.IdResources.menu_txt);
                    CustomImageView imgAlert = view.findViewById(AppResources.IdResources.ic_alert);
                    // The alert badge starts hidden; only the feeds and chats branches can show
                    // it.
                    imgAlert.setVisibility(View.GONE);

                    View start_context = view.findViewById(AppResources.IdResources.start_context);
                    View end_context = view.findViewById(AppResources.IdResources.end_context);

                    ProgressBar progressBar = view.findViewById(AppResources.IdResources.progressbar);

                    // A null or empty title colour leaves the progress bar untinted, as the text
                    // colour below also tolerates them.
                    if (item.getTitleColor() != null && !item.getTitleColor().equals(""))
                        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(item.getTitleColor()), PorterDuff.Mode.SRC_IN);


                    // Only the very first item tracks its start; all later items track their end
                    if(kont == 0){
                        mViews.add(start_context);
                    }else{
                        mViews.add(end_context);
                    }
                    kont++;

                    //Max columns 3
                    int width = (metrics.widthPixels / 3);
                    // Default tile is a third of the screen width at row height h; a 1080-pixel
                    // screen gives 360-pixel tiles, three of which fill a row exactly.
                    int height = h;

                    // A main tile spans the full screen width, hides its label and loads the
                    // item's getBackgorundColor string as an image with Picasso, going transparent
                    // when that string is empty.
                    if(item.getAction().equals("main")){




                    width = metrics.widthPixels;
                    Drawable img = context.getResources().getDrawable(AppResources.DrawableResources.ic_main);

                    int widthTile = img.getIntrinsicWidth();

                    int heightTile = img.getIntrinsicHeight();

                    // calcular la altura proporcional segun el ancho que deseas
                    int height_ = metrics.widthPixels;
                    // Same formula as h, so a main tile is exactly as tall as the row.
                    height_ = metrics.widthPixels*heightTile/widthTile;

                    // asignar las nuevas medidas de alto y ancho a la imagen

                    height = height_;


                        RelativeLayout.LayoutParams layoutToolbar = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                height
                        );
                        menuBtnImg.setLayoutParams(layoutToolbar);
                         menuBtnTxt.setVisibility(View.GONE);
                        String url2 = item.getBackgorundColor();
                        if (!item.getBackgorundColor().equals("")) {

                            Picasso.with(context).load(url2).into(menuBtnImg);
                        } else {
                            menuBtnImg.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }

                    // Zero margins keep tiles at exactly their computed width, with no gaps.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.setMargins(0,0,0,0);

                    view.setLayoutParams(params);

                    // A non-empty icon address is loaded into the tile image with Picasso, for
                    // main tiles too; Picasso cancels the earlier request on the same ImageView,
                    // so the icon replaces the image loaded above.
                    if (!item.getIcon().equals("")) {
                        Picasso.with(context).load(item.getIcon()).into(menuBtnImg);
                    }

                     // A null or empty title colour makes the label transparent, hiding the text
                     // but keeping its space.
                     int titleColor = item.getTitleColor() == null || item.getTitleColor().equals("") ? Color.TRANSPARENT : Color.parseColor(item.getTitleColor());

                    menuBtnTxt.setTextColor(titleColor);
                     // The shown label comes from LocaleHelper.getMenuString, given the action,
                     // context and the item's own title.
                     menuBtnTxt.setText(LocaleHelper.getMenuString(item.getAction(),context,item.getTitle()));

                    // The private flag rides on the view as a tag under tag_private, where click
                    // handling can read it.
                    view.setTag(AppResources.IdResources.tag_private,item.isPrivate());

                    // Every tile shares one listener, so the view id assigned below is what tells
                    // the actions apart; tiles whose action matches no branch keep whatever id the
                    // inflated layout gave them.
                    view.setOnClickListener(listener);
                    // A none tile gets its image background cleared and no id.
                    if(item.getAction().equals("none")){
                        menuBtnImg.setBackground(null);
                    }else if (item.getAction().equals("attendees")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_attendees);

                    }else if (item.getAction().equals("speakers")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_ponents);

                    }else if (item.getAction().equals("sponsors")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_sponsors);

                    } else if (item.getAction().equals("qr")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_qr);

                    } else if (item.getAction().equals("agenda")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_schedule);

                    } else if (item.getAction().equals("my_profile")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_myprofile);

                    } else if (item.getAction().equals("my_schedule")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_myschedule);

                    } else if (item.getAction().equals("events")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_events);

                    } else if (item.getAction().equals("tabs")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_tabs);
                        // A tabs tile shows its raw title instead of the localized label and
                        // carries the item's object under tag_web.
                        menuBtnTxt.setText(item.getTitle());
                        view.setTag(AppResources.IdResources.tag_web, item.getObject());


                    } else if (item.getAction().equals("my_favourites")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_myfavorites);

                    } else if (item.getAction().equals("floor_map") || item.getAction().equals("floor_plan")) {

                        // floor_map and floor_plan are two spellings that lead to the same maps
                        // id.
                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_maps);

                    } else if (item.getAction().equals("feeds")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_feed);


                        // When any feed for this event is unread, the alert badge is shown, tinted
                        // with the item's title colour.
                        if(FeedStatusStore.getInstance(context).isAnyFeedNotRead(id)){
                            Drawable alertIcon = context.getResources().getDrawable(AppResources.DrawableResources.ic_icon_alert_menu);
                            Drawable tintedAlert = EventColorManager.getInstance().getDrawableSetColor(alertIcon,item.getTitleColor());
                            imgAlert.setImageDrawable(tintedAlert);
                            imgAlert.setVisibility(View.VISIBLE);

                        }
                        else{
                            menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        }

                    } else if (item.getAction().equals("exhibitors")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_exhibitors);

                    }else if (item.getAction().equals("embed_web")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_web);
                        // tag_web carries the item's object for the click handler, as it does for
                        // tabs, web, qa, one-to-one, survey, twitter and login tiles.
                        view.setTag(AppResources.IdResources.tag_web, item.getObject());
                    } else if (item.getAction().equals("web")) {




                            // A web item titled exactly Q&A, case included, gets the same id as
                            // the qa action; any other title gets the external web id.
                            if(item.getTitle().equals("Q&A")){
                                view.setId(AppResources.IdResources.btn_menu_qa);
                            }else{
                                view.setId(AppResources.IdResources.btn_menu_extweb);
                            }

                            menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                            view.setTag(AppResources.IdResources.tag_web, item.getObject());


                    } else if (item.getAction().equals("qa")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_qa);
                        view.setTag(AppResources.IdResources.tag_web, item.getObject());

                    } else if (item.getAction().equals("121")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_onetwoone);
                        view.setTag(AppResources.IdResources.tag_web, item.getObject());

                    }else if (item.getAction().equals("post_survey")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_postsurvey);
                        view.setTag(AppResources.IdResources.tag_web, item.getObject());

                    }

                    // chats, leads and the twitter/login pair are separate if statements after the
                    // main chain; each compares against a different literal, so at most one action
                    // branch runs per item.
                    if (item.getAction().equals("chats")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        // user is null when UserDatabase holds no user, and is passed on as is to
                        // the unread check below.
                        User user = UserDatabase.getInstance(context).getUser();
                        if(user != null){
                            Boolean isAttendee = AttendeeDatabase.getInstance(context).isUserAttendee(user.getId(),id);
                            Boolean.TRUE.equals(isAttendee);
                        }

                        // The badge shows when ChatDatabase reports an unread chat for this event
                        // or when the boolean stored in Preferences under a key built from id is
                        // true; that preference defaults to false.
                        boolean anyPrivate = Preferences.getBoolean("false"+id,false,context);
                        if(ChatDatabase.getInstance(context).isAnyChatNotReadWithOrWithoutUser(id,user)
                              || anyPrivate){
                            Drawable alertIcon = context.getResources().getDrawable(AppResources.DrawableResources.ic_icon_alert_menu);
                            Drawable tintedAlert = EventColorManager.getInstance().getDrawableSetColor(alertIcon,item.getTitleColor());
                            imgAlert.setImageDrawable(tintedAlert);
                            imgAlert.setVisibility(View.VISIBLE);

                        }

                        view.setId(AppResources.IdResources.btn_menu_chat);
                    }

                    if (item.getAction().equals("leads")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setId(AppResources.IdResources.btn_menu_leads);

                    }

                    // twitter_feeds and login leave the progress bar as setItemImageDrawable left
                    // it; the else below hides it for every other action, including the ones
                    // handled above.
                    if (item.getAction().equals("twitter_feeds")) {


                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);

                        view.setId(AppResources.IdResources.btn_menu_twitter);

                        view.setTag(AppResources.IdResources.tag_web, item.getObject());

                    }   else if (item.getAction().equals("login")) {

                        menuBtnImg.setItemImageDrawable(context,item,drawables,progressBar);
                        view.setTag(AppResources.IdResources.tag_web, item.getObject());
                        view.setId(AppResources.IdResources.btn_menu_login);

                        // With a user stored in DatabaseHandler the login tile shows its second
                        // title, and an icon whose address lacks "http" is replaced by the logout
                        // drawable tinted with the title colour.
                        User user = new DatabaseHandler(context).getUser();
                        if(user != null){

                            menuBtnTxt.setText(item.getSecondTitle());

                            if(!(item.getIcon().contains("http"))) {
                                Drawable alertIcon = context.getResources().getDrawable(AppResources.DrawableResources.ic_logout);
                                Drawable tintedAlert = EventColorManager.getInstance().getDrawableSetColor(alertIcon, item.getTitleColor());
                                menuBtnImg.setImageDrawable(tintedAlert);
                            }
                        }

                   }
                    else{
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    // A transparent tile background lets the row, container or background image
                    // show through.
                    view.setBackgroundColor(Color.TRANSPARENT);
                    rowLayout.addView(view);

                    // The listeners only react to scrolling, so a check is posted to the scroll
                    // view's queue to set the arrow's first state. One is posted per tile, and
                    // each reads mViews when it runs, applying the same rule as the listeners.
                    scrollview.post(new Runnable() {
                        @Override
                        public void run() {


                            // mViews is never empty here because this tile's marker was added
                            // before the post; with one marker, first and last are the same view.
                            int last = mViews.size() - 1;

                            boolean itemVisibleEnd = isViewVisible(mViews.get(last), scrollview);
                            boolean itemFisrt = isViewVisible(mViews.get(0), scrollview);

                            Rect scrollBounds = new Rect();
                            scrollview.getHitRect(scrollBounds);

                            if (itemVisibleEnd == false) {
                                // Last item is out of view: show the down arrow
                                imageViewMore.setVisibility(View.VISIBLE);
                                Drawable right = context.getResources().getDrawable(AppResources.DrawableResources.ic_arrow_drop_down_black_24dp);

                                Drawable img = EventColorManager.getInstance().getDrawableSetColor(right, config.getTintColor());
                                imageViewMore.setImageDrawable(img);
                            }else if(itemVisibleEnd == true  &&  itemFisrt == false) {
                                Drawable right = context.getResources().getDrawable(AppResources.DrawableResources.ic_arrow_drop_up_black_24dp);

                                Drawable img = EventColorManager.getInstance().getDrawableSetColor(right, config.getTintColor());
                                imageViewMore.setImageDrawable(img);
                                imageViewMore.setVisibility(View.VISIBLE);

                            } else {
                                // First and last items are in view: hide the arrow
                                imageViewMore.setVisibility(View.INVISIBLE);
                            }

                        }
                    });


                }

                // The finished row goes below the rows added earlier.
                menuRowLayout.addView(rowLayout);

            }

 return menuRowLayout;



        }
        // Reached only when the stored menu, its item list or this config is missing; the
        // container returned has no rows.
        System.out.println("-- -- MENU NULL" );
        return menuRowLayout;
    }

    /**
     * getMenuLayout builds nothing while config is null, so set it before calling that method on
     * menus made with the list constructor.
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Replaces the list reference; getMenuLayout still takes its items from MenuRepository.
     */
    public void setItemList(ArrayList<Item> itemList) {
        this.itemList = itemList;
    }


}
