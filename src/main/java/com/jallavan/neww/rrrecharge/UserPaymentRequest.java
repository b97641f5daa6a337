/*
 * Lists pending fund requests through FundRequsetAdapter. The intent's "title" serves both as the
 * screen title and as the type sent to fundrequestlist, together with the stored token. Before the
 * list is fetched, onCreate sets two static values that other code reads: titlle_name and
 * FundRequsetAdapter.statustype.
 */
package com.jallavan.neww.rrrecharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.neww.rrrecharge.Adapters.FundRequsetAdapter;
import com.jallavan.neww.rrrecharge.model.FundRequsetPendingList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pending fund requests: the extra "title" is "USER REQUEST" (to accept or reject) or "PAYMENT STATUS".
 */
public class UserPaymentRequest extends Activity {
    /**
     * Static, so it holds the title of the screen created most recently, whichever instance reads
     * it.
     */
    public static String titlle_name = "";
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_list);
        String title = getIntent().getStringExtra("title");
        // A missing extra becomes "", so both the title and the type field are an empty string
        // rather than null.
        titlle_name = title == null ? "" : title;
        setTitle(titlle_name);
        // This is set on every creation, so any value an earlier screen left in the static is
        // replaced.
        FundRequsetAdapter.statustype = "pending";
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        String tokenvalue = getSharedPreferences("tokenvalue", MODE_PRIVATE).getString("token", "");
        final ProgressDialog progressDialog = Dialogclass.dialog(this);
        progressDialog.show();
        Api.getClint().fundrequestlist(tokenvalue, titlle_name).enqueue(new Callback<ArrayList<FundRequsetPendingList>>() {
            @Override
            public void onResponse(Call<ArrayList<FundRequsetPendingList>> call, Response<ArrayList<FundRequsetPendingList>> response) {
                progressDialog.dismiss();
                // The activity is passed twice, as the context and as the third argument. A
                // non-2xx reply gives a null body, which goes to the adapter as it is.
                recyclerView.setAdapter(new FundRequsetAdapter(UserPaymentRequest.this, response.body(), UserPaymentRequest.this));
            }

            @Override
            public void onFailure(Call<ArrayList<FundRequsetPendingList>> call, Throwable t) {
                // On failure the list gets no adapter.
                progressDialog.dismiss();
            }
        });
    }
}
