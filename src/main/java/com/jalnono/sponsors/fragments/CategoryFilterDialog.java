/*
 * A dialog fragment that lets the user pick one sponsor category, or none, to filter an event's
 * sponsor list. onCreateView reads the event id from the arguments, inflates the root layout and a
 * separate OK/Cancel bar, and wires both buttons before refresh builds a radio group from the
 * categories stored in the database. OK looks up the checked button's tag and passes that
 * category, or null, to the listener given through setlistener, then dismisses. refresh needs
 * llLayoutStream and buttonsView to be set first, which is why it runs at the end of onCreateView.
 */
package com.jalnono.sponsors.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseFragment;
import com.jalnono.eccore.customviews.CustomButtom;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.SponsorStreamRefreshListener;
import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

@SuppressWarnings({"NullableProblems", "deprecation", "ResultOfMethodCallIgnored"})
public class CategoryFilterDialog extends BaseFragment implements ResponseListener {
    RadioGroup radioGroup;
    private SponsorStreamRefreshListener listener;
    private LinearLayout llLayoutStream;
    private String eventId;
    private View buttonsView;
    private ArrayList<SponsorCategory> categories = new ArrayList<>();

    public CategoryFilterDialog() {
    }

    // The event id travels in the fragment arguments so it survives recreation; onCreateView reads
    // it back under the same key.
    public static CategoryFilterDialog newInstance(String eventId) {
        CategoryFilterDialog h = new CategoryFilterDialog();
        Bundle b = new Bundle();
        b.putString(ParamKeys.eventIdKey, eventId);
        h.setArguments(b);
        return h;
    }

    // Reloads the category list and adds a new radio group followed by the button bar to the
    // layout, so the buttons appear under the choices.
    private void refresh() {
        if (this.categories != null) {
            this.categories.clear();
        } else {
            this.categories = new ArrayList<>();
        }
        this.categories.addAll(getDatabaseHandler(getContext()).getCategoriesOfSponsorsByEventId(eventId));

        radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(LinearLayout.VERTICAL);

        radioGroup.setDividerPadding(5);
        // One LayoutParams object, with a margin of 25 on each side, is shared by the group and
        // every button.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(25, 25, 25, 25);

        radioGroup.setLayoutParams(params);

        // The first button has no tag, so choosing it yields a null category, meaning no filter.
        RadioButton allRadioButton = new RadioButton(getContext());
        allRadioButton.setText(getString(Resources2.StringIds.filter_stream_none));
        allRadioButton.setLayoutParams(params);
        radioGroup.addView(allRadioButton);

        for (SponsorCategory category : categories) {
            RadioButton catRadioButton = new RadioButton(getContext());
            // Each category button carries its category as its tag; OK reads it back from there.
            catRadioButton.setTag(category);
            catRadioButton.setText(category.getName());
            catRadioButton.setLayoutParams(params);
            radioGroup.addView(catRadioButton);
        }
        llLayoutStream.addView(radioGroup);
        llLayoutStream.addView(buttonsView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(Resources2.Layout.dialog_fragment_stream, container, false);
        buttonsView = inflater.inflate(Resources2.Layout.btns_ok_cancel, container, false);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKey);
        }

        llLayoutStream = (LinearLayout) rootView.findViewById(Resources2.Id.activity_main);

        CustomButtom ok = (CustomButtom) buttonsView.findViewById(Resources2.Id.stream_filter_ok);
        CustomButtom cancel = (CustomButtom) buttonsView.findViewById(Resources2.Id.stream_filter_cancel);

        ok.setColor(eventId, null);
        cancel.setColor(eventId, null);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryFilterDialog.this.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns -1 when nothing is checked; findViewById then finds nothing,
                // radioSexButton stays null and sCat stays null, the same as choosing the untagged
                // first button.
                int selectedId = radioGroup.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                RadioButton radioSexButton = (RadioButton) radioGroup.findViewById(selectedId);
                SponsorCategory sCat = null;
                if (radioSexButton != null) {
                    sCat = (SponsorCategory) radioSexButton.getTag();
                }
                // The choice is only delivered if setlistener has been called.
                if (listener != null) {
                    listener.onRefreshRequest(sCat);
                }
                CategoryFilterDialog.this.dismiss();
            }
        });
        refresh();
        return rootView;
    }

    @Override
    public void onError(String error) {
        dismissProgress();
    }

    @Override
    public void onResponse(Object responseObject, int requestCode) {
        // A reply rebuilds the choices from the database through refresh.
        dismissProgress();
        refresh();
    }

    // Must be called before the user presses OK, or the choice is dropped.
    public void setlistener(SponsorStreamRefreshListener activity) {
        this.listener = activity;
    }
}
