/*
 * Carries one fund request from the fundrequestlist reply. Gson fills each field from the key of
 * the same name, so renaming a field, misspellings included, stops it from matching.
 */
package com.jallavan.neww.rrrecharge.model;

/**
 * One pending fund request as the server lists it.
 */
public class FundRequsetPendingList {
    /**
     * requestid is the value that walletrequsetupdate takes to accept or reject this request.
     */
    private String paymode, refrencenumbe, ammount, date, membertype, bank, agentid, by, requestid;

    public String getPaymode() {
        return paymode;
    }

    public String getRefrencenumbe() {
        return refrencenumbe;
    }

    public String getAmmount() {
        return ammount;
    }

    public String getDate() {
        return date;
    }

    public String getMembertype() {
        return membertype;
    }

    public String getBank() {
        return bank;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getBy() {
        return by;
    }

    public String getRequestid() {
        return requestid;
    }
}
