/*
 * Loads an operator's DTH plans and shows them in a ViewPager, with one page per combo, through
 * DthPlanAdap. The intent's extras go into DthPriceAdap's static fields before the request is
 * made. The operator code among them is what dthplans is sent. A progress dialog covers the call
 * and is dismissed on both outcomes.
 */
package com.jallavan.neww.rrrecharge;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jallavan.neww.rrrecharge.Adapters.DthPlanAdap;
import com.jallavan.neww.rrrecharge.Adapters.DthPriceAdap;
import com.jallavan.neww.rrrecharge.model.DthPlanResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An operator's DTH plans, a page per language. The extras "operatorcode", "operatorname" and
 * "dthnumber" are handed on to the recharge screen when a price is tapped.
 */
public class DthPlans extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth_plans);
        // These are static, so every screen shares them, and opening another DthPlans overwrites
        // the values the price rows will hand on.
        DthPriceAdap.operatorcode = getIntent().getStringExtra("operatorcode");
        DthPriceAdap.operatorname = getIntent().getStringExtra("operatorname");
        DthPriceAdap.dthnumber = getIntent().getStringExtra("dthnumber");
        final ViewPager viewPager = findViewById(R.id.viewpager);

        final ProgressDialog progressDialog = Dialogclass.dialog(this);
        progressDialog.show();
        Api.getClint().dthplans(DthPriceAdap.operatorcode).enqueue(new Callback<DthPlanResponse>() {
            @Override
            public void onResponse(Call<DthPlanResponse> call, Response<DthPlanResponse> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for a non-2xx reply, such as a 404 for an unknown
                // path. In that case the pager keeps no adapter and no message is shown.
                if (response.body() != null) {
                    viewPager.setAdapter(new DthPlanAdap(getSupportFragmentManager(), response.body().getCombos()));
                }
            }

            @Override
            public void onFailure(Call<DthPlanResponse> call, Throwable t) {
                // On failure only the dialog goes away, and the pager stays empty.
                progressDialog.dismiss();
            }
        });
    }
}
