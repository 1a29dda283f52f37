/*
 * Parcelable record of four strings (description, button text, store URL, logo) and one flag,
 * carried inside AdDataResponse as its nested parcelable. Instances are either built empty and
 * filled with setters, or rebuilt from a Parcel.
 */
package com.weldavex.paper.note.datalayers.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeStatus implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    public ChangeStatus() {
    }

    private String description;
    private String buttonText;
    private String playStoreUrl;
    private String appLogo;
    /**
     * Exposed only through getIsSuspended and setIsSuspended; no accessor uses the field's own
     * name.
     */
    private boolean isStatusChanged;

    public String getAppLogo() {
        return appLogo;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsSuspended() {
        return isStatusChanged;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public void setAppLogo(String value) {
        this.appLogo = value;
    }

    public void setButtonText(String value) {
        this.buttonText = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setIsSuspended(boolean value) {
        this.isStatusChanged = value;
    }

    public void setPlayStoreUrl(String value) {
        this.playStoreUrl = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings go first and the flag last as a byte; the Parcel constructor below
        // reads in exactly this order, so a field added here must be read there at the same
        // position.
        dest.writeString(this.description);
        dest.writeString(this.buttonText);
        dest.writeString(this.playStoreUrl);
        dest.writeString(this.appLogo);
        dest.writeByte(this.isStatusChanged ? (byte) 1 : (byte) 0);
    }

    protected ChangeStatus(Parcel in) {
        this.description = in.readString();
        this.buttonText = in.readString();
        this.playStoreUrl = in.readString();
        this.appLogo = in.readString();
        // Any non-zero byte reads back as true.
        this.isStatusChanged = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChangeStatus> CREATOR = new Parcelable.Creator<ChangeStatus>() {
        @Override
        public ChangeStatus createFromParcel(Parcel source) {
            return new ChangeStatus(source);
        }

        @Override
        public ChangeStatus[] newArray(int size) {
            return new ChangeStatus[size];
        }
    };
}
