package id.co.elrodor.khi.kompilasihukumislam.service;

import id.co.elrodor.khi.kompilasihukumislam.param.ResVersion;

import retrofit2.Call;
import retrofit2.x.d;
import retrofit2.x.t;

/**
 * Returns a Call that yields a ResVersion for one string argument.
 */
public interface VersionApi {
    @d
    Call<ResVersion> getVersion(@t String version);
}
