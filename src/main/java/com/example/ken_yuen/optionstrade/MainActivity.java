/*
 * Reads an option trade from the screen and shows its break-even price, its per-unit profit or
 * loss and a text summary. The two radio groups record action and type in fields as the user picks
 * them. The submit click fills in defaults for any group left unpicked, parses the five number
 * fields, builds an optTrade and writes its three results to the text views. A failed parse blanks
 * the results instead.
 */
package com.example.ken_yuen.optionstrade;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    RadioButton rdbLong, rdbShort, rdbCall, rdbPut;
    EditText edtCurrentPrice, edtStrikePrice, edtPremium, edtOptCost, edtQty;
    TextView txtBreakEvenPrice, txtProfitLoss, txtTotalPL;
    Button btnSubmit;
    RadioGroup rdbActionGroup, rdbTypeGroup;

    /**
     * Both stay null until their group first changes, which the click handler covers with
     * defaults.
     */
    String action, type;
    /**
     * cp, sp, pm, optC and qm hold the inputs parsed on the last click.
     */
    double bp, pl, tpl, cp, sp, pm, optC, qm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These lookups must come after setContentView, since the ids resolve against that layout.
        rdbLong = findViewById(R.id.rdbLong);
        rdbShort = findViewById(R.id.rdbShort);
        rdbCall = findViewById(R.id.rdbCall);
        rdbPut = findViewById(R.id.rdbPut);
        edtCurrentPrice = findViewById(R.id.edtCurrentPrice);
        edtStrikePrice = findViewById(R.id.edtStrikePrice);
        edtPremium = findViewById(R.id.edtPremium);
        edtOptCost = findViewById(R.id.edtOptCost);
        txtBreakEvenPrice = findViewById(R.id.txtBreakEvenPrice);
        txtProfitLoss = findViewById(R.id.txtProfitLoss);
        edtQty = findViewById(R.id.edtQty);
        txtTotalPL = findViewById(R.id.txtTotalPL);
        btnSubmit = findViewById(R.id.btnSubmit);

        rdbActionGroup = findViewById(R.id.rdbActionGroup);
        rdbTypeGroup = findViewById(R.id.rdbTypeGroup);

        // Any change in the group re-reads rdbLong, so every button other than rdbLong maps to
        // Short.
        rdbActionGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // checkedId is the RadioButton selected
                        if (rdbLong.isChecked()) {
                            action = "Long";
                        } else {
                            action = "Short";
                        }
                    }
                }
        );

        // Likewise every button other than rdbCall maps to Put.
        rdbTypeGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // checkedId is the RadioButton selected
                        if (rdbCall.isChecked()) {
                            type = "Call";
                        } else {
                            type = "Put";
                        }
                    }
                }
        );

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With no pick made the listeners never ran, so Long and Call apply, and they
                    // stay in the fields for later clicks.
                    if ( action == null ) {
                        action = "Long";
                    }

                    if (type == null) {
                        type = "Call";
                    }
                    // Each field is trimmed and parsed. An empty or non-numeric field throws, and
                    // the catch below clears the results and asks for numbers.
                    cp = Double.parseDouble(edtCurrentPrice.getText().toString().trim());
                    sp = Double.parseDouble(edtStrikePrice.getText().toString().trim());
                    pm = Double.parseDouble(edtPremium.getText().toString().trim());
                    optC = Double.parseDouble(edtOptCost.getText().toString().trim());
                    qm = Double.parseDouble(edtQty.getText().toString().trim());

                    // The constructor takes current price before strike price, so cp and sp must
                    // keep this order.
                    optTrade otTrade = new optTrade(action, type, cp, sp, pm, optC, qm);
                    txtBreakEvenPrice.setText("" + otTrade.calBreakEvenPrice());
                    txtProfitLoss.setText("" + otTrade.calProfitLoss());
                    // showResult recomputes break-even and profit itself rather than reusing the
                    // two values shown above.
                    txtTotalPL.setText("" + otTrade.showResult());
                } catch (Exception e) {
                    txtBreakEvenPrice.setText("");
                    txtProfitLoss.setText("");
                    txtTotalPL.setText("請輸入數字");
                }
            }
        });
    }
}
