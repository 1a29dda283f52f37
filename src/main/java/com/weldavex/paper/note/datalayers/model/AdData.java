/*
 * A Parcelable holder for one category's list of advertised apps, so the list can be put in an
 * Intent or a Bundle. writeToParcel writes the list with writeTypedList, and the Parcel
 * constructor reads it back through AdsOfThisCategory's CREATOR. The two must stay in step.
 */
package com.weldavex.paper.note.datalayers.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One category of the ad response with its list of advertised apps.
 */
public class AdData implements Parcelable {
    /**
     * The no-arg constructor leaves this null, so callers of the getter must allow for null.
     */
    private List<AdsOfThisCategory> adsOfThisCategory = null;

    public List<AdsOfThisCategory> getAdsOfThisCategory() {
        return adsOfThisCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AdData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.adsOfThisCategory);
    }

    protected AdData(Parcel in) {
        // A null list written by writeTypedList reads back as null here, not as an empty list.
        this.adsOfThisCategory = in.createTypedArrayList(AdsOfThisCategory.CREATOR);
    }

    public static final Parcelable.Creator<AdData> CREATOR = new Parcelable.Creator<AdData>() {
        @Override
        public AdData createFromParcel(Parcel source) {
            return new AdData(source);
        }

        @Override
        public AdData[] newArray(int size) {
            return new AdData[size];
        }
    };
}
