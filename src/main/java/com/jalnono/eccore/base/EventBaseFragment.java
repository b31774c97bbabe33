/*
 * Base fragment that subclasses call to persist small values, to style the support action bar and
 * search view with per-event colors, and to show progress dialogs, alerts and analytics events.
 * Values live in the host activity's private preferences under the keys FILTER, state and IMAGE,
 * so fragments of the same activity share them. onCreate loads the event configurations from
 * EventDatabase into EventColorManager, and the styling methods then look colors up by event id.
 * One progress dialog at a time is kept in a field: showProgress replaces it and dismissProgress
 * releases it. Many helpers use getActivity() or getContext(), so they expect the fragment to be
 * attached.
 */
package com.jalnono.eccore.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.jalnono.resources2.AppResources.StringIds;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.LocaleHelper;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.AnalyticsManager;

import java.io.File;

public class EventBaseFragment extends Fragment {

    public SearchView searchView;

    /**
     * Holds the dialog created by showProgress until dismissProgress nulls it. At most one is
     * tracked, because showProgress dismisses a showing dialog before creating the next.
     */
    private ProgressDialog progressDialog;

    /**
     * Returns the id saved by saveStreamFilterId, or "" when the fragment is detached or nothing
     * was saved.
     */
    public String getStreamFilterId() {
        String streamFilterId = "";
        if (getActivity() != null) {
            streamFilterId = getActivity().getPreferences(Context.MODE_PRIVATE).getString("FILTER", "");
        }
        return streamFilterId;
    }

    public DatabaseHandler getDatabaseHandler(Context context) {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        return databaseHandler;
    }

    /**
     * Stores the int under "state" with commit(), which writes synchronously. Any exception, such
     * as the null activity of a detached fragment, is printed and swallowed, so the value is then
     * silently not saved.
     */
    public void saveState (int estado) {
        try {
            SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("state", estado);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike saveState there is no try block or null check, so this must run while attached.
     * getStreamFilterId reads the value back under the same "FILTER" key.
     */
    public void saveStreamFilterId(String streamFilterId) {
        SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("FILTER", streamFilterId);
        editor.commit();
    }

    /**
     * Returns null when detached, when no "IMAGE" value is stored, or when the stored path is
     * "/img/user2.png". Any other value becomes a File whose existence is not checked.
     */
    public File getMyProfileImage() {
        File file = null;
        if (getActivity()!=null) {
            String value = getActivity().getPreferences(Context.MODE_PRIVATE).getString("IMAGE", "");
            if (!value.equals("")) {
                if (value.equals("/img/user2.png")) {
                    file = null;
                } else {
                    file = new File(value);
                }

            }
        }
        return file;
    }

    /**
     * Writes the path that getMyProfileImage reads back; storing "/img/user2.png" makes that
     * getter return null. Requires an attached fragment.
     */
    public void saveMyProfileImage(String path) {
        SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("IMAGE", path);
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors are reloaded on each onCreate, so lookups by event id made after super.onCreate
        // see the configurations currently in the database.
        EventColorManager.getInstance().setcolorsIfNeeded(EventDatabase.getInstance(getContext()).getConfigList());
    }

    /**
     * Steps run in this order: collapse the action view, clear the query without submitting it,
     * drop focus, then show the icon. A null view is ignored.
     */
    public void closeSearchView(SearchView searchView) {
        if (searchView != null) {
            searchView.onActionViewCollapsed();
            searchView.setQuery("", false);
            searchView.clearFocus();
            searchView.setIconified(true);
        }
    }

    /**
     * Assumes the host is an AppCompatActivity with a support action bar. The background drawable
     * is tinted with the map-based bar color, which is white when the event has no entry.
     */
    public void setActionBarStyle(String eventId) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(EventColorManager.getInstance().getDrawableBarColorEvent(getResources().getDrawable(AppResources.DrawableResources.bg_default_inverse_button_selector), eventId));
    }
    /**
     * Same as above, but the bar color is read from EventDatabase and falls back to #ba9660.
     * Nothing happens when context is null.
     */
    public void setActionBarStyle(String eventId, Context context) {
        if (context != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(EventColorManager.getInstance().getDrawableBarColorEvent(getResources().getDrawable(AppResources.DrawableResources.bg_default_inverse_button_selector), eventId,context));
        }
    }

    public void setSearchView(SearchView searchView, String eventId) {
        // SearchView is a ViewGroup, so its whole child tree is walked.
        applyColorToAllViews(searchView, eventId);
    }

    // Recursively tints icons and texts of the view tree with the event's bar tint color
    private void applyColorToAllViews(ViewGroup vg, String eventId) {
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = vg.getChildAt(i);
            if (childView instanceof ViewGroup) {
                if (childView instanceof LinearLayout) {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.RING);
                    shape.setStroke(1, EventColorManager.getInstance().getBarTintColor(eventId));
                    // Nested layouts get a transparent background before recursion continues into
                    // their children. Views that are neither a ViewGroup, an ImageView nor a
                    // TextView are left unchanged.
                    childView.setBackgroundColor(Color.TRANSPARENT);
                }
                applyColorToAllViews((ViewGroup) childView, eventId);
            } else if (childView instanceof ImageView) {
                ImageView imageView = (ImageView) childView;
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, EventColorManager.getInstance().getBarTintColor(eventId));
                    imageView.setImageDrawable(drawable);
                }
            } else if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                textView.setTextColor(EventColorManager.getInstance().getBarTintColor(eventId));
                // Hint color: getTextColor returns 0xFFFFFFFF. Masking with 0xe3e3e3 gives
                // 0x00E3E3E3, and OR-ing 0x80000000 sets alpha to 0x80, giving the
                // half-transparent 0x80E3E3E3.
                textView.setHintTextColor(EventColorManager.getInstance().getTextColor(eventId) & 0xe3e3e3 | 0x80000000);
            }
        }
    }

    @Override
    public void onResume() {
        // The locale is applied before super.onResume(), so subclass code that follows its own
        // super.onResume() call already runs with it.
        LocaleHelper.setLanguage(getContext());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setTitle(String typeAction,String eventId, android.support.v7.app.ActionBar mCustomActionBar, int menuSection) {
        // Expects the action bar's custom view to contain the four title TextViews and the action
        // button. If one is missing, findViewById returns null and the calls below throw.
        View view = mCustomActionBar.getCustomView();
        String title = "";
        TextView str_section_title = (TextView) view.findViewById(AppResources.IdResources.title_text);
        TextView str_title = (TextView) view.findViewById(AppResources.IdResources.title_text_0);
        TextView str_secondary_title = (TextView) view.findViewById(AppResources.IdResources.title_text_2);
        TextView str_third_title = (TextView) view.findViewById(AppResources.IdResources.title_text_3);
        // All four titles are hidden first, so at most one is visible when the method returns;
        // none is shown when typeAction is "".
        str_section_title.setVisibility(View.GONE);
        str_secondary_title.setVisibility(View.GONE);
        str_third_title.setVisibility(View.GONE);
        str_title.setVisibility(View.GONE);
        ImageView img_btn = (ImageView)view.findViewById(AppResources.IdResources.action_bar_btn);
        str_section_title.setTextColor(EventColorManager.getInstance().getBarTintColor(eventId));
        str_title.setTextColor(EventColorManager.getInstance().getBarTintColor(eventId));
        str_secondary_title.setTextColor(EventColorManager.getInstance().getBarTintColor(eventId));
        str_third_title.setTextColor(EventColorManager.getInstance().getBarTintColor(eventId));
        img_btn.setImageDrawable(EventColorManager.getInstance().getDrawableBarTintColorEvent(getContext().getResources().getDrawable(AppResources.DrawableResources.selector),eventId,getContext()));


        if (!typeAction.equals("")) {
            // A non-empty stored menu title for this event and action is localized through
            // LocaleHelper.getMenuString. An empty one falls back to a title derived from the
            // action alone.
            title = MenuRepository.getInstance(getContext()).getItemTitle(eventId, typeAction);
            if (!title.equals("")) {
                title = LocaleHelper.getMenuString(typeAction, getContext(), title);
            } else {
                title = LocaleHelper.getMenuStringFromAction(getContext(), typeAction);
            }

            // menuSection picks the view: 0 is the main title, 1 the section, 2 the secondary and
            // 3 the third title. For example, 2 shows the text in title_text_2, and any other
            // value leaves every title hidden.
            if (menuSection == 1) {
                str_section_title.setText(title);
                str_section_title.setVisibility(View.VISIBLE);
            } else if (menuSection == 2) {
                str_secondary_title.setText(title);
                str_secondary_title.setVisibility(View.VISIBLE);
            } else if (menuSection == 3) {
                str_third_title.setText(title);
                str_third_title.setVisibility(View.VISIBLE);
            } else if (menuSection == 0) {
                str_title.setText(title);
                str_title.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setMenuIcon(ActionBar actionBar, final MenuClickListener listener) {
        View view = actionBar.getCustomView();
        ImageView img_btn = (ImageView)view.findViewById(AppResources.IdResources.action_bar_btn);
        // Replaces any earlier click handler on the action button; with a null listener, clicks do
        // nothing.
        img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onMenuClicked();
                }
            }
        });
    }
    public void hideMenuIcon(ActionBar actionBar) {
        View view = actionBar.getCustomView();
        ImageView img_btn = (ImageView)view.findViewById(AppResources.IdResources.action_bar_btn);
        img_btn.setVisibility(View.GONE);
    }

    public void hideActionbar (boolean hide) {
        // Same AppCompatActivity and support action bar assumption as setActionBarStyle.
        if (hide) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }
    }

    protected void showProgress(String message, String title) {
        if (progressDialog != null && progressDialog.isShowing()){
            dismissProgress();
        }
        // The user cannot close the dialog with back or an outside touch, only with its Cancel
        // button. Creation errors, such as getContext() being null when detached, are printed and
        // swallowed, and no dialog appears.
        try {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getContext().getResources().getString(AppResources.StringResources.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The filter returns true for every request, so Cancel stops all pending
                    // requests in the shared Volley queue, not only those of this screen. The
                    // field keeps the dismissed dialog until dismissProgress clears it.
                    RequestQueueManager.getInstance(getContext()).getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
                        @Override
                        public boolean apply(Request<?> request) {
                            return true;
                        }
                    });
                    dialog.dismiss();
                }
            });

            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUserAlertForLogin(UserRegistrationListener userRegistrationListener, Context context) {
        CommonUtils.showAlertUserLogged(context.getString(AppResources.StringResources.user_registration_required), userRegistrationListener, context);
    }

    public void showUserAlertForLoginWithEventId(UserRegistrationListener userRegistrationListener, Context context, String eventId) {
        // Same registration-required message as showUserAlertForLogin, but eventId is also handed
        // to CommonUtils.
        CommonUtils.showUserAlertForLoginWithEventId(context.getString(AppResources.StringResources.user_registration_required), userRegistrationListener, context, eventId);
    }

    public void showAlertMessage (String message, Context context) {
        CommonUtils.showAlert(message,context);
    }

    public void showAlertNotAttendee (Context context) {
        CommonUtils.showAlert(context.getString(AppResources.StringResources.user_attendance_required), context);
    }

    protected void showAlert(String message) {
        // Non-cancelable alert titled with the app name. Only its "OK" button, whose label is a
        // literal rather than a resource, closes it.
        new AlertDialog.Builder(getContext())
                .setTitle(getResources().getString(StringIds.app_name_title))
                .setMessage(message)
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    protected void dismissProgress() {
        // Does nothing when no dialog is held. Clearing the field lets the next showProgress start
        // without a dialog to dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void setFirebaseAnalitycs(String action, String label) {
        // The category is the runtime class name, so each subclass logs under its own fully
        // qualified name.
        AnalyticsManager.getInstance(getContext()).logEvent(this.getClass().getName(), action, label);
    }


}
