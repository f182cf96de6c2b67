package com.fenrolor.city.model;

import java.io.Serializable;
import java.util.List;

/**
 * The phone area codes from country.json: the hot regions listed first, then all the others.
 */
public class AreaCodeEntity implements Serializable {

    public List<HotDTO> hot;
    public List<OtherDTO> other;

    /**
     * Hot entries also carry countryName; other entries do not.
     */
    public static class HotDTO implements Serializable {
        public String country;
        public String countryName;
        public String countryCode;
        public String code;
        public int length;
        public String sortKey;
    }

    public static class OtherDTO implements Serializable {
        public String country;
        public String countryCode;
        public String code;
        public int length;
        public String sortKey;
    }
}
