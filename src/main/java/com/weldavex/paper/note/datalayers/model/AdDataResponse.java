/*
 * Parcelable holder for an ad response: an error flag, a list of AdData entries, a privacy URL
 * string and a ChangeStatus. Fields are filled through setters and moved between components as a
 * Parcel, where the write method and the Parcel constructor must agree on order: byte, typed list,
 * string, then the nested parcelable.
 */
package com.weldavex.paper.note.datalayers.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdDataResponse implements Parcelable {
    private boolean isError = false;
    /**
     * Null until setData is called; a null list is written to the Parcel as a -1 length and comes
     * back as null from createTypedArrayList.
     */
    private List<AdData> data = null;
    private String privacyUrl = "";
    private ChangeStatus changeStatus;

    public ChangeStatus getChangeStatus() {
        return changeStatus;
    }

    public List<AdData> getData() {
        return data;
    }

    public boolean getIsError() {
        return isError;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setChangeStatus(ChangeStatus value) {
        this.changeStatus = value;
    }

    public void setData(List<AdData> value) {
        this.data = value;
    }

    public void setIsError(boolean value) {
        this.isError = value;
    }

    public void setPrivacyUrl(String value) {
        this.privacyUrl = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AdDataResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isError ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.data);
        dest.writeString(this.privacyUrl);
        dest.writeParcelable(this.changeStatus, flags);
    }

    protected AdDataResponse(Parcel in) {
        this.isError = in.readByte() != 0;
        this.data = in.createTypedArrayList(AdData.CREATOR);
        this.privacyUrl = in.readString();
        // Passing the ChangeStatus class loader lets readParcelable find that type's CREATOR.
        this.changeStatus = in.readParcelable(ChangeStatus.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdDataResponse> CREATOR = new Parcelable.Creator<AdDataResponse>() {
        @Override
        public AdDataResponse createFromParcel(Parcel source) {
            return new AdDataResponse(source);
        }

        @Override
        public AdDataResponse[] newArray(int size) {
            return new AdDataResponse[size];
        }
    };
}
