/*
 * Holds one region record as seven plain string fields, each with a getter and setter, and turns a
 * JSON array of such records into a list through fastjson's parseArray.
 */
package com.fenrolor.android.app.home.model;

import com.fenrolor.android.app.common.ui.BaseModel;

import java.util.List;

import com.alibaba.fastjson.JSON;

public class CityModel extends BaseModel {
    /**
     * arr and array are both plain strings; nothing here parses them or links them to each other.
     */
    private String arr;
    private String array;
    private String city;
    private String code;
    private String county;
    private String countyCode;
    private String province;

    public String getArr() {
        return this.arr;
    }

    public String getArray() {
        return this.array;
    }

    public String getCity() {
        return this.city;
    }

    public String getCode() {
        return this.code;
    }

    public String getCounty() {
        return this.county;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    /**
     * Reads none of this instance's fields, so any CityModel can be used to call it. fastjson
     * makes each array element a new CityModel and fills its fields from the matching keys.
     */
    public List<CityModel> getDatas(String json) {
        return JSON.parseArray(json, CityModel.class);
    }

    public String getProvince() {
        return this.province;
    }

    public void setArr(String arr) {
        this.arr = arr;
    }

    public void setArray(String array) {
        this.array = array;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
