/*
 * Displays the signed-in attendee's name, company and personal QR code for an event. onCreate
 * resolves the user id, looks up the attendee, and keeps the attendee's QR text when one is
 * stored. onCreateView fills the name and company labels and posts a task that turns that text
 * into a bitmap through createQrBitmap. createQrBitmap encodes with ZXing and paints each module
 * in the app's foreground or background colour. The menu button saves state and hands control to
 * the Navigator.
 */
package com.jalnono.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.webview.WebFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

public class QrCodeFragment extends EventBaseFragment implements MenuClickListener {

    private String userId;
    public static final String TAG = WebFragment.class.getSimpleName();
    LayoutInflater inflater;
    /**
     * QR text taken from the attendee record; it stays null when no attendee is found or the
     * stored code is null or empty.
     */
    private String qrCode;
    private ImageView qrImage;
    private TextView username;
    private TextView tvCompany;
    private String eventId;

    private ProgressBar progressBar;
    private ArrayList<Ponent> ponents = new ArrayList<Ponent>();


    public QrCodeFragment() {
    }


    public static QrCodeFragment newInstance(String eventId) {
        QrCodeFragment fragment = new QrCodeFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyOther);
        }

        setFirebaseAnalitycs(eventId, "");
        hideActionbar(false);
        setActionBarStyle(eventId, getContext());
        setHasOptionsMenu(true);

        // Assumes a stored user exists; a null user would throw here.
        userId = UserDatabase.getInstance(getContext()).getUser().getId();
        // The attendee id only decides whether to look the attendee up at all; the record itself
        // is fetched by user id alone.
        String attendeeId = AttendeeDatabase.getInstance(getContext()).getAttendeeId(userId, eventId);
        Attendee attendee = null;
            if(attendeeId != null){
                attendee = AttendeeDatabase.getInstance(getContext()).getAttendeeInfo(userId);
            }

        if(attendee != null && attendee.getQr_code() != null && !attendee.getQr_code().equals("")){
            qrCode = attendee.getQr_code();
        }

        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("qr", eventId, actionBar, 0);

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(Resources2.MenuIds.main, menu);

        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final MenuItem search = menu.findItem(Resources2.Id.s_action_search);
        final MenuItem action_filter = menu.findItem(Resources2.Id.s_action_filter);

        // The shared main menu is inflated, and search and filter are hidden because this screen
        // has neither.
        search.setVisible(false);
        action_filter.setVisible(false);
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setMenuIcon(actionBar, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(Resources2.Layout.fragment_qr, container, false);

        setHasOptionsMenu(true);

        tvCompany = (TextView) view.findViewById(Resources2.Id.qr_usercompany);
        qrImage = (ImageView) view.findViewById(Resources2.Id.qr_image);
        username = (TextView) view.findViewById(Resources2.Id.qr_username);
        // Each label fetches the attendee record again by user id, so that record must exist or
        // these calls throw.
        username.setText(AttendeeDatabase.getInstance(getContext()).getAttendeeInfo(userId).getFullName());

        // A null or empty company hides the label completely (GONE frees its space); otherwise the
        // company name is shown.
        if (AttendeeDatabase.getInstance(getContext()).getAttendeeInfo(userId).getCompany() == null || AttendeeDatabase.getInstance(getContext()).getAttendeeInfo(userId).getCompany().equals("")) {
            tvCompany.setVisibility(View.GONE);
        } else {
            tvCompany.setText(AttendeeDatabase.getInstance(getContext()).getAttendeeInfo(userId).getCompany());
        }



        this.progressBar = (ProgressBar) view.findViewById(Resources2.Id.progress_qr);
        // Posting to the image view queues the rendering on the main thread, so it runs after
        // onCreateView has returned the layout.
        qrImage.post(new Runnable(){
            @Override
            public void run(){
                progressBar.setVisibility(View.VISIBLE);
                // The code is drawn only while a user is stored; otherwise the image is left as
                // inflated.
                if (getDatabaseHandler(getContext()).getUser() != null) {
                    Bitmap bmp = null;
                    try {
                        bmp = createQrBitmap(qrCode);
                        qrImage.setImageBitmap(bmp);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    qrImage.setImageBitmap(bmp);
                }
                progressBar.setVisibility(View.GONE);
            }
        });






        return view;
    }

    /**
     * Returns a bitmap of qrInputText as a QR code, or null when the encoder rejects the input
     * with IllegalArgumentException; a WriterException is passed on to the caller.
     */
    Bitmap createQrBitmap(String qrInputText) throws WriterException {


        BitMatrix bitMatrix;
        try {
            BarcodeFormat dataMatrixFormat = BarcodeFormat.DATA_MATRIX;
            // Asks for a 200 by 200 QR code with no encoding hints, so ZXing's default settings
            // apply.
            bitMatrix = new MultiFormatWriter().encode(
                    qrInputText,
                    BarcodeFormat.QR_CODE,
                    200,
                    200,
                    null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {
            return null;
        }

        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        // Pixels are stored row by row; with a width of 200, the module at x=3, y=2 lands at index
        // 2*200+3 = 403.
        int pixels[] = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {
                // Dark modules get the QRforeground colour and light ones QRbackground, both read
                // from app resources.
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(Resources2.Color2.QRforeground) : getResources().getColor(Resources2.Color2.QRbackground);
            }
        }


        // ARGB_4444 keeps four bits per colour channel, which is enough for a two-colour code.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        // Copies the pixel array into the bitmap from its top-left corner, reading it in rows of
        // 200 entries.
        bitmap.setPixels(pixels, 0, 200, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onMenuClicked() {
        // Saves state first, then lets the Navigator open the main activity with its menu.
        saveState(ParamKeys.statusCode2);
        Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2);
    }
}
