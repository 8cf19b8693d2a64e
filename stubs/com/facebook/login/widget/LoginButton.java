// Stand-in for the Facebook SDK's login button (Facebook sign-in), which cannot be had here.
// A click logs in through LoginManager with the button's read permissions and reports to the
// callback registered on the button.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK button, a click always starts a login with the read permissions, even when
 * someone is already logged in, where the SDK button offers to log out.
 */
public class LoginButton extends Button {

    private List<String> mReadPermissions = Collections.emptyList();
    private CallbackManager mCallbackManager;
    private FacebookCallback<LoginResult> mCallback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager loginManager = LoginManager.getInstance();
                if (mCallback != null) {
                    loginManager.registerCallback(mCallbackManager, mCallback);
                }
                loginManager.logInWithReadPermissions(findActivity(), mReadPermissions);
            }
        });
    }

    public void setReadPermissions(String... permissions) {
        mReadPermissions = Arrays.asList(permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallbackManager = callbackManager;
        mCallback = callback;
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
