/*
 * City picker, started for result (50) by HomeFragment and ZhiHangNameActivity: lists the
 * provinces of CityListLoader, a province tap lists its cities, a city tap returns it as the
 * Parcelable extra "cityinfo" with RESULT_OK.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.utils.CityInfoBean;
import com.torralin.buy.utils.CityListLoader;

import java.util.ArrayList;
import java.util.List;

public class CityListSelectActivity extends AppCompatActivity {

    private TextView title;
    /**
     * Holds only the display names; row positions match the entries of shown because show() fills
     * both from the same list in the same order.
     */
    private ArrayAdapter<String> adapter;
    /** What the list shows now: the provinces, or the cities of the tapped province. */
    private List<CityInfoBean> shown;
    /**
     * Null while the provinces are listed, otherwise the province whose cities are listed; it
     * decides both what a tap does and what back does.
     */
    private CityInfoBean province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list_select);
        title = findViewById(R.id.city_title);
        ListView list = findViewById(R.id.city_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // Must run after adapter and title are assigned, since show() writes to both; it starts
        // the screen on the province list.
        show(null);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position indexes shown directly, which works because the
                // adapter rows were built from shown in the same order.
                CityInfoBean bean = shown.get(position);
                if (province == null) {
                    show(bean);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("cityinfo", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        findViewById(R.id.city_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Switches the list level: null loads the province list from CityListLoader, and a province
     * loads its own city list. The adapter is cleared and refilled, and the title follows the
     * level.
     */
    private void show(CityInfoBean province) {
        this.province = province;
        shown = province == null ? CityListLoader.getInstance().getProvinceListData() : province.getCityList();
        List<String> names = new ArrayList<>();
        for (CityInfoBean bean : shown) {
            names.add(bean.getName());
        }
        adapter.clear();
        adapter.addAll(names);
        title.setText(province == null ? "选择城市" : province.getName());
    }

    @Override
    public void onBackPressed() {
        // At city level, back returns to the province list instead of closing. From the province
        // list the screen closes without setting a result, so the caller gets RESULT_CANCELED.
        if (province != null) {
            show(null);
        } else {
            super.onBackPressed();
        }
    }
}
