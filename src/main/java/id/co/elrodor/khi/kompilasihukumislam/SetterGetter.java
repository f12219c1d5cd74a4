/*
 * Holds one legal article entry with its chapter, section, heading, text, article number,
 * explanation and book number. MainActivity fills these from the JSON asset with Gson, which
 * matches JSON keys to these field names, and serializes them to JSON again for
 * DetailPasalActivity.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import java.io.Serializable;

public class SetterGetter implements Serializable{
    /**
     * The fields are package-private and have no setters for several of them, so Gson fills them
     * directly by name.
     */
    String bab, bagian, hal, isi, pasal,penjelasan;
    int buku;

    public String getBab() {
        return bab;
    }

    public void setBab(String bab) {
        this.bab = bab;
    }

    public String getBagian() {
        return bagian;
    }

    public void setHal(String hal) {
        this.hal = hal;
    }

    public int getBuku() {
        return buku;
    }

    public void setPasal(String pasal) {
        this.pasal = pasal;
    }

    public String getHal() {
        return hal;
    }

    public String getIsi() {
        return isi;
    }

    public String getPasal() {
        return pasal;
    }

    public String getPenjelasan() {
        return penjelasan;
    }
}
