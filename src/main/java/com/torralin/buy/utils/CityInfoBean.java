/*
 * One province or city of assets/china_city_data.json; the id is the region id the server knows
 * (sent as district / city_id). Handed back from CityListSelectActivity as the Parcelable "cityinfo".
 */
package com.torralin.buy.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CityInfoBean implements Parcelable {

    private String id;
    private String name;
    private List<CityInfoBean> cityList = new ArrayList<>();

    public CityInfoBean() {
    }

    protected CityInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityInfoBean> getCityList() {
        return cityList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityInfoBean> CREATOR = new Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel in) {
            return new CityInfoBean(in);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };
}
