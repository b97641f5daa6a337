/*
 * Lists fund requests in one of two modes, chosen by the static UserPaymentRequest.titlle_name.
 * "PAYMENT STATUS" shows read-only rows with member type and bank, and any other title shows agent
 * rows with accept and reject actions. An action first asks for confirmation in a dialog. It then
 * reads the saved token, posts the decision through updaterequest and drops the row from the list.
 * A reply with error code "0" shows the server message, and once that is confirmed it reopens
 * UserPaymentRequest and finishes the current Activity. Code "9" is passed to
 * Dialogclass.authdialog.
 */
package com.jallavan.neww.rrrecharge.Adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jallavan.neww.rrrecharge.Api;
import com.jallavan.neww.rrrecharge.Dialogclass;
import com.jallavan.neww.rrrecharge.R;
import com.jallavan.neww.rrrecharge.UserPaymentRequest;
import com.jallavan.neww.rrrecharge.model.FundRequsetPendingList;
import com.jallavan.neww.rrrecharge.pojo.WalletRequestUpdatePojo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundRequsetAdapter extends RecyclerView.Adapter<FundRequsetAdapter.MyViewHolder> {
    Activity activity;
    ArrayList<FundRequsetPendingList> requestlist;
    Context applicationContext;
    View itemView;
    /**
     * Static, so one value serves every instance. It must be set before the list creates its rows.
     */
    public static String statustype = "";

    public FundRequsetAdapter(Context applicationContext, ArrayList<FundRequsetPendingList> requestlist, Activity activity) {
        this.applicationContext = applicationContext;
        this.requestlist = requestlist;
        this.activity = activity;

    }

    @NonNull
    @Override
    public FundRequsetAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only "pending" inflates a layout. The holder is built from the itemView field, so
        // statustype must be "pending" when the rows are first created.
        if (statustype.equals("pending")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fundrequestpendinglist, parent, false);
        }

        return new FundRequsetAdapter.MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull FundRequsetAdapter.MyViewHolder holder, int position) {
        FundRequsetPendingList report = requestlist.get(position);
        holder.paymentmode.setText(report.getPaymode());
        holder.refrence.setText(report.getRefrencenumbe());
        // The amount gets a rupee prefix, so 500 is shown as "₹500".
        holder.credit_amount.setText("₹" + report.getAmmount());
        holder.date.setText(report.getDate());

        // The mode is read on every bind from a static title, so every row of one list takes the
        // same branch. Both branches set the amount background, so a recycled row never keeps the
        // other mode's colour.
        if (UserPaymentRequest.titlle_name.equals("PAYMENT STATUS")) {
            // Status mode hides the accept/reject area and the request-id area. It reuses the
            // agent and "by" labels to show member type and bank.
            holder.linearLayout.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
            holder.userReqLayout.setVisibility(View.GONE);
            holder.reqView.setVisibility(View.GONE);
            holder.statusTitle.setVisibility(View.VISIBLE);
            holder.agentId.setText("Member Type");
            holder.bytitle.setText("Bank");
            holder.agentName.setText(report.getMembertype());
            holder.byName.setText(report.getBank());
            holder.bytitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bank_piggy, 0, 0, 0);
            holder.credit_amount.setBackgroundDrawable(applicationContext.getResources().getDrawable(R.drawable.yellow_button_shape));

        } else {
            holder.agentName.setText(report.getAgentid());
            holder.byName.setText(report.getBy());
            holder.statusTitle.setVisibility(View.GONE);
            holder.requsetid.setText(report.getRequestid());
            holder.acceptbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    SweetAlertDialog pDialog = new SweetAlertDialog(applicationContext, SweetAlertDialog.WARNING_TYPE);
                    pDialog.getProgressHelper().setBarColor(R.color.colorPrimary);
                    pDialog.setTitleText("do you really want to Accept successfully");
                    pDialog.setCanceledOnTouchOutside(true);
                    pDialog.setCancelable(true);
                    pDialog.show();
                    // The confirm button is looked up after show(), once the dialog's layout
                    // exists. Its new click listener takes over from the dialog's default confirm
                    // action.
                    Button ok = pDialog.findViewById(R.id.confirm_button);
                    ok.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.sweetbuttonshape));
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            pDialog.dismiss();
                            // The token is read at the moment of confirmation from the
                            // "tokenvalue" preferences, with an empty default when none is stored.
                            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("tokenvalue", Context.MODE_PRIVATE);
                            final String tokenvalue = sharedPreferences.getString("token", "");

                            updaterequest(tokenvalue, report.getRequestid(),"Accept");
                            // The row is removed as soon as the request is queued, without waiting
                            // for the reply. It uses the position captured when this row was
                            // bound.
                            removeAt(position);

                        }
                    });

                }
            });

            holder.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same confirm, token and remove flow as accept, but it sends "Reject" as the
                    // status.
                    SweetAlertDialog pDialog = new SweetAlertDialog(applicationContext, SweetAlertDialog.WARNING_TYPE);
                    pDialog.getProgressHelper().setBarColor(R.color.colorPrimary);
                    pDialog.setTitleText("do you really want to Reject successfully");
                    pDialog.setCanceledOnTouchOutside(true);
                    pDialog.setCancelable(true);
                    pDialog.show();
                    Button ok = pDialog.findViewById(R.id.confirm_button);
                    ok.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.sweetbuttonshape));
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            pDialog.dismiss();
                            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("tokenvalue", Context.MODE_PRIVATE);
                            final String tokenvalue = sharedPreferences.getString("token", "");

                            updaterequest(tokenvalue, report.getRequestid(),"Reject");
                            removeAt(position);

                        }
                    });

                }
            });
            holder.credit_amount.setBackgroundDrawable(applicationContext.getResources().getDrawable(R.drawable.edit_sky_blue));

        }

    }

    /**
     * Posts the accept or reject decision for one request. The progress dialog is dismissed on
     * both reply and failure, and a failure shows its message in a toast.
     */
    private void updaterequest( String tokenid, String requestid,String status) {

        final ProgressDialog progressDialog = Dialogclass.dialog(applicationContext);
        progressDialog.show();

        Api.getClint().walletrequsetupdate(tokenid, requestid,status).enqueue(new Callback<WalletRequestUpdatePojo>() {
            @Override
            public void onResponse(Call<WalletRequestUpdatePojo> call, Response<WalletRequestUpdatePojo> response) {
                progressDialog.dismiss();
                if (response.body() != null) {

                    // ERROR must not be null. Only codes "0" and "9" put anything on screen; any
                    // other code only dismisses the progress dialog.
                    if (response.body().getERROR().equals("0")) {
                        final SweetAlertDialog pDialog = new SweetAlertDialog(applicationContext, SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.getProgressHelper().setBarColor(R.color.colorPrimary);
                        pDialog.setTitleText(response.body().getMESSAGE());
                        pDialog.setCanceledOnTouchOutside(true);
                        pDialog.setCancelable(true);
                        pDialog.show();
                        final Button ok = pDialog.findViewById(R.id.confirm_button);
                        ok.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.sweetbuttonshape));
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pDialog.dismiss();
                                // On success the request screen is started again with the "USER
                                // REQUEST" title, and the current Activity is finished so it does
                                // not stay on the back stack.
                                Intent it = new Intent(applicationContext, UserPaymentRequest.class);
                                it.putExtra("title", "USER REQUEST");
                                applicationContext.startActivity(it);
                                activity.finish();

                            }
                        });
                    }
                    if (response.body().getERROR().equals("9")) {

                        Dialogclass.authdialog(applicationContext, response.body().getMESSAGE(), activity);
                    }
                } else {
                    // A null body, as Retrofit gives for a non-2xx reply, shows the HTTP status
                    // message in a toast.
                    Toast.makeText(applicationContext, response.message(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<WalletRequestUpdatePojo> call, Throwable t) {

                progressDialog.dismiss();
                Toast.makeText(applicationContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes one row and notifies the list. The range change rebinds the rows after it, so their
     * click listeners capture their new positions, each one lower than before.
     */
    public void removeAt(int position) {
        requestlist.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, requestlist.size());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (requestlist != null) {
            return requestlist.size();
        } else {
            return 0;
        }

    }

    /**
     * Holds every view either mode may use. Which of them are shown depends on the branch taken in
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView paymentmode, refrence, credit_amount, date, byName;
        TextView agentName, requsetid, agentId, cancle, statusTitle, bytitle;
        Button acceptbutton;
        LinearLayout linearLayout;
        View lineView, reqView;
        RelativeLayout userReqLayout;

        public MyViewHolder(View view) {
            super(view);
            credit_amount = view.findViewById(R.id.text_amount);
            linearLayout = view.findViewById(R.id.acceptLayout);
            userReqLayout = view.findViewById(R.id.req_layout);
            lineView = view.findViewById(R.id.acceptView);
            reqView = view.findViewById(R.id.reqView);
            statusTitle = view.findViewById(R.id.statusTitle);
            bytitle = view.findViewById(R.id.by);
            byName = view.findViewById(R.id.byname);
            agentId = view.findViewById(R.id.agentid);
            agentName = view.findViewById(R.id.agentname);
            paymentmode = view.findViewById(R.id.paymentmode);
            refrence = view.findViewById(R.id.refrence);
            date = view.findViewById(R.id.dated);
            requsetid = view.findViewById(R.id.requsetid);
            cancle = view.findViewById(R.id.cancle);
            acceptbutton = view.findViewById(R.id.acceptbutton);

        }
    }


}
