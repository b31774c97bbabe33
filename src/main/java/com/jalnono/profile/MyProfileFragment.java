/*
 * Shows the signed-in user's profile from the local user database, lets the user edit the text
 * fields and pick or rotate a photo, and sends both to the server from the save menu item.
 * onCreate reads the event key and may queue a user-info request, onCreateView binds and wires the
 * views, and onResume fills them through refreshInfo. A picked photo is downscaled, written to a
 * file and recorded with saveMyProfileImage. A rotation is held in rotatedBitmap and
 * rotationDegrees until save, when it is written to a file and uploaded as a multipart PNG with
 * OkHttp. Permission answers are kept in the activity's private preferences.
 */
package com.jalnono.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.picasso.Picasso;
import com.jalnono.resources2.AppConfig;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.picasso.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomButtom;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.TokenStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.model.photoUrl;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.eccore.util.Preferences;
import com.jalnono.main.R;
import com.jalnono.main.navigation.Navigator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.hdodenhof.circleimageview.CircleImageView;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that shows and edits the current user's profile.
 * Activities that contain this fragment must implement {@link OnFragmentInteractionListener}.
 */
public class MyProfileFragment extends EventBaseFragment implements MenuClickListener, ResponseListener {
    public static final String TAG = "a";
    /**
     * Media type of the multipart photo part built in the save handler; the bytes sent there are
     * PNG-encoded to match it.
     */
    private static final MediaType PNG_TYPE = MediaType.parse("image/png");
    private static final MediaType JPG_TYPE = MediaType.parse("image/jpg");
    /**
     * Set in onAttach, which throws if the host does not implement the interface, and cleared
     * again in onDetach.
     */
    private OnFragmentInteractionListener listener;
    private EditText firstNameEdit,lastNameEdit,companyEdit,roleEdit,phoneEdit,urlEdit,bioEdit;
    private TextView emailText;
    private CircleImageView circleUserImage;
    private ImageView userImage;
    /**
     * Read from the stored user in onCreate and stays null when no user is stored; it is used in
     * the upload URL, the update request and the attendee lookup.
     */
    private String userId;
    /**
     * Filled from the fragment arguments in onCreate and stays null without them; every colouring
     * and styling helper takes it.
     */
    private String eventKey;
    /**
     * A non-null value means a rotation is pending: the save handler writes it to a file, uploads
     * that file and then resets this field and rotationDegrees.
     */
    private Bitmap rotatedBitmap;

    /**
     * Encodes at JPEG quality 100 into memory so that Glide can load the rotated preview from a
     * byte array.
     */
    private byte[] bitmapToByte(Bitmap longitudeBitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        longitudeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        return byteArray;
    }
    CustomImageView changePicButton;
    CustomImageView rotatePicButton;
    private CustomImageView profileBorderImage;
    private String emptyText = "";
    private File tempImageFile = null;
    /**
     * Mirrors the "granted" preference read in onCreateView; onRequestPermissionsResult sets that
     * preference after any complete two-entry answer, whether the permissions were allowed or
     * denied.
     */
    boolean permissionsGranted = false;
    /**
     * Set to this fragment in onCreateOptionsMenu and passed to the update request, so its answer
     * comes back through onResponse or onError.
     */
    private ResponseListener menuCallback;
    /**
     * Looked up from userId and eventKey each time the options menu is built; it stays empty until
     * then.
     */
    private String attendeeId = "";

    public MyProfileFragment() {
        // Required empty public constructor
    }
    /**
     * Created together with the fragment, on the thread that builds it; the upload callback posts
     * its failure handling through it.
     */
    final Handler handler = new Handler();

    /**
     * The key is stored under ParamKeys.eventIdKeyAlt, which is the same key onCreate reads it
     * back from.
     */
    public static MyProfileFragment newInstance(String eventkey) {
        MyProfileFragment fragment = new MyProfileFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventkey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The save handler calls this with the name "angle", so each rotated save replaces the same
     * file.
     */
    private File persistImage(Bitmap bitmap, String name) {
        // The file goes to the root of external storage under the given name and is overwritten
        // each time; a failed write returns null instead of the path.
        File filesDir = new File(Environment.getExternalStorageDirectory(), name);
        FileOutputStream os;
        try {
            // Passing false truncates any earlier file of the same name instead of appending to
            // it.
            os = new FileOutputStream(filesDir, false);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            // Any other failure during compress, flush or close also yields null, without printing
            // a trace.
            return null;
        }
        return filesDir;
    }

    /**
     * Binds the views, colours the labels with the event's primary colour, requests camera and
     * storage permissions on a first visit and wires the pick and rotate buttons. It does not fill
     * in the fields; onResume does that.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_myprofile, container, false);
        userImage = (ImageView) rootView.findViewById(R.id.user_image);
        circleUserImage = (CircleImageView) rootView.findViewById(R.id.user_circle_image);
        CustomButtom updateProfileBtn = (CustomButtom) rootView.findViewById(R.id.my_profile_selecplace);
        changePicButton = (CustomImageView) rootView.findViewById(R.id.my_profile_change_pic_btn);
        rotatePicButton = (CustomImageView) rootView.findViewById(R.id.my_profile_rotate_pic_btn);
        profileBorderImage = (CustomImageView) rootView.findViewById(R.id.profile_image_border);
        firstNameEdit = (EditText) rootView.findViewById(R.id.my_profile_first_name);
        lastNameEdit = (EditText) rootView.findViewById(R.id.my_profile_last_name);
        companyEdit = (EditText) rootView.findViewById(R.id.my_profile_company);
        roleEdit = (EditText) rootView.findViewById(R.id.my_profile_role);
        phoneEdit = (EditText) rootView.findViewById(R.id.my_profile_telefono);
        urlEdit = (EditText) rootView.findViewById(R.id.my_profile_url);
        bioEdit = (EditText) rootView.findViewById(R.id.my_profile_bio);
        TextView versionLabel = (TextView) rootView.findViewById(R.id.version_label_myprofile);
        TextView socialIcons = (TextView) rootView.findViewById(R.id.social_links_label);
        TextView myProfile = (TextView) rootView.findViewById(R.id.profile_label);
        // eventKey is already set here because onCreate runs before onCreateView.
        versionLabel.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventKey, getContext()));
        versionLabel.setText("v1.0.0");
        socialIcons.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventKey, getContext()));
        myProfile.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventKey, getContext()));
        emailText = (TextView) rootView.findViewById(R.id.my_profile_email);

        changePicButton.setShapeBorder(eventKey);

        rotatePicButton.setShapeBorder(eventKey);


        User currentUser = getDatabaseHandler(getContext()).getUser();

        // Hidden fields are still filled by refreshInfo, and their text is still sent in the
        // update request on save.
        if (AppConfig.hideContactFields) {
            phoneEdit.setVisibility(View.GONE);
            urlEdit.setVisibility(View.GONE);
        }
        socialIcons.setVisibility(View.GONE);
        this.setHasOptionsMenu(true);
        refreshUX();
        updateProfileBtn.setColor(eventKey, null);
        // Once a complete answer has been stored, this request is skipped on later visits, even if
        // the user denied the permissions.
        permissionsGranted = getActivity().getPreferences(Context.MODE_PRIVATE).getBoolean("granted", false);
        if (!permissionsGranted) {
            ensurePermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
        changePicButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_brush_black_24dp),eventKey);
        changePicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser opens at once if either permission is held. Only when both are
                // missing are the stored per-permission answers checked, and if either of them is
                // false the permissions are requested again and the chooser is not opened.
                if ((ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

                    if (!(getActivity().getPreferences(Context.MODE_PRIVATE).getBoolean("camera_granted", false) && getActivity().getPreferences(Context.MODE_PRIVATE).getBoolean("access_granted", false))) {
                        ensurePermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        );
                        return;
                    }
                }
                // The chosen or captured image comes back through onActivityResult, which hands it
                // to EasyImage.
                EasyImage.openChooserWithGallery(MyProfileFragment.this, "", 0);

            }

        });
        rotatePicButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_rotate_right_24dp),eventKey);
        rotatePicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap turns the stored image a further 90 degrees and previews the result
             Matrix matrix = new Matrix();
                // setRotate is absolute and the file is decoded afresh on each tap, so the running
                // total is applied to the stored image: on the third tap the total is 270, and the
                // preview is the original turned 270 degrees.
                rotationDegrees +=90;
                matrix.setRotate(rotationDegrees);
                // Tapping before any image is stored only raises the angle; nothing is previewed.
                File image = getMyProfileImage();


                if (image != null) {
                    Bitmap bmp = BitmapFactory.decodeFile(image.getPath());
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
                    // For 90 or 270 degrees width and height swap, so a 500x375 image becomes a
                    // 375x500 preview.
                    rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if(rotatedBitmap!=null){
                        Glide.with(getActivity())
                                .load(bitmapToByte(rotatedBitmap))
                                .asBitmap()
                                .into(circleUserImage);
                    }

                }
            }
        });
        return rootView;
    }
    /**
     * Reset to 0 only in the save handler, after a pending rotation has been written to a file.
     */
    private int rotationDegrees=0;
    private void refreshUX() {
    }

    /**
     * Fills the fields from the local user record and chooses the picture source: a stored local
     * image comes first, then the user's photo URL, then the default images.
     */
    private void refreshInfo() {

        User currentUser2 = getDatabaseHandler(getContext()).getUser();
        emailText.setText(currentUser2.getEmail());
        firstNameEdit.setText(currentUser2.getFirst_name());
        lastNameEdit.setText(currentUser2.getLast_name());
        companyEdit.setText(currentUser2.getCompany());
        roleEdit.setText(currentUser2.getRole());
        phoneEdit.setText(currentUser2.getPhone());
        urlEdit.setText(currentUser2.getSite_url());
        bioEdit.setText(currentUser2.getLong_bio());
        phoneEdit.setText(currentUser2.getPhone());
        String photoUrl ="" + currentUser2.getPhoto_url();
        // URLs that contain "svg" or match either of the two fixed values are treated as no photo,
        // so the default images are shown instead.
        if(photoUrl.contains("svg")||photoUrl.equals("/img/user2.png")||photoUrl.equals("https://app.example")){
            photoUrl ="";
        }

        // The local image is shown twice: blurred at radius 25 behind the page and circle-cropped
        // in the foreground.
        if (getMyProfileImage() != null) {
            Glide.with(this)
                    .load(getMyProfileImage())
                    .bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(getActivity(), 25))
                    .into(userImage);
            Glide.with(this)
                    .load(getMyProfileImage())
                    .bitmapTransform(new CropCircleTransformation(getActivity()))
                    .into(circleUserImage);
        } else {
            if (photoUrl.equals("") || photoUrl == null) {
                // The larger padding shrinks the default icon inside the circle; a real photo uses
                // 8 on each side.
                circleUserImage.setPadding(50, 50, 50, 50);
                Picasso.with(getContext()).load("https://").placeholder(R.drawable.background_default)
                        .transform(new BlurTransformation(getContext())).into(userImage);
                // The default user image is tinted for the event before it is used as the
                // placeholder.
                Picasso.with(getContext()).load("https://").placeholder(EventColorManager.getInstance().getDrawableColorEvent(getResources().getDrawable(R.drawable.img_user_default), eventKey)).into(circleUserImage);
            } else {
                circleUserImage.setPadding(8, 8, 8, 8);
                Picasso.with(getContext()).load(currentUser2.getPhoto_url()).into(circleUserImage);
                Picasso.with(getContext()).load(currentUser2.getPhoto_url()).placeholder(R.drawable.background_default).transform(new BlurTransformation(getContext())).into(userImage);
            }
            // The event border is applied only on the URL and default paths, not when a local
            // image is shown.
            profileBorderImage.setShapeBorder(eventKey);

        }
    }

    /**
     * Hands the result to EasyImage. A picked image is downscaled, saved as a new JPEG file and
     * recorded with saveMyProfileImage, and onResume, which runs after this callback, then shows
     * it.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        this.setHasOptionsMenu(true);
        EasyImage.handleActivityResult(i, i1, intent, getActivity(), new DefaultCallback() {

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bmap;
                try {
                    int newHeight;
                    int newWidth;
                    int maxPixels = 500;
                    options = new BitmapFactory.Options();

                    options.inSampleSize = 8; // 1/8 of the original image size
                    // The final sample size is 2, so each dimension is halved on decode: a
                    // 4000x3000 photo decodes to 2000x1500.
                    options.inSampleSize = 2;
                    bmap = BitmapFactory.decodeFile(imageFile.getPath(), options);

                    newWidth = maxPixels;
                    // The width is fixed at 500 and the height keeps the aspect ratio: 2000x1500
                    // gives a ratio of 0.25 and a 500x375 result. A narrower image is scaled up,
                    // so a 400x300 image becomes 500x375.
                    double ratio = (double) newWidth / bmap.getWidth();
                    newHeight = (int) (bmap.getHeight() * ratio);
                    Bitmap storeBitmap = Bitmap.createScaledBitmap(bmap, newWidth, newHeight, true);

                    // The "s_" prefix writes the copy beside the picked file, leaving that file
                    // unchanged.
                    File imgFile = new File(imageFile.getParent(), "s_" + imageFile.getName());

                    FileOutputStream fos = new FileOutputStream(imgFile);
                    storeBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                    fos.flush();
                    fos.close();
                    saveMyProfileImage(imgFile.getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });
        // Uses the same padding that refreshInfo uses for a real photo.
        circleUserImage.setPadding(8, 8, 8, 8);
    }
    /**
     * If at least one permission is missing, the whole list is requested, granted ones included.
     * Request code 0 is the one onRequestPermissionsResult accepts.
     */
    private void ensurePermissions(String... permissions) {
        boolean requestNecessary = false;
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                    permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) requestNecessary = true;
        }
        if (!requestNecessary) return;
        requestPermissions(permissions, 0);
    }
    /**
     * Both callers request camera first and storage second, so index 0 is the camera result and
     * index 1 the storage result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty results mean the request was interrupted, e.g. by a second request from a page
        // built again while the first one was open.
        if (requestCode != 0 || grantResults.length < 2) return;


        SharedPreferences.Editor e = getActivity().getPreferences(Context.MODE_PRIVATE).edit();
        // Marks that an answer arrived, even a denial, which stops onCreateView from asking on
        // later visits; the pick button reads the two per-permission flags instead.
        e.putBoolean("granted", true);
        e.putBoolean("camera_granted", grantResults[0] == PackageManager.PERMISSION_GRANTED);
        e.putBoolean("access_granted", grantResults[1] == PackageManager.PERMISSION_GRANTED);
        // commit writes synchronously, so the flags are in place before the next click handler
        // reads them.
        e.commit();
    }

    /**
     * Runs each time the page becomes visible, including on return from the picker, so the views
     * show a freshly picked image. The rotate button appears only while a local image is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshInfo();
        rotatePicButton.setVisibility(getMyProfileImage()==null?View.GONE:View.VISIBLE);
        // Rebuilding the menu runs onCreateOptionsMenu again, which refreshes attendeeId and the
        // save listener.
        getActivity().invalidateOptionsMenu();

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * The host activity must implement the interface, which has no methods; otherwise attaching
     * fails with a RuntimeException that names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Runs before onCreateView, so eventKey is ready for colouring there. The user-info request is
     * queued only when a user is stored and the device is online, with this fragment as its
     * listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionbar(false);
        if (getArguments() != null) {
            eventKey = getArguments().getString(ParamKeys.eventIdKeyAlt);
            setFirebaseAnalitycs(eventKey,"");
        }
        CommonUtils.setStatusBarCustomColor(getActivity(),eventKey);
        if (UserDatabase.getInstance(getContext()).getUser() != null) {
            userId = UserDatabase.getInstance(getContext()).getUser().getId();
            if(CommonUtils.isOnline(getActivity())){
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(UserRequests.getUserInfoRequest(getContext(),MyProfileFragment.this));
            }
        }
    }

    /**
     * Inflates the shared main menu, hides search and turns the filter item into a save button
     * with an event-tinted save icon.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int size = menu.size();
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        menuCallback = this;
        inflater.inflate(com.jalnono.main.Resources2.MenuIds.main, menu);
        MenuItem itemSearch = menu.findItem(R.id.s_action_search);
        MenuItem itemFiltrar = menu.findItem(R.id.s_action_filter);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("my_profile", eventKey, actionBar, 1);
        setMenuIcon(actionBar, this);
        setActionBarStyle(eventKey, getContext());
        Drawable save = EventColorManager.getInstance().
                getDrawableBarTintColorEvent(getResources().
                        getDrawable(AppResources.DrawableResources.ic_save_black_24dp), eventKey, getContext());
        itemFiltrar.setIcon(save);
        itemFiltrar.setVisible(true);
        itemSearch.setVisible(false);
        attendeeId = AttendeeDatabase.getInstance(getContext()).getAttendeeId(userId,eventKey);
        itemFiltrar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showProgress(getString(R.string.please_wait), getString(R.string.progress_dialog_sending));
                // Spaces are stripped first, so a blank or all-space first name shows an alert and
                // sends no update. The photo upload below runs either way.
                if(firstNameEdit.getText().toString().replace(" ","").equals("")){
                    showAlert(getResources().getString(R.string.error_no_name_on_myprofile));
                    dismissProgress();
                }else {
                    // Fixed empty strings and 0.0 coordinates fill the update parameters this page
                    // has no fields for.
                    RequestQueueManager.getInstance(getContext()).getRequestQueue().add(
                            UserRequests.getPutUpdateUserRequest(
                                    getContext(),
                                    menuCallback,
                                    firstNameEdit.getText().toString(),
                                    lastNameEdit.getText().toString(),
                                    companyEdit.getText().toString(),
                                    roleEdit.getText().toString(),
                                    phoneEdit.getText().toString(),
                                    urlEdit.getText().toString(),
                                    bioEdit.getText().toString(),
                                    "", "",
                                    "", "",
                                    emailText.getText().toString(),
                                    0.0, 0.0,
                                    userId,
                                    attendeeId)
                    );
                }

                // A pending rotation replaces the stored image. If writing it fails, image becomes
                // null and no photo is uploaded, though the rotation state is still reset.
                File image = getMyProfileImage();
                if(rotatedBitmap!=null){
                    image = persistImage(rotatedBitmap,"angle");
                    rotatedBitmap = null;
                    rotationDegrees = 0;
                    if (image != null) {
                        saveMyProfileImage(image.getPath());
                    }
                }
                // Upload the chosen profile photo as a multipart request
                if (image != null) {
                    // The stored file is decoded and re-encoded as PNG whatever its own format, to
                    // match PNG_TYPE.
                    Bitmap bmp = BitmapFactory.decodeFile(image.getPath());
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
                    byte[] byte_arr = stream.toByteArray();
                    final User user = UserDatabase.getInstance(getContext()).getUser();
                    // A new client is made for each save, with a 1-second connect timeout and a
                    // 15-second read timeout.
                    OkHttpClient client = new OkHttpClient();
                    client.setConnectTimeout(1, TimeUnit.SECONDS);
                    client.setReadTimeout(15, TimeUnit.SECONDS);
                    RequestBody requestBody =
                            new MultipartBuilder()
                                    .type(MultipartBuilder.FORM)
                                    .addPart(
                                            Headers.of("Content-Disposition", "form-data; name=\"photo\"; filename=\"ic_notification.png\""),
                                            //returns the body to the request
                                            RequestBody.create(
                                                    PNG_TYPE,
                                                    byte_arr
                                            )
                                    )
                                    .build();
                    String url = "https://app.example/api/v1/" + "users/" + "" + userId + "/" + "save_photo";


                    // The user id goes in both the path and the query. The headers carry the
                    // bearer token from TokenStore, the signature saved under the preference key
                    // "aut" and the user's token.
                    String call = url + "?user_id=" + user.getId();
                    String signature = Preferences.getString("aut", "", getActivity());
                    Request request = new Request.Builder()
                            .url(call)
                            .addHeader("authorization", "Bearer " + TokenStore.getInstance(getActivity()).getToken())
                            .addHeader("signature", signature)
                            .addHeader("User-Token", user.getUser_token())
                            .post(requestBody)
                            .build();
                    showProgress("Uploading Image", "Please wait.. ");
                    // OkHttp runs these callbacks off the main thread, which is why view work
                    // below goes through handler.post or runOnUiThread.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            // A transport failure only closes the dialog; the stored image path is
                            // kept.
                            dismissProgress();
                        }

                        @Override
                        public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                            // Any unsuccessful status is treated as an upload failure: the local image is cleared
                            // and the views fall back to the photo URL already stored for the
                            // user, or to the default picture.
                            if(!response.isSuccessful()){
                                if (getActivity() != null) {

                                // The thread only posts to handler; the posted block does the view
                                // updates.
                                Thread backgroundThread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissProgress();
                                                    Toast.makeText(getActivity(), getResources().getString(AppResources.StringResources.error_bad_connection), Toast.LENGTH_SHORT).show();
                                                    saveMyProfileImage("");
                                                    // The photo URL read from the user record before the
                                                    // upload decides which images are shown.
                                                    if(user.getPhoto_url()!=null&&!user.getPhoto_url().equals("")){
                                                        Picasso.with(getContext()).load(""+user.getPhoto_url()).placeholder(getResources().getDrawable(R.drawable.img_user_default)).into(circleUserImage);
                                                        Picasso.with(getContext()).load(""+user.getPhoto_url()).transform(new BlurTransformation(getContext())).into(userImage);
                                                    }else{
                                                        Picasso.with(getContext()).load("https://").placeholder(getResources().getDrawable(R.drawable.img_user_default)).into(circleUserImage);
                                                        Picasso.with(getContext()).load("https://").transform(new BlurTransformation(getContext())).into(userImage);
                                                    }

                                                }
                                            });
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                backgroundThread.start();

                            }

                        }else{
                                // A successful status is parsed as a photoUrl JSON body; the
                                // new URL is written to the user database before the views are
                                // reloaded.
                                String containerResponse = response.body().string();
                                try {
                                    final photoUrl pu = new Gson().fromJson(String.valueOf(containerResponse), photoUrl.class);
                                    // The null check skips the database update and the view reload
                                    // if the fragment was detached while the upload ran.
                                    if(getContext()!=null){
                                        // The database is updated before the views so that a later
                                        // refreshInfo shows the new URL.
                                        UserDatabase.getInstance(getContext()).updatePictureUser(pu.getPhoto_url(), userId);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Picasso.with(getContext()).load(""+pu.getPhoto_url()).placeholder(getResources().getDrawable(R.drawable.img_user_default)).into(circleUserImage);
                                                Picasso.with(getContext()).load(""+pu.getPhoto_url()).transform(new BlurTransformation(getContext())).into(userImage);
                                            }
                                        });

                                }

                                } catch (JsonSyntaxException e) {
                                    // A body that is not valid JSON only prints a trace; nothing
                                    // is updated, and the dialog is still closed below.
                                    e.printStackTrace();

                                }
                            }
                            // Reached on every non-exception response path, so the upload progress
                            // dialog is closed for both the failure and the success branch.
                            dismissProgress();
                        }
                    });
                }

                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Both queued requests, user info and profile update, report failures here; the only action
     * taken is closing the dialog.
     */
    @Override
    public void onError(String error) {
        dismissProgress();
    }

    /**
     * Every response closes the dialog, but only type 18 shows the "profile updated" toast; other
     * types, such as the user-info answer, cause no further action here.
     */
    @Override
    public void onResponse(Object responseBody, int type) {
        dismissProgress();
        switch (type) {
            case 18:
                try {
                    // The activity check skips the toast if the fragment has been detached by the
                    // time the response arrives.
                    if (getActivity() != null)
                    Toast.makeText(getActivity().getBaseContext(), getActivity().getResources().getString(R.string.myprofile_updated), Toast.LENGTH_SHORT).show();

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Clears the stored image path on every pause. Opening the picker also pauses the page, and
     * the picked image is recorded afterwards in onActivityResult.
     */
    @Override
    public void onPause() {
        saveMyProfileImage("");
        super.onPause();
    }

    /**
     * Clears the stored image path and saves state statusCode2, then finishes the activity and
     * asks the Navigator to open the main activity and menu with the value 2.
     */
    @Override
    public void onMenuClicked() {
        saveMyProfileImage("");
        saveState(ParamKeys.statusCode2);
        getActivity().finish();
        Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2);
    }

    /**
     * Has no methods; it is used only as the type check in onAttach.
     */
    public interface OnFragmentInteractionListener {
    }
}
