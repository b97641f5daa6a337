package com.jallavan.neww.rrrecharge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The recharge screen, prefilled through its static fields by whoever opens it. Sending the
 * recharge is not part of this code.
 */
public class Prepaid_Recharges extends Activity {
    public static String ammount, title, opcode, opnamee, opstatus, mobiledata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_recharges);
        setTitle(title);
        if ("true".equals(opstatus)) {
            ((TextView) findViewById(R.id.operatorname)).setText(opnamee);
        }
        ((EditText) findViewById(R.id.mobilenumber)).setText(mobiledata);
        ((EditText) findViewById(R.id.amount)).setText(ammount);
    }
}
