/*
 * A dialog listing an event's streams, read from the local database, as radio buttons after a
 * "none" choice, with an OK/Cancel bar appended below. Event id and current stream id come from
 * the arguments. When the device is online, a stream request is also queued, and its response or
 * error only dismisses progress. OK reads the Stream tagged on the checked button, passes it to
 * the listener given through setlistener and dismisses the dialog.
 */
package com.jalnono.schedule.agenda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.BaseFragment;
import com.jalnono.eccore.customviews.CustomButtom;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.SponsorStreamRefreshListener;
import com.jalnono.eccore.model.Stream;
import com.jalnono.eccore.request.StreamRequests;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

public class StreamFilterFragment extends BaseFragment implements ResponseListener{

    private String eventId;
    private String selectedStreamId;
    private View buttonBar;
    private LinearLayout container;
    private SponsorStreamRefreshListener listener;
    /**
     * Filled by refresh in database order, which is also the order of the radio buttons after
     * "none".
     */
    private ArrayList<Stream> streams = new ArrayList<>();
    RadioGroup streamGroup;

    public StreamFilterFragment() {
        // Required empty public constructor
    }

    public static StreamFilterFragment newInstance(String eventId, String streamId) {
        StreamFilterFragment fragment = new StreamFilterFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKey, eventId);
        args.putString(ParamKeys.streamIdKey, streamId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the list and a new RadioGroup and appends both the group and buttonBar to
     * container. It must run only once per created view, since buttonBar can have only one parent.
     */
    private void refresh(){
        if(this.streams != null){
            this.streams.clear();
        }else{
            this.streams = new ArrayList<>();
        }

        this.streams.addAll(getDatabaseHandler(getContext()).getStreamsbyEventId(this.eventId));

        this.streamGroup = new RadioGroup(getContext());
        this.streamGroup.setOrientation(RadioGroup.VERTICAL);
        this.streamGroup.setDividerPadding(5);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(25,25,25,25);
        this.streamGroup.setLayoutParams(params);

        // The "none" button has no tag, so checking it makes OK deliver a null Stream, which
        // AgendaFragment treats as clearing the filter.
        RadioButton noStreamRadio = new RadioButton(getContext());
        noStreamRadio.setText(getString(Resources2.StringIds.filter_stream_none));
        noStreamRadio.setLayoutParams(params);
        streamGroup.addView(noStreamRadio);

        for (Stream stream: this.streams) {
            RadioButton streamRadio = new RadioButton(getContext());
            // The tag carries the Stream object that the OK handler reads back.
            streamRadio.setTag(stream);
            streamRadio.setText(stream.getName());
            streamRadio.setLayoutParams(params);

            streamGroup.addView(streamRadio);
        }

        this.container.addView(streamGroup);
        this.container.addView(this.buttonBar);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(Resources2.Layout.dialog_fragment_stream,container,false);
        this.buttonBar = inflater.inflate(Resources2.Layout.btns_ok_cancel,container,false);

        // The arguments are read here rather than in onCreate. This must happen before refresh,
        // which queries streams by eventId.
        if(getArguments() != null){
            this.eventId = getArguments().getString(ParamKeys.eventIdKey);
            this.selectedStreamId = getArguments().getString(ParamKeys.streamIdKey);
        }

        this.container = (LinearLayout) view.findViewById(Resources2.Id.activity_main);


        refresh();

        // The request is queued only when online. The shown callbacks do not call refresh, so the
        // radio list stays as read from the database at creation.
        if(CommonUtils.isOnline(getContext())){

            RequestQueueManager.getInstance(this.getContext()).getRequestQueue().add(StreamRequests.getRequest(this.getContext(),this,eventId));
        }

        CustomButtom okButton = (CustomButtom) this.buttonBar.findViewById(Resources2.Id.stream_filter_ok);

        final CustomButtom cancelButton = (CustomButtom) this.buttonBar.findViewById(Resources2.Id.stream_filter_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both buttons take the event's colours; the second argument is passed as null.
        okButton.setColor(this.eventId,null);
        cancelButton.setColor(this.eventId,null);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Returns -1 when nothing is checked, so no button is found; the current stream
                // filter is then kept, or with no filter the stream stays null like "none".
                int selectedId = streamGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) streamGroup.findViewById(selectedId);
                // Only a null id counts as "no filter" here. An empty string from the caller is
                // non-null, so with nothing checked the dialog closes without notifying the
                // listener.
                if(rb == null && selectedStreamId != null){
                    dismiss();
                    return;
                }
                Stream stream = null;

                if(rb != null){
                    stream = (Stream) rb.getTag();
                }

                // The choice is only delivered if setlistener has been called, as AgendaFragment
                // does.
                if (listener != null) {
                    listener.onRefreshRequest(stream);
                }
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onError(String message) {
        dismissProgress();
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        dismissProgress();

    }

    /**
     * AgendaFragment calls this before show; without it, OK only dismisses the dialog.
     */
    public void setlistener(SponsorStreamRefreshListener stream) {
        this.listener = stream;
    }
}
