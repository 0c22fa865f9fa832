/*
 * Checks optTrade's break-even, per-unit profit/loss and showResult text. Every trade shares
 * strike 100, premium 5 and cost 1, so only action, type, current price and quantity vary.
 */
package com.example.ken_yuen.optionstrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** optTrade's rules at strike 100, premium 5 and cost 1. */
public class optTradeTest {
    static optTrade trade(String action, String type, double cp, double qty) {
        return new optTrade(action, type, cp, 100, 5, 1, qty);
    }

    @Test
    public void breakEvenForEachActionAndType() {
        // Long adds premium and cost to a call's strike and subtracts them from a put's. Short
        // Call gives 100 + 5 - 1 = 104 and Short Put gives 100 - 5 + 1 = 96.
        assertEquals(106, trade("Long", "Call", 0, 1).calBreakEvenPrice(), 1e-9);
        assertEquals(94, trade("Long", "Put", 0, 1).calBreakEvenPrice(), 1e-9);
        assertEquals(104, trade("Short", "Call", 0, 1).calBreakEvenPrice(), 1e-9);
        assertEquals(96, trade("Short", "Put", 0, 1).calBreakEvenPrice(), 1e-9);
    }

    @Test
    public void longLegsCapTheLossAtPremiumPlusCost() {
        assertEquals(4, trade("Long", "Call", 110, 1).calProfitLoss(), 1e-9);
        // At 103 a Long Call loses the full premium plus cost, 5 + 1 = 6, rather than 106 - 103 =
        // 3.
        assertEquals(-6, trade("Long", "Call", 103, 1).calProfitLoss(), 1e-9);
        assertEquals(4, trade("Long", "Put", 90, 1).calProfitLoss(), 1e-9);
        assertEquals(-6, trade("Long", "Put", 120, 1).calProfitLoss(), 1e-9);
    }

    @Test
    public void shortCallGainsBelowBreakEvenAndShortPutAbove() {
        assertEquals(-6, trade("Short", "Call", 110, 1).calProfitLoss(), 1e-9);
        assertEquals(16, trade("Short", "Call", 88, 1).calProfitLoss(), 1e-9);
        assertEquals(-6, trade("Short", "Put", 90, 1).calProfitLoss(), 1e-9);
        assertEquals(24, trade("Short", "Put", 120, 1).calProfitLoss(), 1e-9);
    }

    @Test
    public void onlyTheTotalIsScaledByQty() {
        String result = trade("Long", "Call", 110, 3).showResult();
        // Per-unit profit stays 110 - 106 = 4 while the total is 4 × 3 = 12.
        assertTrue(result, result.contains("\n打和價:  106.0\n賺蝕: 4.0\n總賺蝕: 12.0"));
    }
}
