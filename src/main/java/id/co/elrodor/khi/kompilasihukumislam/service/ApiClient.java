/*
 * Holds two Retrofit clients for the whole process, each built lazily with its own base URL, which
 * Loader.d produces when the class loads.
 */
package id.co.elrodor.khi.kompilasihukumislam.service;

import com.google.gson.GsonBuilder;

import id.co.elrodor.khi.kompilasihukumislam.utils.Loader;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Calling Loader.d first initialises Loader, whose static block loads the native library, so
     * both URLs are set before any getter runs.
     */
    private static String mainUrl = Loader.d("/Qt#~:h/>it>ulk#t.oQ!/|nonim#|lt/j|Xw|;~ho;|t/Q|w/m|~tpt/");

    private static String scheduleUrl = Loader.d("/mto~:h/kotpi;|~i-hukum-i~;|m.)iQ#>|~#io.lpm/");
    private static Retrofit mainClient = null;
    private static Retrofit scheduleClient = null;


    static {
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        gson.create();
    }

    /**
     * Built on the first call and reused after that. If building throws, for example on a base URL
     * Retrofit rejects, the error is printed and null is returned, and the next call tries again.
     * No converter is added, so services from this client can only return Retrofit's built-in
     * types such as ResponseBody.
     */
    public static Retrofit getMainClient(){
        try
        {
        if (mainClient == null) {
            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl(mainUrl);
            mainClient = retrofit.build();
        }
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return mainClient;
    }


    /**
     * Same lazy build and null on failure, but this client adds a Gson converter, so its service
     * methods can return model classes.
     */
    public static Retrofit getScheduleClient(){
        try
        {
            if (scheduleClient == null) {
                Retrofit.Builder retrofit = new Retrofit.Builder();
                retrofit.baseUrl(scheduleUrl);
                retrofit.addConverterFactory(GsonConverterFactory.create());
                scheduleClient = retrofit.build();
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return scheduleClient;
    }
}
