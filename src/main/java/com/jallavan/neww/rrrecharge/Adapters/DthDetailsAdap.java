/*
 * Shows each DTH plan detail as a card with its name, channel counts and last update time. Inside
 * each card it builds a three-column grid of that plan's prices. Each bound card hands the
 * Activity to a new price adapter, so a tap on a price in the grid can start the recharge screen
 * from that Activity.
 */
package com.jallavan.neww.rrrecharge.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.neww.rrrecharge.R;
import com.jallavan.neww.rrrecharge.model.DthPlanResponse;

import java.util.List;

public class DthDetailsAdap extends RecyclerView.Adapter<DthDetailsAdap.DetailViewHolder> {
    private List<DthPlanResponse.Detail> details;
    /**
     * Kept only to hand to the nested price adapter, which needs an Activity to start the recharge
     * screen.
     */
    private Activity context;

    public DthDetailsAdap(List<DthPlanResponse.Detail> details, Activity context) {
        this.details = details;
        this.context = context;
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dth_plan_items, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        DthPlanResponse.Detail detail = details.get(position);
        holder.bind(detail);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row in the constructor and then reused on each rebind.
         */
        TextView planName, channels, paidChannels, hdChannels, lastUpdate;
        RecyclerView pricingRecyclerView;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            planName = itemView.findViewById(R.id.planname);
            channels = itemView.findViewById(R.id.channels);
            paidChannels = itemView.findViewById(R.id.paid_channels);
            hdChannels = itemView.findViewById(R.id.hd_channels);
            lastUpdate = itemView.findViewById(R.id.last_updated);
            pricingRecyclerView = itemView.findViewById(R.id.rv_pricelist);
        }

        public void bind(DthPlanResponse.Detail detail) {
            planName.setText(detail.getPlanName());
            channels.setText(detail.getChannels());
            paidChannels.setText(detail.getPaidChannels());
            hdChannels.setText(detail.getHdChannels());
            lastUpdate.setText(detail.getLastUpdate());

            // Set up the pricing RecyclerView
            DthPriceAdap pricingAdapter = new DthPriceAdap(detail.getPricingList(),context);
            // A new grid manager and adapter are set on every bind, because a recycled card still
            // holds the previous plan's price grid until it is replaced here. The grid lays the
            // prices out three per row.
            pricingRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
            pricingRecyclerView.setAdapter(pricingAdapter);
        }
    }
}
