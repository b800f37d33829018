/*
 * Carries the capabilities across a binder: writeToParcel writes them as a typed list, and CREATOR
 * rebuilds them through the Parcel constructor.
 */
package com.amazon.alexa.vsk_app_agent_api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for the VSK agent API's request, which no registry serves: the capabilities to add
 * or update, parcelled as a typed list of {@link AlexaCapability}.
 */
public class AddOrUpdateCapabilitiesRequest implements Parcelable {
    private final List<AlexaCapability> capabilities;

    public AddOrUpdateCapabilitiesRequest(List<AlexaCapability> capabilities) {
        this.capabilities = capabilities;
    }

    protected AddOrUpdateCapabilitiesRequest(Parcel parcel) {
        capabilities = parcel.createTypedArrayList(AlexaCapability.CREATOR);
    }

    public List<AlexaCapability> getCapabilities() {
        return capabilities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(capabilities);
    }

    public static final Creator<AddOrUpdateCapabilitiesRequest> CREATOR = new Creator<AddOrUpdateCapabilitiesRequest>() {
        @Override
        public AddOrUpdateCapabilitiesRequest createFromParcel(Parcel parcel) {
            return new AddOrUpdateCapabilitiesRequest(parcel);
        }

        @Override
        public AddOrUpdateCapabilitiesRequest[] newArray(int size) {
            return new AddOrUpdateCapabilitiesRequest[size];
        }
    };
}
