package id.co.elrodor.khi.kompilasihukumislam.service;

import okhttp3.c0;

import retrofit2.Call;
import retrofit2.x.d;
import retrofit2.x.t;

/**
 * Returns a Call typed c0 rather than a model class, for one query string.
 */
public interface TextApi {
    @d
    Call<c0> fetchText(@t String query);
}
