/*
 * Lists the prices of one DTH plan as tiles showing the amount and the validity. A tap fills
 * Prepaid_Recharges' static fields with the amount and this class's static operator code, operator
 * name and number, then opens that screen. Those static values must be set before a tile is
 * tapped, because the click copies whatever they hold at that moment.
 */
package com.jallavan.neww.rrrecharge.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.neww.rrrecharge.Prepaid_Recharges;
import com.jallavan.neww.rrrecharge.R;
import com.jallavan.neww.rrrecharge.model.DthPlanResponse;

import java.util.List;

public class DthPriceAdap extends RecyclerView.Adapter<DthPriceAdap.PricingViewHolder> {
    private List<DthPlanResponse.Pricing> pricingList;
    private Activity context;

    public DthPriceAdap(List<DthPlanResponse.Pricing> pricingList, Activity context) {
        this.pricingList = pricingList;
        this.context = context;
    }

    @NonNull
    @Override
    public PricingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pricing, parent, false);
        return new PricingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PricingViewHolder holder, int position) {
        DthPlanResponse.Pricing pricing = pricingList.get(position);
        // Shortens the validity label, so "3 Months" becomes "3 M" and "30 Days" becomes "30 D".
        // getMonth must not be null here.
        String expire = pricing.getMonth().replace("Months","M").replace("Days","D");
        holder.amount.setText(pricing.getAmount());
        holder.month.setText(expire);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rupee sign is stripped from the amount, so "₹299" is passed on as "299".
                Prepaid_Recharges.ammount = pricing.getAmount().replace("\u20b9","");
                Prepaid_Recharges.title = "DTH";
                Prepaid_Recharges.opcode = operatorcode;
                Prepaid_Recharges.opnamee = operatorname;
                Prepaid_Recharges.opstatus = "true";
                Prepaid_Recharges.mobiledata = dthnumber;
                context.startActivity(new Intent(context, Prepaid_Recharges.class));

            }
        });


    }

    @Override
    public int getItemCount() {
        return pricingList.size();
    }

    public static class PricingViewHolder extends RecyclerView.ViewHolder {
        TextView amount, month;

        public PricingViewHolder(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.price);
            month = itemView.findViewById(R.id.expire_date);
        }
    }

    /**
     * These are static, so they are shared by every instance and read on each tap. Every price
     * list therefore uses the operator and DTH number that were last assigned here.
     */
    public static String  operatorcode ;
    public static String  operatorname;
    public  static String dthnumber;
    public static int spinnerpos;



}
