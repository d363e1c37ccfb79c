/*
 * One search-history row of Dao (EdittextActivity shows its name as a chip).
 */
package com.torralin.buy.utils;

public class City {

    private String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
