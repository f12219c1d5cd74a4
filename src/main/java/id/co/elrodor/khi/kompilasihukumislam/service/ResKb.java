/*
 * Model of one location entry with an id, a province, a city and coordinates; the getters expose
 * only id, province and city.
 */
package id.co.elrodor.khi.kompilasihukumislam.service;

import java.io.Serializable;

public class ResKb implements Serializable  {
    int id;
    String pv;
    String ct;
    double lt;
    double lg;

    public String getCity() {
        return ct;
    }

    public int getId() {
        return id;
    }

    public String getProvince() {
        return pv;
    }
}
