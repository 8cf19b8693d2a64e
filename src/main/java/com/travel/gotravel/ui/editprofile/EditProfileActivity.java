/*
 * Shows the user's profile for editing, sends the edited values through EditProfilePresenter, and
 * can fill the location from the device position. The presenter is attached in onCreate.
 * setUpViews, an EditProfileMvpView callback, fills the form, caches the address parts and
 * coordinates in the activity's string fields, and wires the gender and age pickers. The update
 * button validates the form and uploads; the presenter answers through setUpdateProfile or
 * setUpdateProfileError. The location button checks network and permissions, starts SimpleLocation
 * updates and geocodes the position into the same cached fields, which the next upload sends.
 */
package com.travel.gotravel.ui.editprofile;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travel.gotravel.R;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.home.FragmentInterface;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.CustomAutoCompleteTextView;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.LocationAddressHelper;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import im.delight.android.location.SimpleLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity implements EditProfileMvpView {

    @Inject
    EditProfilePresenter mEditProfilePresenter;
    @BindView(R.id.tlbr_back)
    ImageView tlbr_back;
    @BindView(R.id.et_firstname)
    CustomEditText et_firstname;
    @BindView(R.id.et_lastname)
    CustomEditText et_lastname;
    @BindView(R.id.et_email)
    CustomEditText et_email;
    @BindView(R.id.et_location)
    CustomAutoCompleteTextView et_location;
    @BindView(R.id.ib_edit_update)
    CustomButton ib_edit_update;
    @BindView(R.id.txt_editprofile)
    CustomTextView txt_editprofile;
    @BindView(R.id.et_gender)
    CustomEditText et_gender;
    @BindView(R.id.et_age)
    CustomEditText et_age;
    @BindView(R.id.img_ic_user_gender)
    ImageView img_ic_user_gender;
    @BindView(R.id.tlbr_icon)
    ImageView tlbr_icon;
    @BindView(R.id.edit_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rl_editprof)
    RelativeLayout rl_editprof;
    @BindView(R.id.img_ic_curr_loc)
    ImageView img_ic_curr_loc;

    /**
     * Address parts and coordinates that get uploaded; they start empty, are set by setUpViews and
     * replaced by getLoc, so an upload sends these rather than the typed location text.
     */
    private String state = "", lat = "", longi = "", address = "", city = "", country = "";
    /**
     * Current location source; a new instance is created each time updates are started.
     */
    private SimpleLocation mLocation;

    /**
     * First page of the home pager, notified in onBackPressed that it is visible again.
     */
    private FragmentInterface mFragmentInterface;
    /**
     * Request code used by checkPermissions; onRequestPermissionsResult acts only on this code.
     */
    public final static int MULTIPLE_PERMISSIONS = 10;

    /**
     * Both location permissions; checkPermissions returns true only when every one is granted.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so mEditProfilePresenter is set before attachView. The layout must
        // be set before ButterKnife.bind so the annotated views can be found, and attaching last
        // means any call the presenter makes back into the view finds them bound.
        activityComponent().inject(this);
        setContentView(R.layout.activity_editprofile);
        ButterKnife.bind(this);

        mEditProfilePresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEditProfilePresenter.detachView();
        // Location updates, started by the location button or a permission grant, end here.
        if (mLocation != null) {
            mLocation.endUpdates();
        }
    }

    /**
     * Receives the stored profile, fills the form and caches the address parts and coordinates, so
     * an update made without touching the location sends them back unchanged.
     */
    @Override
    public void setUpViews(String firstName, String lastname, String email, String location, String city, String state, String country,
                           String latitude, String longi, String gender, String age) {

        mEditProfilePresenter.setTypeface(EditProfileActivity.this, et_firstname, et_lastname, et_email,
                et_location, txt_editprofile, et_gender, et_age);

        // API 23 and up gets a white status bar and API 21–22 a blue one; older versions are left
        // as they are.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            ViewUtil.setupStatusBarColor(EditProfileActivity.this, R.color.app_white);
        }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ViewUtil.setupStatusBarColor(EditProfileActivity.this, R.color.app_blue);
        }

        ViewUtil.removeKeypad(rl_editprof, EditProfileActivity.this);
        progressBar.setVisibility(View.GONE);

        // Any exception in this block, such as a null gender or an unparsable date, skips the rest
        // of it, including disabling the email field, but the setup below still runs.
        try{
            this.address = location;
            this.city = city;
            this.state = state;
            this.lat = latitude;
            this.longi = longi;
            this.country = country;
            et_firstname.setText(firstName);
            et_lastname.setText(lastname);
            et_email.setText(email);
            et_location.setText(this.address);

            // Gender arrives as a code: "1" is male and "2" is female; any other value leaves the
            // field blank and the icon unchanged.
            if(gender.equals("1")){
                et_gender.setText(getResources().getString(R.string.str_reg_male));
                img_ic_user_gender.setImageResource(R.drawable.icon_male);
            }else if(gender.equals("2")){
                et_gender.setText(getResources().getString(R.string.str_reg_female));
                img_ic_user_gender.setImageResource(R.drawable.icon_female);
            }else{
                et_gender.setText("");
            }

            // Values longer than three characters are read as a yyyy-MM-dd birth date and shown as
            // an age only when ViewUtil.getAge gives more than 12, otherwise the field stays
            // empty; short values such as "25" are shown as given.
            if(age.length() > 3){
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar dob = Calendar.getInstance();
                dob.setTime(format.parse(age));
                if(ViewUtil.getAge(dob) > 12){
                    et_age.setText(String.valueOf(ViewUtil.getAge(dob)));
                }
            }else{
                et_age.setText(age);
            }

            et_email.setEnabled(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Takes the first page of the home activity's static pager so onBackPressed can notify it;
        // back navigation therefore depends on this method having run.
        mFragmentInterface = (FragmentInterface)TabWithIconActivity.adapter.
                                                instantiateItem(TabWithIconActivity.viewPager, 0);

        // The picker dialogs below list these arrays and write the chosen item's text straight
        // into the field.
        ArrayAdapter<String> spinner_gender = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.gender));
        ArrayAdapter<String> spinner_age = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.age));
        et_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(EditProfileActivity.this).setTitle("Gender").
                        setAdapter(spinner_gender, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                et_gender.setText(getResources().getStringArray(R.array.gender)[which].toString());
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
        et_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(EditProfileActivity.this).setTitle("Age").
                        setAdapter(spinner_age, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                et_age.setText(getResources().getStringArray(R.array.age)[which].toString());
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Success callback. It saves the trimmed field texts (the location field's own text included,
     * gender lowercased) plus the cached city, state, country and coordinates through the
     * presenter, then closes the screen via onBackPressed.
     */
    @Override
    public void setUpdateProfile(ResetPrefResponse mResponse) {
        progressBar.setVisibility(View.GONE);
        mEditProfilePresenter.updateProfilePref(et_firstname.getText().toString().trim(),
                et_lastname.getText().toString().trim(),
                et_location.getText().toString().trim(),
                city, state, country, lat, longi,
                et_age.getText().toString().trim(),
                et_gender.getText().toString().trim().toLowerCase());

        ToastUtils.makeToast(EditProfileActivity.this,
                            getResources().getString(R.string.profile_updated_response));
        onBackPressed();
    }

    @Override
    public void setUpdateProfileError(String errmsg) {
        progressBar.setVisibility(View.GONE);
        ToastUtils.makeToast(EditProfileActivity.this, errmsg);
        // Every error is shown as a toast; only the token-expired message also signs the user out.
        if(errmsg.equals(Constants.TOKEN_EXPIRED)){
            logOutOnTokenExpire();
        }
    }

    @OnClick(R.id.ib_edit_update)
    public void onBtnEditUpdate(){
        if(NetworkUtil.isNetworkConnected(EditProfileActivity.this)){
            // Only first name, last name and location must be non-empty to send; otherwise the
            // first empty one, in that order, is reported.
            if(!ViewUtil.isFieldEmpty(et_firstname) && !ViewUtil.isFieldEmpty(et_lastname) &&
               !ViewUtil.isAutoFieldEmpty(et_location)){
                // Age labels are mapped before upload: the str_app_age_sixtyfiveabove label
                // becomes the str_app_age_sixtyfive value, and the str_reg_age placeholder becomes
                // the str_app_age_twelve value; any other text is sent as it is.
                String ageObj = et_age.getText().toString();
                if(et_age.getText().toString().equals(getResources().getString(R.string.str_app_age_sixtyfiveabove))){
                    ageObj = getResources().getString(R.string.str_app_age_sixtyfive);
                }else if(et_age.getText().toString().equals(getResources().getString(R.string.str_reg_age))){
                    ageObj = getResources().getString(R.string.str_app_age_twelve);
                }
                // The spinner stays visible until the presenter calls setUpdateProfile or
                // setUpdateProfileError, both of which hide it.
                progressBar.setVisibility(View.VISIBLE);
                // Sends the cached address parts and coordinates, not the typed location text;
                // that text only decides whether the form counts as complete.
                mEditProfilePresenter.updateProfile(et_firstname.getText().toString().trim(),
                        et_lastname.getText().toString().trim(),
                        address, lat, longi, city, state, country, ageObj,
                        et_gender.getText().toString().trim().toLowerCase());
            }else if(ViewUtil.isFieldEmpty(et_firstname)){
                ToastUtils.makeToast(getApplicationContext(),
                        getResources().getString(R.string.str_reg_firstname));
            }else if(ViewUtil.isFieldEmpty(et_lastname)){
                ToastUtils.makeToast(getApplicationContext(),
                        getResources().getString(R.string.str_reg_lastname));
            }else if(ViewUtil.isAutoFieldEmpty(et_location)){
                ToastUtils.makeToast(getApplicationContext(),
                        getResources().getString(R.string.str_reg_location));
            }else if(ViewUtil.isFieldEmpty(et_gender)){
                ToastUtils.makeToast(getApplicationContext(),
                        getResources().getString(R.string.str_reg_reggender));
            }else if(ViewUtil.isFieldEmpty(et_age)){
                ToastUtils.makeToast(getApplicationContext(),
                        getResources().getString(R.string.str_reg_enter_age));
            }
        }else{
            ToastUtils.makeToast(EditProfileActivity.this,
                    getResources().getString(R.string.toast_no_connection));
        }
    }

    @OnClick(R.id.tlbr_back)
    public void onBtnClose(){
        onBackPressed();
    }

    @OnClick(R.id.tlbr_icon)
    public void onBtnGoHome(){
        ViewUtil.navigateToHome(EditProfileActivity.this);
    }

    public void logOutOnTokenExpire(){
        // Stored preferences are cleared before leaving for the login flow.
        mEditProfilePresenter.clearPreferences();
        ViewUtil.logoutFromApp(EditProfileActivity.this);
    }

    @OnClick(R.id.img_ic_curr_loc)
    public void onBtnCurrentLoc(){
        getCurrentLocation();
    }

    public void getCurrentLocation(){
        // Without a network connection nothing starts and only an error toast is shown.
        if(NetworkUtil.isNetworkConnected(getApplicationContext())){
            // On API 23 and up, if any permission is missing, checkPermissions requests it with
            // MULTIPLE_PERMISSIONS, and this line requests again with code 1, whose result
            // onRequestPermissionsResult does not handle. A position is read only on a later tap,
            // once the presenter's granted flag is true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if (!checkPermissions()) {
                    requestPermissions(permissions, 1);
                }else{
                    // The flag is set by onRequestPermissionsResult; while it is false, a tap with
                    // permissions granted does nothing.
                    if (mEditProfilePresenter.getPermissionGranted() == true) {
                        mLocation = new SimpleLocation(getApplicationContext());
                        // start listening for location updates
                        mLocation.beginUpdates();
                        getLoc();
                    }
                }
            }else{
                // Below API 23 permissions are granted at install time, so only the location
                // setting is checked.
                checkLocationEnabled(false);
            }
        }else{
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.toast_api_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires mLocation to be set. Reads the current position into lat and longi, then turns it
     * into address parts for the cached fields.
     */
    public void getLoc(){

        // blur the reported position by 300 meters
        mLocation.setBlurRadius(300);
        // With location access off, the settings screen opens and the cached values stay as they
        // were.
        if (!mLocation.hasLocationEnabled()) {
            // ask the user to enable location access
            SimpleLocation.openSettings(EditProfileActivity.this);
        }else{
            try{
                // The coordinates are stored before the lookup, so a lookup that throws or returns
                // fewer than four parts is caught here and leaves new coordinates alongside some
                // or all of the old address parts.
                lat = String.valueOf(mLocation.getLatitude());
                longi = String.valueOf(mLocation.getLongitude());

                // address parts are separated by '%': address, state, city, country
                String [] newAddr = LocationAddressHelper.getAddress(EditProfileActivity.this,
                        mLocation.getLatitude(), mLocation.getLongitude()).split("%");

                address = newAddr[0];
                state = newAddr[1];
                city = newAddr[2];
                country = newAddr[3];
                // The field shows city and country joined by a comma, e.g. "Lyon,France", while
                // the full street address is kept in address.
                et_location.setText(city + "," + newAddr[3]);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * With skipLocate true, updates start without reading a position; the only caller here passes
     * false.
     */
    public void checkLocationEnabled(boolean skipLocate){
        // When location services are off, the dialog offers the settings screen and Cancel just
        // closes it; no updates start in either case.
        if(NetworkUtil.isLocationDisabled(EditProfileActivity.this)){
            AlertDialog.Builder dialog = new AlertDialog.Builder(EditProfileActivity.this);
            dialog.setMessage(getResources().getString(R.string.alert_loc_not_gpsenabled));
            dialog.setPositiveButton(getResources().getString(R.string.open_location_settings), new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            dialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {

                }
            });
            dialog.show();
        }else{
            // continuously listen for location changes
            mLocation = new SimpleLocation(EditProfileActivity.this);
            mLocation.beginUpdates();
            if(!skipLocate){
                getLoc();
            }
        }
    }

    /**
     * Returns true only if every entry in permissions is granted. Otherwise it requests just the
     * missing ones with MULTIPLE_PERMISSIONS and returns false; for example, coarse granted but
     * fine not leads to a request for fine only.
     */
    private  boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p:permissions) {
            result = ContextCompat.checkSelfPermission(this,p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),MULTIPLE_PERMISSIONS );
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:
                // Only the first result is checked. A grant starts updates but reads no position;
                // the flag lets the next tap on the location button do that.
                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                    mLocation = new SimpleLocation(EditProfileActivity.this);
                    mLocation.beginUpdates();
                    mEditProfilePresenter.setPermissionGranted(true);
                } else {
                    // permission is denied
                    mEditProfilePresenter.setPermissionGranted(false);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first home tab is told it is visible again before this screen finishes;
        // mFragmentInterface comes from setUpViews.
        mFragmentInterface.fragmentBecameVisible();
        finish();
    }
}
