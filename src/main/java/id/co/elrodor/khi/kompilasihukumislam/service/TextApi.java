package id.co.elrodor.khi.kompilasihukumislam.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Returns a Call typed ResponseBody rather than a model class, for one query string.
 */
public interface TextApi {
    @GET
    Call<ResponseBody> fetchText(@Url String query);
}
