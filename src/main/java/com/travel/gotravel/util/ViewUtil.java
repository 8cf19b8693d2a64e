package com.travel.gotravel.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.travel.gotravel.data.model.AllRegionResponse;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.LoginActivity;

import java.util.Calendar;

public class ViewUtil {

    /**
     * Hides the status bar. Call before setContentView.
     */
    public static void setupFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Colours the status bar; does nothing below API 21.
     */
    public static void setupStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Hides the soft keyboard whenever the given background view is touched.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void removeKeypad(View root, final Activity activity) {
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(activity);
                return false;
            }
        });
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the field holds nothing but whitespace.
     */
    public static boolean isFieldEmpty(EditText editText) {
        return editText.getText().toString().trim().length() == 0;
    }

    public static boolean isAutoFieldEmpty(AutoCompleteTextView textView) {
        return textView.getText().toString().trim().length() == 0;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A short fade-in, used as tap feedback on text links.
     */
    public static Animation setFadeAnim() {
        Animation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Opens the home tabs on a fresh task, closing every screen on top of them.
     */
    public static void navigateToHome(Activity activity) {
        Intent intent = new Intent(activity, TabWithIconActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens the login screen on a fresh task. Callers clear the stored user data first.
     */
    public static void logoutFromApp(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static int countLines(String text) {
        return text.split("\r\n|\r|\n", -1).length;
    }

    /**
     * Whole years from the birth date to today.
     */
    public static int getAge(Calendar dob) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /**
     * Position of the region row showing the given name, or 0 (the prompt row) if none does.
     * The app's spinner adapters show a prompt at position 0 and item i at position i + 1.
     */
    public static int getIndex(Spinner spinner, String region) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null) return 0;
        for (int i = 1; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i - 1);
            String name = item instanceof AllRegionResponse
                    ? ((AllRegionResponse) item).getRegion() : String.valueOf(item);
            if (region.equals(name)) return i;
        }
        return 0;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
