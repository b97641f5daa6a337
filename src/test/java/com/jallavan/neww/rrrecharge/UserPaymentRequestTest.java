/*
 * Runs the fund request screen against the test server. It covers listing under each title,
 * accepting and rejecting followed by a reloaded list, failures shown as toasts, and a refused
 * token ending the session. Each test stores a token before opening the screen, since every call
 * sends it. decide drives row 0's button through the confirmation dialog and waits for what the
 * reply brings.
 */
package com.jallavan.neww.rrrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class UserPaymentRequestTest extends ScreenTest {

    static UserPaymentRequest open(Intent intent) throws Exception {
        final UserPaymentRequest activity = Robolectric.buildActivity(UserPaymentRequest.class, intent).setup().get();
        // The adapter is set only in onResponse, after the main looper has run the reply, so a
        // non-null adapter means the list has loaded.
        idleUntil(() -> activity.recyclerView.getAdapter() != null);
        return activity;
    }

    /**
     * Opens the screen with the given title as its extra, which also becomes the type sent to the
     * server.
     */
    static UserPaymentRequest open(String title) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), UserPaymentRequest.class).putExtra("title", title));
    }

    /** Taps the row's accept or reject, confirms, and waits for the dialog or toast that the reply brings. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T decide(RecyclerView list, int buttonId, final int alertType) throws Exception {
        // Always acts on row 0, bound through row() into a fresh holder that is not attached to
        // the list.
        row(list, 0).findViewById(buttonId).performClick();
        // Confirming the first dialog is what sends walletrequsetupdate.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Any toast ends the wait, as does a SweetAlertDialog of the wanted type. Passing -1
        // matches no type, so the failure test waits for a toast only. The type check stops a
        // dialog shown before the reply from ending the wait.
        idleUntil(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == alertType);
        // Returns the latest dialog even when a toast ended the wait. Callers that expect a toast
        // ignore the result.
        return (T) ShadowDialog.getLatestDialog();
    }

    @Test
    public void userRequestListsRequestsSentToTheMember() throws Exception {
        storeToken("ravi-token");
        UserPaymentRequest activity = open("USER REQUEST");
        assertEquals("USER REQUEST", activity.getTitle());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        View row = row(activity.recyclerView, 0);
        assertEquals("NEFT", text(row, R.id.paymentmode));
        assertEquals("UTR45210", text(row, R.id.refrence));
        assertEquals("₹5000", text(row, R.id.text_amount));
        assertEquals("M200", text(row, R.id.agentname));
        assertEquals("Asha Devi", text(row, R.id.byname));
        assertEquals("FR1001", text(row, R.id.requsetid));
        // Under USER REQUEST each row shows its accept and reject controls.
        assertEquals(View.VISIBLE, row.findViewById(R.id.acceptLayout).getVisibility());
    }

    @Test
    public void acceptRemovesTheRequestAndReloadsTheList() throws Exception {
        storeToken("ravi-token");
        UserPaymentRequest activity = open("USER REQUEST");
        // The list shrinks from 2 to 1 right after the reply, before any reload, so the adapter
        // drops the decided row itself.
        SweetAlertDialog success = decide(activity.recyclerView, R.id.acceptbutton, SweetAlertDialog.SUCCESS_TYPE);
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Request FR1001 accepted", success.getTitleText());

        // Confirming the success dialog finishes this screen and starts a new one with the same
        // title, which fetches the list again.
        success.findViewById(R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("USER REQUEST", next.getStringExtra("title"));
        UserPaymentRequest reloaded = open(next);
        // The server no longer lists FR1001 as pending, so FR1002 is first.
        assertEquals(1, reloaded.recyclerView.getAdapter().getItemCount());
        assertEquals("FR1002", text(row(reloaded.recyclerView, 0), R.id.requsetid));
    }

    @Test
    public void rejectIsRecordedAsRejected() throws Exception {
        storeToken("ravi-token");
        UserPaymentRequest activity = open("USER REQUEST");
        // R.id.cancle is the row's reject button.
        SweetAlertDialog success = decide(activity.recyclerView, R.id.cancle, SweetAlertDialog.SUCCESS_TYPE);
        assertEquals("Request FR1001 rejected", success.getTitleText());
        // Reads the server's in-memory data directly. The test expects the first entry of
        // fundRequests to be the request just rejected.
        assertEquals("rejected", server.data.getAsJsonArray("fundRequests").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void paymentStatusShowsOwnRequestsReadOnly() throws Exception {
        storeToken("ravi-token");
        UserPaymentRequest activity = open("PAYMENT STATUS");
        // PAYMENT STATUS lists the member's own requests rather than those sent to it, which here
        // is one.
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        View row = row(activity.recyclerView, 0);
        // The same row layout is relabelled for this title, showing member type and bank where
        // agent and sender appear under USER REQUEST.
        assertEquals("Member Type", text(row, R.id.agentid));
        assertEquals("Retailer", text(row, R.id.agentname));
        assertEquals("Bank", text(row, R.id.by));
        assertEquals("ICICI", text(row, R.id.byname));
        assertEquals(View.VISIBLE, row.findViewById(R.id.statusTitle).getVisibility());
        // These rows are read-only: the accept controls and the request layout are hidden, and a
        // status title is shown instead.
        assertEquals(View.GONE, row.findViewById(R.id.acceptLayout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.req_layout).getVisibility());
    }

    @Test
    public void failedDecisionIsShownInAToast() throws Exception {
        storeToken("ravi-token");
        UserPaymentRequest activity = open("USER REQUEST");
        // getClint reads this property on every call, so the decision now goes to a path the
        // server does not answer and gets a 404.
        System.setProperty("rrrecharge.api", "http://127.0.0.1:" + server.port() + "/none/");
        decide(activity.recyclerView, R.id.acceptbutton, -1);
        // The toast shows the reason phrase of the 404 reply.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        // With the server stopped the call cannot connect, so onFailure's error text reaches the
        // toast.
        server.stop();
        // Clearing the toast keeps the next decide from stopping on the previous one.
        ShadowToast.reset();
        decide(activity.recyclerView, R.id.acceptbutton, -1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void refusedTokenShowsAuthDialogThatForgetsIt() throws Exception {
        storeToken("ravi-token");
        UserPaymentRequest activity = open("USER REQUEST");
        // The list has already loaded with the valid token, so only the decision carries a token
        // the server refuses. The server answers ERROR "9", which brings the auth dialog.
        storeToken("expired-token");
        SweetAlertDialog auth = decide(activity.recyclerView, R.id.acceptbutton, SweetAlertDialog.ERROR_TYPE);
        assertEquals("Your session has expired, please log in again", auth.getTitleText());

        auth.findViewById(R.id.confirm_button).performClick();
        // The dialog's OK comes from Dialogclass.authdialog, which removes "token" from the
        // preferences and finishes the activity.
        assertFalse(activity.getSharedPreferences("tokenvalue", Context.MODE_PRIVATE).contains("token"));
        assertTrue(activity.isFinishing());
    }
}
