package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;

import com.android.launcher3.util.MainThreadInitializedObject;
import android.os.UserManager;

import java.util.List;

/** The user profiles (personal, work, private) of the device. */
public class UserManagerCompat {
    private static final MainThreadInitializedObject<UserManagerCompat> INSTANCE = new MainThreadInitializedObject<>(UserManagerCompat::new);
    private final UserManager mUserManager;

    private UserManagerCompat(Context context) {
        mUserManager = context.getSystemService(UserManager.class);
    }

    public static UserManagerCompat getInstance(Context context) {
        return INSTANCE.get(context);
    }

    public List<UserHandle> getUserProfiles() {
        return mUserManager.getUserProfiles();
    }

    public boolean isQuietModeEnabled(UserHandle user) {
        return mUserManager.isQuietModeEnabled(user);
    }

    /** The profile of a serial number, or null when it no longer exists (the drawer's profile tabs). */
    public UserHandle getUserForSerialNumber(long serialNumber) {
        return mUserManager.getUserForSerialNumber(serialNumber);
    }
}
