/*
 * Tests that VSKAgentClient delivers capabilities to the agent service only when it is called off
 * the main thread and the agent's package holds the Alexa send-data permission. installAgent
 * registers the agent package, its permission-guarded service and its intent filter with
 * Robolectric's package manager, then binds the component to a newly created service and replaces
 * the agent field each time. send runs the client's blocking call on a worker thread while it
 * pumps the main looper, so the bind callback can arrive before the client's 5 second wait ends.
 */
package com.amazon.alexa.vsk_app_agent_client_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.amazon.alexa.vsk_app_agent.VSKAgentService;
import com.amazon.alexa.vsk_app_agent_api.AddOrUpdateCapabilitiesRequest;
import com.amazon.alexa.vsk_app_agent_api.AlexaCapability;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * VSKAgentClient against the stand-in Alexa agent, installed on the Robolectric device as its own
 * package that holds the Alexa permission and guards its service with the bind permission.
 */
// The SDK needs no part of the app: a plain application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VSKAgentClientTest {
    private static final String AGENT_PACKAGE = "com.amazon.alexa.vsk_app_agent";
    private static final String CAPABILITY = "{\"type\":\"AlexaInterface\",\"interface\":\"Alexa.RemoteVideoPlayer\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final AddOrUpdateCapabilitiesRequest request =
            new AddOrUpdateCapabilitiesRequest(Collections.singletonList(new AlexaCapability(CAPABILITY)));
    private VSKAgentService agent;

    /**
     * The package requests heldPermission and the flags array marks it granted, so whether the
     * agent holds the Alexa permission depends only on this argument; the service itself demands
     * the bind permission from its callers.
     */
    private void installAgent(String heldPermission) {
        ComponentName component = new ComponentName(AGENT_PACKAGE, VSKAgentService.class.getName());
        ServiceInfo service = new ServiceInfo();
        service.packageName = AGENT_PACKAGE;
        service.name = component.getClassName();
        service.permission = "com.amazon.alexa.vsk_app_agent_api.permission.BIND_SERVICE_PERMISSION";
        PackageInfo info = new PackageInfo();
        info.packageName = AGENT_PACKAGE;
        info.requestedPermissions = new String[] {heldPermission};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(info);
        packageManager.addOrUpdateService(service);
        // Without this filter an intent for the agent interface would resolve to no service, and
        // the client could not bind.
        packageManager.addIntentFilterForService(component, new IntentFilter("com.amazon.alexa.vsk_app_agent_api.IVSKAgent"));
        agent = Robolectric.setupService(VSKAgentService.class);
        // Makes bindService on the application return this agent's binder, so calls reach the
        // service created on the line before.
        shadowOf(app).setComponentNameAndServiceForBindService(component, agent.onBind(null));
    }

    /**
     * Sends from a worker thread, as the client requires, while the main looper delivers the
     * service connection.
     */
    private boolean send(VSKAgentClient client) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The client waits up to 5 seconds for the connection; the loop below allows 10
            // seconds in all, and the final get adds 1 second more.
            Future<Boolean> sent = worker.submit(() -> client.addOrUpdateCapabilities(request, 5, TimeUnit.SECONDS));
            long deadline = System.currentTimeMillis() + 10_000;
            while (!sent.isDone() && System.currentTimeMillis() < deadline) {
                // Robolectric delivers the service connection on the paused main looper, so
                // without idling it the worker would wait out its full timeout.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            return sent.get(1, TimeUnit.SECONDS);
        } finally {
            // shutdownNow interrupts the worker if the call is still blocked, so a failing test
            // leaves no thread running.
            worker.shutdownNow();
        }
    }

    @Test
    public void agentReceivesCapabilities() throws Exception {
        installAgent("amazon.speech.permission.SEND_DATA_TO_ALEXA");

        assertTrue(send(new VSKAgentClient(app)));
        // The request held one capability, so exactly one must arrive, with its JSON unchanged.
        assertEquals(1, agent.getCapabilities().size());
        assertEquals(CAPABILITY, agent.getCapabilities().get(0).getCapabilityJson());
    }

    @Test
    public void nothingIsSentFromTheMainThreadOrToAnAgentWithoutTheAlexaPermission() throws Exception {
        installAgent("amazon.speech.permission.SEND_DATA_TO_ALEXA");
        VSKAgentClient client = new VSKAgentClient(app);
        // The test body runs on the main thread, so this direct call is refused and returns false.
        assertFalse(client.addOrUpdateCapabilities(request));
        assertTrue(agent.getCapabilities().isEmpty());

        // Reinstalling replaces agent with a new, empty service whose package holds another
        // permission; the same client is reused, so the refusal comes from the permission check.
        installAgent("some.other.permission");
        assertFalse(send(client));
        assertTrue(agent.getCapabilities().isEmpty());
    }
}
