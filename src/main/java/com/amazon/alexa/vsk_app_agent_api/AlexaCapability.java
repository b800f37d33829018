package com.amazon.alexa.vsk_app_agent_api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class wrapper around the JSON representation of a capability feature.
 */
public class AlexaCapability implements Parcelable {

    /**
     * Kept exactly as given, with no parsing or validation. It may be null, since Parcel string
     * writes and reads carry null.
     */
    private String capabilityJson;

    /**
     * Constructs an {@link AlexaCapability}.
     *
     * @param capabilityJson The JSON representation of a capability feature.
     */
    public AlexaCapability(String capabilityJson) {
        this.capabilityJson = capabilityJson;
    }

    /**
     * Constructs an {@link AlexaCapability} from a parcel.
     * @param parcel The parcel from which to reconstruct the object.
     */
    protected AlexaCapability(Parcel parcel) {
        // Must read the same fields in the same order as writeToParcel, currently one string.
        capabilityJson = parcel.readString();
    }

    /**
     * Returns the JSON representation of a capability feature.
     */
    public String getCapabilityJson() {
        return capabilityJson;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(capabilityJson);
    }

    /**
     * Android finds this by reflection, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<AlexaCapability> CREATOR = new Creator<AlexaCapability>() {

        /**
         * Creates a new {@link AlexaCapability} from a given android {@link Parcel}.
         *
         * @param parcel The android parcel to create the {@link AlexaCapability} from.
         * @return The constructed {@link AlexaCapability}.
         */
        @Override
        public AlexaCapability createFromParcel(Parcel parcel) {
            return new AlexaCapability(parcel);
        }

        /**
         * Creates a new array of {@link AlexaCapability}.
         *
         * @param size The length of the new {@link AlexaCapability} array.
         * @return The constructed {@link AlexaCapability} array.
         */
        @Override
        public AlexaCapability[] newArray(int size) {
            return new AlexaCapability[size];
        }
    };
}
