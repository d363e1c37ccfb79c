/*
 * Loads the province/city list of assets/china_city_data.json (Constant.CITY_DATA) once, at App start,
 * for CityListSelectActivity.
 */
package com.torralin.buy.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torralin.buy.app.Constant;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {

    /**
     * Created eagerly; every caller shares this one instance and its list.
     */
    private static final CityListLoader INSTANCE = new CityListLoader();
    /**
     * Empty until loadCityData succeeds, so callers get an empty list rather than null.
     */
    private List<CityInfoBean> provinces = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(Context context) {
        // try-with-resources closes the asset reader whether parsing finishes or an IOException is
        // thrown.
        try (Reader reader = new InputStreamReader(context.getAssets().open(Constant.CITY_DATA), "UTF-8")) {
            List<CityInfoBean> list = new Gson().fromJson(reader, new TypeToken<List<CityInfoBean>>() {
            }.getType());
            // Gson gives null for an empty file; the previous list is kept in that case.
            if (list != null) {
                provinces = list;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<CityInfoBean> getProvinceListData() {
        // Returns the stored list itself, so a change made by one caller is seen by every other.
        return provinces;
    }
}
