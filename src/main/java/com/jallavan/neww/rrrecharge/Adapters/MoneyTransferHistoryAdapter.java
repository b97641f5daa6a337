/*
 * Binds money transfer history records to rows that show date, transaction id, customer mobile,
 * beneficiary, bank id, amount and a colour-coded status. Every branch sets each of the seven
 * views, text and status colour alike. Optional fields are cleared when absent, so a recycled row
 * never keeps another record's values.
 */
package com.jallavan.neww.rrrecharge.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.neww.rrrecharge.R;
import com.jallavan.neww.rrrecharge.pojo.MONEYHISREPORT;

import java.util.ArrayList;

public class MoneyTransferHistoryAdapter extends RecyclerView.Adapter<MoneyTransferHistoryAdapter.MyViewHolder> {

    Context applicationContext;
    ArrayList<MONEYHISREPORT> trahislist;

    public MoneyTransferHistoryAdapter(Context applicationContext, ArrayList<MONEYHISREPORT> trahislist) {
        this.applicationContext = applicationContext;
        this.trahislist = trahislist;
    }

    /**
     * Looks up the seven row views once per inflated layout, so binding only has to set their text
     * and colour.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView credit_date, credit_txnid, credit_mobile, credit_beneficiary, credit_bankid, credit_amount, credit_status;

        public MyViewHolder(View view) {
            super(view);

            credit_date = view.findViewById(R.id.text_date);
            credit_txnid = view.findViewById(R.id.text_transaction);
            credit_mobile = view.findViewById(R.id.text_mobile);
            credit_beneficiary = view.findViewById(R.id.text_beneficiary);
            credit_bankid = view.findViewById(R.id.text_bank);
            credit_amount = view.findViewById(R.id.text_amount);
            credit_status = view.findViewById(R.id.text_status);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.money_trasferhis_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        MONEYHISREPORT reporttrahis = trahislist.get(position);
        // Date, transaction id and mobile go through String.valueOf, so a value that is not text
        // is shown in its text form.
        holder.credit_date.setText(String.valueOf(reporttrahis.getDate()));
        holder.credit_txnid.setText(String.valueOf(reporttrahis.getDmrrequesttxnid()));
        holder.credit_mobile.setText(String.valueOf(reporttrahis.getCusmobiloeno()));

        // Beneficiary, bank id and amount are set only when present. A null value clears that text
        // view, which may hold a recycled row's text.
        if (reporttrahis.getBeneficiary() != null) {

            holder.credit_beneficiary.setText(reporttrahis.getBeneficiary());

        } else {
            holder.credit_beneficiary.setText("");
        }
        if (reporttrahis.getDmrbankid() != null) {

            holder.credit_bankid.setText(reporttrahis.getDmrbankid());
        } else {
            holder.credit_bankid.setText("");
        }

        if (reporttrahis.getAmount() != null) {
            holder.credit_amount.setText(reporttrahis.getAmount());
        } else {
            holder.credit_amount.setText("");
        }

        // getStatusdes must not be null. SUCCESS, FAILED, HOLD and REFUNDED each get a fixed
        // colour. Any other status is shown in the date's colour.
        if (reporttrahis.getStatusdes().equals("SUCCESS")) {

            holder.credit_status.setText(reporttrahis.getStatusdes());
            holder.credit_status.setTextColor(Color.parseColor("#23c11d"));


        } else if (reporttrahis.getStatusdes().equals("FAILED")) {

            holder.credit_status.setText(reporttrahis.getStatusdes());
            holder.credit_status.setTextColor(Color.parseColor("#f50f1f"));


        } else if (reporttrahis.getStatusdes().equals("HOLD")) {


            holder.credit_status.setText(reporttrahis.getStatusdes());
            holder.credit_status.setTextColor(Color.YELLOW);

        } else if (reporttrahis.getStatusdes().equals("REFUNDED")) {

            holder.credit_status.setText(reporttrahis.getStatusdes());
            holder.credit_status.setTextColor(Color.parseColor("#FF4500"));


        } else {

            holder.credit_status.setText(reporttrahis.getStatusdes());
            // Copying the date's colours resets any colour that a recycled row's status kept from
            // an earlier record.
            holder.credit_status.setTextColor(holder.credit_date.getTextColors());

        }


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (trahislist != null) {
            return trahislist.size();
        } else {
            return 0;
        }
    }

}
