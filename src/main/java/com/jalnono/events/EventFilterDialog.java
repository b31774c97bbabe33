/*
 * Lets the user pick one of three event filters and reports the choice as a string. newInstance
 * stores a numeric filter code in the arguments, and onCreateView reads it back to preselect a
 * radio button. The accept button turns the checked button into "ALL", "PAST" or "INCOMING" for
 * the listener given to setlistener. Cancel and a successful accept both dismiss the fragment.
 */
package com.jalnono.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseFragment;
import com.jalnono.eccore.customviews.CustomButtom;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.StringRefreshListener;
import com.jalnono.main.Resources2;

public class EventFilterDialog extends BaseFragment implements ResponseListener {

    private StringRefreshListener listener;
    private int filterType;
    private RadioButton allRadio;
    private RadioButton pastRadio;
    private RadioButton incomingRadio;
    private RelativeLayout mainLayout;

    RadioGroup filterGroup;

    /**
     * The filter code goes into the arguments bundle so it survives fragment re-creation; the
     * codes are 0 for all, 1 for past and 2 for incoming.
     */
    public static EventFilterDialog newInstance(int filterType) {
        EventFilterDialog fragment = new EventFilterDialog();
        Bundle args = new Bundle();
        args.putInt(ParamKeys.filterStatusKey, filterType);
        fragment.setArguments(args);
        return fragment;
    }

    public EventFilterDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(Resources2.Layout.dialog_fragment_eventsfilter, container, false);

        // Without arguments, filterType keeps its default of 0, which preselects the all option.
        if (getArguments() != null){
            filterType = getArguments().getInt(ParamKeys.filterStatusKey);

        }


        mainLayout = (RelativeLayout) v.findViewById(Resources2.Id.activity_main);

        allRadio = (RadioButton) v.findViewById(Resources2.Id.rb_all);
        pastRadio = (RadioButton) v.findViewById(Resources2.Id.rb_past);
        incomingRadio = (RadioButton) v.findViewById(Resources2.Id.rb_incoming);
        filterGroup = (RadioGroup) v.findViewById(Resources2.Id.rg_group);

        CustomButtom acceptButtom = (CustomButtom) v.findViewById(Resources2.Id.stream_filter_ok);
        CustomButtom cancelButtom = (CustomButtom) v.findViewById(Resources2.Id.stream_filter_cancel);

        cancelButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventFilterDialog.this.dismiss();
            }
        });
        // A code other than 0, 1 or 2 checks nothing, so accept shows the select-option toast
        // until the user picks one.
        if (filterType == 0){
            allRadio.setChecked(true);
        }else if (filterType == 2){
            incomingRadio.setChecked(true);
        }else if (filterType == 1){
            pastRadio.setChecked(true);
        }

        // Clears the whole group before checking this button, so no other option stays checked
        // alongside it; the all option gets no such handler.
        incomingRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterGroup.clearCheck();
                pastRadio.setChecked(false);
                incomingRadio.setChecked(true);
                allRadio.setChecked(false);
                incomingRadio.invalidate();
            }
        });


        pastRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterGroup.clearCheck();
                pastRadio.setChecked(true);
                incomingRadio.setChecked(false);
                allRadio.setChecked(false);
                pastRadio.invalidate();
            }
        });



        acceptButtom.setColor("-1", null);
        cancelButtom.setColor("-1", null);
        // Maps the group's checked id to a filter string. An id of -1 means nothing is checked,
        // and the dialog then stays open. The listener is used without a null check, so
        // setlistener must be called before the user can accept.
        acceptButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = filterGroup.getCheckedRadioButtonId();
                if (id == -1){
                    Toast.makeText(getContext(), getString(Resources2.StringIds.select_option),Toast.LENGTH_SHORT).show();
                    return;
                }else if (id == Resources2.Id.rb_all){
                    // dismiss is called before the listener runs, so the refresh request is made
                    // as the dialog closes.
                    EventFilterDialog.this.dismiss();
                    listener.onRefreshRequest("ALL");
                }else if (id == Resources2.Id.rb_past){
                    EventFilterDialog.this.dismiss();
                    listener.onRefreshRequest("PAST");
                }else if (id == Resources2.Id.rb_incoming){
                    EventFilterDialog.this.dismiss();
                    listener.onRefreshRequest("INCOMING");
                }


            }
        });

        // Replaces the cancel handler set earlier with one that does the same dismiss.
        cancelButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventFilterDialog.this.dismiss();

            }
        });





        return v;
    }



    /**
     * Both network callbacks only close the progress indicator.
     */
    @Override
    public void onError(String error) {
        dismissProgress();
    }

    @Override
    public void onResponse(Object response, int id) {
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Receives the chosen filter string on accept; only one listener is held, and a later call
     * replaces it.
     */
    public void setlistener( StringRefreshListener listener) {
        this.listener = listener;
    }
}
