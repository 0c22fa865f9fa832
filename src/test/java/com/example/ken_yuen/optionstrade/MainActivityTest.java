/*
 * Drives MainActivity under Robolectric: each test fills the five input fields through submit,
 * which then clicks Submit. It checks the break-even, profit/loss and summary views that the click
 * writes. Radio buttons are clicked before submit only when a test needs a non-default choice.
 */
package com.example.ken_yuen.optionstrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches MainActivity from the manifest and layout, types into the form and clicks Submit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance per test method, so every test starts from a freshly built
     * activity with default radio selections.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    void submit(String cp, String sp, String pm, String optC, String qty) {
        activity.edtCurrentPrice.setText(cp);
        activity.edtStrikePrice.setText(sp);
        activity.edtPremium.setText(pm);
        activity.edtOptCost.setText(optC);
        activity.edtQty.setText(qty);
        // The click comes last because the handler reads the fields at that moment.
        activity.btnSubmit.performClick();
    }

    @Test
    public void untouchedGroupsCountAsLongCall() {
        // With no radio clicked, break-even is 100 + 5 + 1 = 106, profit 110 - 106 = 4 and total 4
        // × 2 = 8.
        submit("110", "100", "5", "1", "2");
        assertEquals("106.0", activity.txtBreakEvenPrice.getText().toString());
        assertEquals("4.0", activity.txtProfitLoss.getText().toString());
        String summary = activity.txtTotalPL.getText().toString();
        assertTrue(summary, summary.startsWith("你現在 Long Call\n現價: 110.0"));
        assertTrue(summary, summary.endsWith("\n總賺蝕: 8.0"));
    }

    @Test
    public void radioGroupsChooseShortPut() {
        activity.rdbShort.performClick();
        activity.rdbPut.performClick();
        submit("90", "100", "5", "1", "1");
        assertEquals("96.0", activity.txtBreakEvenPrice.getText().toString());
        assertEquals("-6.0", activity.txtProfitLoss.getText().toString());
        assertTrue(activity.txtTotalPL.getText().toString().startsWith("你現在 Short Put"));
    }

    @Test
    public void emptyOrNonNumericFieldClearsResultsAndAsksForNumbers() {
        // This valid submit fills the results first, so the next check shows they get cleared
        // rather than never set.
        submit("110", "100", "5", "1", "2");
        submit("120", "abc", "5", "1", "");
        assertEquals("", activity.txtBreakEvenPrice.getText().toString());
        assertEquals("", activity.txtProfitLoss.getText().toString());
        assertEquals("請輸入數字", activity.txtTotalPL.getText().toString());
    }
}
