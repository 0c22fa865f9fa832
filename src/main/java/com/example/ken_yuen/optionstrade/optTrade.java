/*
 * Holds one option trade's inputs and derives its break-even price, its per-unit profit or loss
 * and a text summary from them. Each method recomputes from the stored fields: calProfitLoss calls
 * calBreakEvenPrice, and showResult calls both. No order of calls is needed.
 */
package com.example.ken_yuen.optionstrade;

class optTrade {
    String optionAction, optionType;
    double strikePrice, currentPrice, premium, optionCost, qty;

    public optTrade (String optAct, String optType, double cp, double sp, double p, double optCost, double q) {
        optionAction = optAct;
        optionType = optType;
        strikePrice = sp;
        currentPrice = cp;
        premium = p;
        optionCost = optCost;
        qty = q;
    }

    double calBreakEvenPrice () {
        double breakEvenPrice, opTCost;
        // The == comparison matches only the "Long" literal, so any other value takes the short
        // branch.
        if ( optionAction == "Long" ) {
            // Long pays premium plus cost and short receives premium less cost. With strike 100,
            // premium 5 and cost 1, this gives long call 106, long put 94, short call 104 and
            // short put 96.
            opTCost = premium + optionCost;

            if (optionType == "Call") {
                breakEvenPrice = strikePrice + opTCost;
            } else {
                breakEvenPrice = strikePrice - opTCost;
            }
        } else {
            opTCost = premium - optionCost;
            if (optionType == "Put") {
                breakEvenPrice = strikePrice - opTCost;
            } else {
                breakEvenPrice = strikePrice + opTCost;
            }
        }

        return breakEvenPrice;
    }

    /**
     * Long legs cap the loss at premium plus cost. With a long call breaking even at 106, price
     * 103 gives -6 and price 110 gives 4. Short legs stay linear in the price: a short call gains
     * below break-even and a short put above it.
     */
    double calProfitLoss () {
        double cBP = this.calBreakEvenPrice();
        double profitLoss;

        if (optionAction == "Long") {
            if (optionType == "Call") {
                if (currentPrice >= cBP) {
                    profitLoss = currentPrice - cBP;
                } else {
                    profitLoss = 0 - (premium + optionCost);
                }
            } else {
                // A long put breaking even at 94 gives 4 at price 90 and -6 at price 97.
                if (currentPrice <= cBP) {
                profitLoss = cBP - currentPrice;
                } else {

                    profitLoss = 0 - (premium + optionCost);
                }
            }
        } else {
            if (optionType == "Put") {
                // A short put breaking even at 96 gives 3 at price 99.
                profitLoss = currentPrice - cBP;
            } else {
                profitLoss = cBP - currentPrice;
            }
        }
        return profitLoss;
    }

    String showResult () {
        double bp = this.calBreakEvenPrice();
        double pl = this.calProfitLoss();
        // The total scales the per-unit result by qty, so pl -6 with qty 10 gives -60.
        double tpl = pl * qty;
        String rst = "你現在 " + optionAction + " " + optionType;
        rst += "\n現價: " + currentPrice;
        rst += "\n行使價: " + strikePrice ;
        rst += "\n期權金: " + premium ;
        rst += "\n期權價: " + optionCost;
        rst += "\n打和價:  " + bp;
        rst += "\n賺蝕: " + pl;
        rst += "\n總賺蝕: " + tpl;
        return rst ;
    }
}
