/*
 * Fetches the member's money transfer history with the stored session token and shows it in a list
 * through MoneyTransferHistoryAdapter. A progress dialog covers the call. The list gets its
 * adapter only in onResponse, which runs on the main thread once the reply arrives.
 */
package com.jallavan.neww.rrrecharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.neww.rrrecharge.Adapters.MoneyTransferHistoryAdapter;
import com.jallavan.neww.rrrecharge.pojo.MONEYHISREPORT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member's money transfers.
 */
public class MoneyTransferHistory extends Activity {
    /**
     * Package-visible, which MoneyTransferHistoryTest relies on to wait for the adapter and read
     * rows.
     */
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_list);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // When no token has been stored, an empty string is sent.
        String tokenvalue = getSharedPreferences("tokenvalue", MODE_PRIVATE).getString("token", "");
        final ProgressDialog progressDialog = Dialogclass.dialog(this);
        progressDialog.show();
        Api.getClint().moneytransferhistory(tokenvalue).enqueue(new Callback<ArrayList<MONEYHISREPORT>>() {
            @Override
            public void onResponse(Call<ArrayList<MONEYHISREPORT>> call, Response<ArrayList<MONEYHISREPORT>> response) {
                progressDialog.dismiss();
                // A non-2xx reply has a null body, and the body goes to the adapter as it is.
                recyclerView.setAdapter(new MoneyTransferHistoryAdapter(MoneyTransferHistory.this, response.body()));
            }

            @Override
            public void onFailure(Call<ArrayList<MONEYHISREPORT>> call, Throwable t) {
                // After a failure the list has no adapter and the screen shows nothing more.
                progressDialog.dismiss();
            }
        });
    }
}
