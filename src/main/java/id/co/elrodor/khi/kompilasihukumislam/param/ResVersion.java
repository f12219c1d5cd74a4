/*
 * Model for a version check. A reflective binder such as Gson fills these package-private fields
 * by their exact names, so the JSON keys must match them; the getters only read them.
 */
package id.co.elrodor.khi.kompilasihukumislam.param;

import java.io.Serializable;

/**
 * Version record returned by VersionApi.getVersion.
 */
public class ResVersion implements Serializable {
    String versi_name;
    int versi_update;
    int versi_min;
    String versi_update_note;

   public int getVersiMin(){
       return versi_min;
   }

    public int getVersiUpdate(){
        return versi_update;
    }

    public String getVersiUpdateNote(){
        return versi_update_note;
    }

    public String getVersiName(){
        return versi_name;
    }


}
