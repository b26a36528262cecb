package com.valmerix.activity;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CoursePlansResponse {
    private ArrayList<Plan> plans;

    public ArrayList<Plan> getPlans() {
        return plans;
    }

    public static class Plan {
        private PlanInfo planInfo;

        public PlanInfo getPlanInfo() {
            return planInfo;
        }
    }

    public static class PlanInfo {
        private String price;
        private String discountedPrice;
        private String currencyName;
        private String couponCode;
        private ArrayList<PlanDetail> mDetails;
        @SerializedName("boolean")
        private boolean booleanFlag;

        public String getPrice() {
            return price;
        }

        public String getDiscountedPrice() {
            return discountedPrice;
        }

        public String getCurrencyName() {
            return currencyName;
        }
        public String getCouponCode() {
            return couponCode;
        }

        public ArrayList<PlanDetail> getmDetails() {
            return mDetails;
        }

        public boolean isBoolean() {
            return booleanFlag;
        }

        public void setBoolean(boolean value) {
            booleanFlag = value;
        }

        private int bundleId;
        private String title;
        private int months;

        public int getBundleId() {
            return bundleId;
        }

        public String getTitle() {
            return title;
        }

        public int getMonths() {
            return months;
        }
    }

    public static class PlanDetail {
        private ArrayList<PlanItem> items;
        private String discount;

        public ArrayList<PlanItem> getItems() {
            return items;
        }

        public String getDiscount() {
            return discount;
        }
    }

    public static class PlanItem {
        private String totalcore;
        private Integer hours;

        public String getTotalcore() {
            return totalcore;
        }

        public Integer getHours() {
            return hours;
        }
    }
}
