/*
 * Carries one entry of the moneytransferhistory reply. Gson fills each field from the key of the
 * same name, so an absent key leaves that field null, and renaming a field, misspellings included,
 * breaks the match.
 */
package com.jallavan.neww.rrrecharge.pojo;

/**
 * One money transfer of the member's history.
 */
public class MONEYHISREPORT {
    private String date, dmrrequesttxnid, cusmobiloeno, beneficiary, dmrbankid, amount, statusdes;

    public String getDate() {
        return date;
    }

    public String getDmrrequesttxnid() {
        return dmrrequesttxnid;
    }

    public String getCusmobiloeno() {
        return cusmobiloeno;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public String getDmrbankid() {
        return dmrbankid;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatusdes() {
        return statusdes;
    }
}
