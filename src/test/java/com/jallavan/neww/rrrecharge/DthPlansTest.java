/*
 * Checks the DTH plans screen against the test server. It tests one pager page per combo, the
 * first page's plan row and price grid, and that tapping a price opens the recharge screen
 * prefilled. open starts the activity with operator extras and waits until the pager has an
 * adapter. That only happens after the reply is posted to the main looper and run.
 */
package com.jallavan.neww.rrrecharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DthPlansTest extends ScreenTest {

    static DthPlans open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DthPlans.class)
                .putExtra("operatorcode", "DT").putExtra("operatorname", "Star DTH").putExtra("dthnumber", "3012345678");
        final DthPlans activity = Robolectric.buildActivity(DthPlans.class, intent).setup().get();
        // The adapter is set only in onResponse, so its presence marks that the reply has been
        // handled.
        idleUntil(() -> ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter() != null);
        return activity;
    }

    /** The first plan row of the first page's list. */
    static View firstPlan(DthPlans activity) {
        // This is the tag FragmentPagerAdapter gives the page at position 0. The page's view is
        // the RecyclerView that DTHPlanFragment returns.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        return row((RecyclerView) page.getView(), 0);
    }

    @Test
    public void onePagePerComboTitledByLanguage() throws Exception {
        ViewPager pager = open().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Hindi", pager.getAdapter().getPageTitle(0));
        assertEquals("Tamil", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void pageListsPlansWithThreeColumnPriceGrid() throws Exception {
        View plan = firstPlan(open());
        assertEquals("Hindi Basic", text(plan, R.id.planname));
        assertEquals("210", text(plan, R.id.channels));
        assertEquals("120", text(plan, R.id.paid_channels));
        assertEquals("15", text(plan, R.id.hd_channels));
        assertEquals("2026-12-01", text(plan, R.id.last_updated));
        RecyclerView prices = plan.findViewById(R.id.rv_pricelist);
        // With three prices in three columns, the grid holds exactly one full row.
        assertEquals(3, ((GridLayoutManager) prices.getLayoutManager()).getSpanCount());
        assertEquals(3, prices.getAdapter().getItemCount());
        // Grid rows are bound through row(), so they can be read without a layout pass.
        assertEquals("3 M", text(row(prices, 1), R.id.expire_date));
        assertEquals("30 D", text(row(prices, 2), R.id.expire_date));
    }

    @Test
    public void tappedPriceOpensPrefilledRecharge() throws Exception {
        DthPlans activity = open();
        RecyclerView prices = firstPlan(activity).findViewById(R.id.rv_pricelist);
        row(prices, 0).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // Prepaid_Recharges from that intent itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        Prepaid_Recharges recharge = Robolectric.buildActivity(Prepaid_Recharges.class, next).setup().get();
        View screen = recharge.getWindow().getDecorView();
        // Prepaid_Recharges reads only its static fields, so these values show what the tap
        // stored. The operator name appears only when opstatus is "true", so this also proves the
        // tap set it.
        assertEquals("DTH", recharge.getTitle());
        assertEquals("Star DTH", text(screen, R.id.operatorname));
        assertEquals("3012345678", text(screen, R.id.mobilenumber));
        assertEquals("250", text(screen, R.id.amount));
    }
}
