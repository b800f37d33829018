package com.amazon.alexa.vsk_app_agent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amazon.alexa.vsk_app_agent_api.AddOrUpdateCapabilitiesRequest;
import com.amazon.alexa.vsk_app_agent_api.AlexaCapability;
import com.amazon.alexa.vsk_app_agent_api.IVSKAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Alexa agent on a Fire TV device, which can't be had: the service that
 * VSKAgentClient binds to. It keeps the capabilities it was last sent, each request replacing
 * the app's set, and logs the capability test directives it is asked for.
 */
public class VSKAgentService extends Service {
    private static final String TAG = "VSKAgentService";

    private final List<AlexaCapability> capabilities = new ArrayList<>();

    private final IVSKAgent.Stub binder = new IVSKAgent.Stub() {
        @Override
        public boolean addOrUpdateCapabilities(AddOrUpdateCapabilitiesRequest request) {
            if (request == null || request.getCapabilities() == null) {
                return false;
            }
            synchronized (capabilities) {
                capabilities.clear();
                capabilities.addAll(request.getCapabilities());
            }
            Log.i(TAG, "capabilities: " + request.getCapabilities().size());
            return true;
        }

        @Override
        public void sendCapabilityTestDirective() {
            Log.i(TAG, "capability test directive");
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public List<AlexaCapability> getCapabilities() {
        synchronized (capabilities) {
            return new ArrayList<>(capabilities);
        }
    }
}
