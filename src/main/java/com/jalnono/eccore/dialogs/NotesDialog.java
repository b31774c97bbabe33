/*
 * Shows a dialog for writing or editing the note attached to one resource of an event, drawn in
 * that event's colours. newInstance packs the resource type, resource id, event id and a has-notes
 * flag into the fragment arguments, and onCreateView reads them back before it loads any stored
 * note from NoteStore into the text field. On send, the text is stored locally when offline, or
 * else sent as a POST (no note, or a note with an empty id) or a PUT (a note with an id). The
 * fragment is its own ResponseListener, so request results come back to onResponse and onError.
 * Both button handlers call the refresh listener without a null check, so setListener must be
 * called before the dialog is used.
 */
package com.jalnono.eccore.dialogs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.R;
import com.jalnono.eccore.base.BaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomButtom;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.Note;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.NoteRequests;

/**
 * Request results from the send button land in onResponse and onError below, which close the
 * dialog or show the error.
 */
public class NotesDialog extends BaseFragment implements ResponseListener {
    ResponseListener responseListener;
    String resourceId;
    String resourceType;
    String eventId;
    /**
     * The stored note for this resource, or null when NoteStore has none; the send handler uses it
     * to choose between creating and updating.
     */
    Note note;
    EditText noteEditText;

    String userId;
    CustomImageView noteIcon;
    Context context;
    /**
     * Only picks the title text and icon; loading the note does not depend on it.
     */
    Boolean hasNotes;
    UserRegistrationListener registrationListener;
    RefreshListener refreshListener;
    private CustomImageView cancelButton;

    /**
     * Values go into the arguments Bundle rather than into fields, so they survive when the system
     * re-creates the fragment.
     */
    public static NotesDialog newInstance(String resourceType, String resourceId, String eventId, int gridIconMargin, boolean hasNotes) {
        NotesDialog frag = new NotesDialog();
        Bundle args = new Bundle();
        args.putString("resourceType", resourceType);
        args.putString("resourceId", resourceId);
        args.putString("eventId", eventId);
        args.putBoolean("hasNotes", hasNotes);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Replaces the text only when a stored note exists, so with no note the field keeps what it
     * already shows; it also resets the note field that the send handler reads.
     */
    private void refreshNotesText() {
        note = NoteStore.getInstance(context).getNoteByResourceId(resourceId, resourceType);
        if (note != null) {
            noteEditText.setText(note.getNote());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.dialog_fragment_notes, container, false);
        // Resizing the window for the soft keyboard keeps the text field and the send button
        // visible while typing.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        resourceType = getArguments().getString("resourceType");
        resourceId = getArguments().getString("resourceId");
        eventId = getArguments().getString("eventId");
        hasNotes = getArguments().getBoolean("hasNotes");
        context = inflater.getContext();
        TextView notesTitle = (TextView) view.findViewById(R.id.notes_title);
        CustomImageView notesCancel = (CustomImageView) view.findViewById(R.id.notes_fragment_cancel);
        CustomButtom notesSend = (CustomButtom) view.findViewById(R.id.notes_fragment_send);
        noteEditText = (EditText) view.findViewById(R.id.et_message);
        noteEditText.setBackground(EventColorManager.getInstance().getShapeColorEvent(eventId));
        noteEditText.setHint(getString(R.string.message_hint_note));
        cancelButton = (CustomImageView) view.findViewById(R.id.notes_fragment_cancel);
        notesSend.setColor(eventId, null);
        noteEditText.setHintTextColor(EventColorManager.getInstance().getPrimaryColor(eventId));
        noteIcon = (CustomImageView) view.findViewById(R.id.icon_addnotedialog);
        cancelButton.setImageColorDrawable(getResources().getDrawable(R.drawable.ic_clear_black_24dp), EventColorManager.getInstance().getPrimaryColorAsString(eventId));
        notesTitle.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventId));
        // Only the title string and icon differ between the two cases; both are tinted with the
        // event's primary colour.
        if (hasNotes) {
            notesTitle.setText(getString(R.string.notes_read));
            noteIcon.setImageColorDrawable(getResources().getDrawable(R.drawable.ic_detail_note_added), EventColorManager.getInstance().getPrimaryColorAsString(eventId));
        } else {
            notesTitle.setText(getString(R.string.notes));
            noteIcon.setImageColorDrawable(getResources().getDrawable(R.drawable.ic_note), EventColorManager.getInstance().getPrimaryColorAsString(eventId));
        }
        // The note background drawable is a layer list: its fill layer is tinted, and its frame
        // layer gets a 1px outline in the primary colour and becomes the edit field's background,
        // replacing the one set earlier.
        LayerDrawable backgroundLayer = (LayerDrawable) getResources().getDrawable(R.drawable.bg_notes_leave_message);
        GradientDrawable background = (GradientDrawable) backgroundLayer.findDrawableByLayerId(R.id.bgnotes);
        background.setColor(EventColorManager.getInstance().getPrimaryColor(eventId));
        GradientDrawable background_stroke = (GradientDrawable) backgroundLayer.findDrawableByLayerId(R.id.bgnotesframe);
        background_stroke.setStroke(1, EventColorManager.getInstance().getPrimaryColor(eventId));
        noteEditText.setBackground(background_stroke);
        // Runs after context and the arguments are read, because the NoteStore lookup needs both.
        refreshNotesText();
        responseListener = this;
        // A user missing an id or a token counts as absent, giving an empty userId for local
        // inserts.
        User u = UserDatabase.getInstance(context).getUser();
        if (u == null || u.getId() == null || u.getUser_token() == null)
            userId = "";
        else
            userId = u.getId();
        // Cancel also asks the holder to refresh before the dialog closes.
        notesCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshListener.onRefreshRequest();
                dismiss();
            }
        });
        notesSend.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Only spaces are stripped before the emptiness check, so "   " raises the alert,
                // while text made only of newlines or tabs passes.
                if (!noteEditText.getText().toString().replace(" ", "").equals("")) {
                    // With no stored note, an online send leaves the dialog open; onResponse
                    // closes it once the POST answers.
                    if (note == null) {
                        // Offline: keep the new note locally
                        if (!CommonUtils.isOnline(v.getContext())) {
                            Note n = new Note(noteEditText.getText().toString(), resourceType, resourceId);
                            // The dialog is dismissed after an offline save of a new note.
                            NoteStore.getInstance(v.getContext()).insertNote(n, userId, "1");
                            dismiss();
                        } else {
                            RequestQueueManager.getInstance(v.getContext()).addToRequestQueue(NoteRequests.getPostRequest(v.getContext(), responseListener, noteEditText.getText().toString(), resourceType, resourceId, registrationListener));
                        }

                    } else {
                        // The edited text is written into the note object first. The note is then
                        // updated in place if it has an id, or inserted if its id is empty.
                        if (!CommonUtils.isOnline(v.getContext())) {
                            note.setNote(noteEditText.getText().toString());
                            if (!note.getId().equals("")) {
                                NoteStore.getInstance(v.getContext()).updateNote(note, "2");
                            } else {
                                NoteStore.getInstance(v.getContext()).insertNote(note, userId, "2");
                            }
                        } else {
                            // An empty id means the note has no server id yet, so it is posted;
                            // otherwise it is updated with a PUT by id.
                            if (note.getId().equals("")) {
                                RequestQueueManager.getInstance(v.getContext()).addToRequestQueue(NoteRequests.getPostRequest(v.getContext(), responseListener, noteEditText.getText().toString(), resourceType, resourceId, registrationListener));
                            } else {
                                RequestQueueManager.getInstance(v.getContext()).addToRequestQueue(NoteRequests.getPut3Request(v.getContext(), responseListener, noteEditText.getText().toString(), resourceType, resourceId, note.getId()));
                            }
                        }
                        // An existing note closes the dialog as soon as it is stored or queued,
                        // without waiting for a response.
                        dismiss();
                    }
                } else
                    CommonUtils.showAlert(getString(R.string.missing_note_content), context);
                // Runs on every send click, including after the empty-text alert and while a
                // request is still pending.
                refreshListener.onRefreshRequest();
            }
        });
        return view;
    }

    @Override
    public void onError(String error) {
        // The dialog stays open after an error, so the user can try again.
        dismissProgress();
        CommonUtils.showAlert(error, context);
    }

    @Override
    public void onResponse(Object object, int tag) {
        // A returned Note with a non-null id reloads the field from NoteStore. The refresh
        // listener is notified only when one is set, and the dialog is dismissed on every
        // response.
        dismissProgress();
        if (object instanceof Note && ((Note) object).getId() != null)
            refreshNotesText();
        if (refreshListener != null)
            refreshListener.onRefreshRequest();
        dismiss();
    }

    public void setListener(RefreshListener listener) {
        this.refreshListener = listener;
    }
}
