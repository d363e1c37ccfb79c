/*
 * Shared API base URL, the code string that marks success, and the city data file name.
 */
package com.torralin.buy.app;

public interface Constant {

    String BASE_URL = "https://www.shop.example/api/";
    String SUCCESS_CODE = "0000";
    String CITY_DATA = "china_city_data.json";

}
