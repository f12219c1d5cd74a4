/*
 * The URL is passed on each call, so it may be absolute or be resolved against the client's base
 * URL.
 */
package id.co.elrodor.khi.kompilasihukumislam.service;

import id.co.elrodor.khi.kompilasihukumislam.param.ResVersion;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface VersionApi {
    @GET
    Call<ResVersion> getVersion(@Url String version);
}
