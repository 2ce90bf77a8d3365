/* Replacement for the maker's country location library: the located country. */
package com.renvozo.countrylocation;

public class LocationBean {

    private String country;
    private String country_code;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String countryCode) {
        this.country_code = countryCode;
    }
}
