/*
 * Checks that the history screen lists the stored member's transfers and gives each status its
 * colour. It also checks the state a recycled row is left in when it is rebound to an entry with
 * fewer values.
 */
package com.jallavan.neww.rrrecharge;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoneyTransferHistoryTest extends ScreenTest {

    static int statusColor(View row) {
        return ((TextView) row.findViewById(R.id.text_status)).getCurrentTextColor();
    }

    @Test
    public void listsTransfersWithStatusColours() throws Exception {
        storeToken("ravi-token");
        final MoneyTransferHistory activity = Robolectric.buildActivity(MoneyTransferHistory.class).setup().get();
        idleUntil(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(5, activity.recyclerView.getAdapter().getItemCount());
        View row = row(activity.recyclerView, 0);
        assertEquals("2026-12-10 11:02", text(row, R.id.text_date));
        assertEquals("DMR9001", text(row, R.id.text_transaction));
        assertEquals("9876500001", text(row, R.id.text_mobile));
        assertEquals("Suresh Babu", text(row, R.id.text_beneficiary));
        assertEquals("SBIN0001234", text(row, R.id.text_bank));
        assertEquals("2000", text(row, R.id.text_amount));
        assertEquals("SUCCESS", text(row, R.id.text_status));
        assertEquals(Color.parseColor("#23c11d"), statusColor(row));
        assertEquals(Color.parseColor("#f50f1f"), statusColor(row(activity.recyclerView, 1)));
        assertEquals(Color.YELLOW, statusColor(row(activity.recyclerView, 2)));
        assertEquals(Color.parseColor("#FF4500"), statusColor(row(activity.recyclerView, 3)));

        // Binds position 0 and then position 4 into one holder, as happens when a row is recycled.
        // Position 4 must therefore overwrite the status colour and the texts left from position
        // 0.
        View other = row(activity.recyclerView, 0, 4);
        assertEquals("PROCESSING", text(other, R.id.text_status));
        // Uses the date text's colour as the default, since no status changes it. A green left
        // over from position 0 would fail here, as would a beneficiary or amount that is not
        // cleared.
        assertEquals(((TextView) other.findViewById(R.id.text_date)).getCurrentTextColor(), statusColor(other));
        assertEquals("", text(other, R.id.text_beneficiary));
        assertEquals("", text(other, R.id.text_amount));
    }
}
