/*
 * A Parcelable record of one advertised app's name, icon URL and store link. Code reaches the
 * three strings only through their getters.
 */
package com.weldavex.paper.note.datalayers.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One advertised app: its name, icon URL and store link, as the ad response's JSON names them.
 */
public class AdsOfThisCategory implements Parcelable {
    private String appName;
    private String appLogo;
    private String playStoreUrl;

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All three fields start null, and there is no setter to fill them.
     */
    public AdsOfThisCategory() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire order. The Parcel constructor reads the same three strings
        // in the same sequence, so reordering only one side would swap the name, logo and link. A
        // null string written here reads back as null.
        dest.writeString(this.appName);
        dest.writeString(this.appLogo);
        dest.writeString(this.playStoreUrl);
    }

    protected AdsOfThisCategory(Parcel in) {
        this.appName = in.readString();
        this.appLogo = in.readString();
        this.playStoreUrl = in.readString();
    }

    public static final Parcelable.Creator<AdsOfThisCategory> CREATOR = new Parcelable.Creator<AdsOfThisCategory>() {
        @Override
        public AdsOfThisCategory createFromParcel(Parcel source) {
            return new AdsOfThisCategory(source);
        }

        @Override
        public AdsOfThisCategory[] newArray(int size) {
            return new AdsOfThisCategory[size];
        }
    };
}
