/*
 * Declares the app's form-encoded POST calls, each returning a Retrofit Call that Gson fills from
 * the reply, and builds a client for them. The screens enqueue these calls, show a progress dialog
 * meanwhile, and build their lists in the callbacks.
 */
package com.jallavan.neww.rrrecharge;

import android.os.Handler;
import android.os.Looper;

import com.jallavan.neww.rrrecharge.model.DthPlanResponse;
import com.jallavan.neww.rrrecharge.model.FundRequsetPendingList;
import com.jallavan.neww.rrrecharge.pojo.MONEYHISREPORT;
import com.jallavan.neww.rrrecharge.pojo.WalletRequestUpdatePojo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server calls. The server's address is the system property "rrrecharge.api", this
 * machine's port 8080 by default; replies are handed to the main thread, as on a device.
 */
public interface Api {

    /**
     * Builds a new client on every call, so the property is read each time: setting it later
     * redirects the next call but not one already enqueued. Because callbacks are posted to the
     * main looper, a test must idle that looper before onResponse or onFailure runs.
     */
    static Api getClint() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("rrrecharge.api", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(Api.class);
    }

    /**
     * UserPaymentRequest sends its screen title as type, or an empty string when it was opened
     * without one.
     */
    @FormUrlEncoded
    @POST("fundrequestlist")
    Call<ArrayList<FundRequsetPendingList>> fundrequestlist(@Field("token") String token, @Field("type") String type);

    /** Status is "Accept" or "Reject". */
    @FormUrlEncoded
    @POST("walletrequsetupdate")
    Call<WalletRequestUpdatePojo> walletrequsetupdate(@Field("token") String token, @Field("requestid") String requestId, @Field("status") String status);

    /**
     * DthPlans sends the operator code from its intent; Gson fills the reply's combos into
     * DthPlanResponse.
     */
    @FormUrlEncoded
    @POST("dthplans")
    Call<DthPlanResponse> dthplans(@Field("operatorcode") String operatorcode);

    /**
     * The token is the one stored under "token" in the "tokenvalue" preferences, or an empty
     * string when none is stored.
     */
    @FormUrlEncoded
    @POST("moneytransferhistory")
    Call<ArrayList<MONEYHISREPORT>> moneytransferhistory(@Field("token") String token);
}
