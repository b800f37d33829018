/*
 * Holds a user's subscription state and passes part of it between Android components as a
 * Parcelable. The raw state string is compared against the STATE_ constants, and derived checks
 * such as isTrialAvailable and isProviderAmazon combine several fields. The parcel carries only
 * state, content access, provider, IAP availability, external billing and fast plan state.
 * trialEndsAt, hasActiveIapSubscription and productGeneration therefore come back at their
 * defaults after a round trip.
 */
package com.valsanor.core.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valsanor.philo.gen.apollo.type.FastPlanState;

import java.util.Date;

public class UserSubscription implements Parcelable {

    public static final String STATE_BLOCKED = "blocked";
    public static final String STATE_CURIOUS = "curious";
    public static final String STATE_DEACTIVATED = "deactivated";
    public static final String STATE_DEPARTING = "departing";
    public static final String STATE_KNOWN = "known";
    public static final String STATE_LAPSED = "lapsed";
    public static final String STATE_REGULAR = "regular";
    public static final String STATE_DELINQUENT = "delinquent";
    public static final String STATE_UNKNOWN = "unknown";
    public static final String STATE_DELINQUENT_NO_ACCESS = "delinquent_no_access";

    public static final String SUBSCRIPTION_PROVIDER_AMAZON = "Amazon";
    public static final String SUBSCRIPTION_PROVIDER_GOOGLE = "Google";
    private String state;
    /**
     * Defaults to true, so an instance made with the no-argument constructor grants access until
     * setHasContentAccess changes it.
     */
    private boolean hasContentAccess = true;
    private Date trialEndsAt;
    private String subscriptionProvider;
    /**
     * Neither value constructor sets this field; only setIapAvailable or the Parcel constructor
     * changes it from false.
     */
    private boolean isIapAvailable = false;
    /**
     * This field is set only through setHasActiveIapSubscription and is never written to the
     * parcel.
     */
    private boolean hasActiveIapSubscription;
    private boolean canBillExternal = false;
    private FastPlanState fastPlanState;
    private int productGeneration;

    public UserSubscription() {
    }

    // Restores a UserSubscription written by writeToParcel
    protected UserSubscription(Parcel in) {
        // Reads must follow the exact order used in writeToParcel: state, access byte, provider,
        // IAP byte, billing byte, fast plan state. Reordering either side shifts every later
        // field.
        state = in.readString();
        hasContentAccess = in.readByte() != 0;
        subscriptionProvider = in.readString();
        isIapAvailable = in.readByte() != 0;
        canBillExternal = in.readByte() != 0;
        fastPlanState = FastPlanState.valueOf(in.readString());
    }

    /**
     * isIapAvailable and hasActiveIapSubscription stay false here, so callers that need them must
     * call the setters afterwards.
     */
    public UserSubscription(String state, String subscriptionProvider, boolean hasContentAccess, boolean canBillExternal, Date trialEndsAt, FastPlanState fastPlanState, int productGeneration) {
        this.canBillExternal = canBillExternal;
        this.state = state;
        this.hasContentAccess = hasContentAccess;
        this.subscriptionProvider = subscriptionProvider;
        this.trialEndsAt = trialEndsAt;
        this.fastPlanState = fastPlanState;
        this.productGeneration = productGeneration;
    }

    public FastPlanState getFastPlanState() {
        return this.fastPlanState;
    }

    public int getProductGeneration() {
        return productGeneration;
    }

    public boolean canBillExternal(){
        return canBillExternal;
    }

    public boolean hasContentAccess() {
        return hasContentAccess;
    }

    public String getSubscriptionProvider() {
        return subscriptionProvider;
    }

    public void setSubscriptionProvider(String subscriptionProvider) {
        this.subscriptionProvider = subscriptionProvider;
    }

    public boolean isIapAvailable() {
        return isIapAvailable;
    }
    public void setIapAvailable(boolean iapAvailable) { isIapAvailable = iapAvailable; }

    public boolean isTrialAvailable() {
        // All three conditions must hold. For example, IAP available, state "lapsed" and no active
        // subscription gives false. Calling equals on the constant means a null state gives false
        // instead of throwing.
        return isIapAvailable && STATE_KNOWN.equals(state) && !hasActiveIapSubscription;
    }

    public boolean hasActiveIapSubscription() {
        return hasActiveIapSubscription;
    }
    public void setHasActiveIapSubscription(boolean hasActiveIapSubscription) {this.hasActiveIapSubscription = hasActiveIapSubscription;}

    public String getState() {
        return state;
    }

    public Date getTrialEndsAt() { return trialEndsAt; }

    public void setState(String state) {
        this.state = state;
    }

    public void setCanBillExternal(boolean canBillExternal) {
        this.canBillExternal = canBillExternal;
    }

    /**
     * A null provider counts as not Amazon, and the match is case-sensitive, so "amazon" gives
     * false.
     */
    public boolean isProviderAmazon() {
        if (subscriptionProvider == null) {
            return false;
        }
        return subscriptionProvider.equals(SUBSCRIPTION_PROVIDER_AMAZON);
    }

    public void setHasContentAccess(boolean hasContentAccess) {
        this.hasContentAccess = hasContentAccess;
    }

    @Override
    public String toString() {
        // trialEndsAt, productGeneration and hasActiveIapSubscription do not appear in this text.
        return "UserSubscription{" + "state='" + state + '\'' + ", hasContentAccess=" + hasContentAccess + ", subscriptionProvider=" + subscriptionProvider + ", isIapAvailable=" + isIapAvailable + ", canBillExternal=" + canBillExternal + ", fastPlanState=" + fastPlanState + '}';
    }

    // Serialization boilerplate code
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (hasContentAccess ? 1 : 0));
        dest.writeString(subscriptionProvider);
        dest.writeByte((byte) (isIapAvailable ? 1 : 0));
        dest.writeByte((byte) (canBillExternal ? 1 : 0));
        dest.writeString(fastPlanState.getRawValue());
    }

    /**
     * Android finds this static field by its name, CREATOR, to rebuild instances; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<UserSubscription> CREATOR = new Parcelable.Creator<UserSubscription>() {
        @Override
        public UserSubscription createFromParcel(Parcel in) {
            return new UserSubscription(in);
        }

        @Override
        public UserSubscription[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new UserSubscription[size];
        }
    };
}
