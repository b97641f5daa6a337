/*
 * Holds the dthplans reply as Gson fills it, matching fields to keys by name. The reply has a list
 * of combos, each with a language and plan details. Each detail has channel counts, a last-update
 * string and a list of prices. The three nested types are Serializable, so one Combo can travel in
 * a fragment's arguments.
 */
package com.jallavan.neww.rrrecharge.model;

import java.io.Serializable;
import java.util.List;

/**
 * An operator's DTH plans as the server sends them: combos by language, each with its plans and
 * their prices.
 */
public class DthPlanResponse {
    /**
     * Absent keys leave fields null, so a reply without combos gives null here, not an empty list.
     */
    private List<Combo> combos;

    public List<Combo> getCombos() {
        return combos;
    }

    public static class Combo implements Serializable {
        private String language;
        private List<Detail> details;

        public String getLanguage() {
            return language;
        }

        public List<Detail> getDetails() {
            return details;
        }
    }

    public static class Detail implements Serializable {
        /**
         * Counts and the update time are kept as the strings sent, with no parsing.
         */
        private String planName, channels, paidChannels, hdChannels, lastUpdate;
        private List<Pricing> pricingList;

        public String getPlanName() {
            return planName;
        }

        public String getChannels() {
            return channels;
        }

        public String getPaidChannels() {
            return paidChannels;
        }

        public String getHdChannels() {
            return hdChannels;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public List<Pricing> getPricingList() {
            return pricingList;
        }
    }

    public static class Pricing implements Serializable {
        /**
         * Both values are strings exactly as the server sent them.
         */
        private String amount, month;

        public String getAmount() {
            return amount;
        }

        public String getMonth() {
            return month;
        }
    }
}
