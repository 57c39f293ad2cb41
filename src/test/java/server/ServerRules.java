package server;

import org.junit.After;
import org.junit.Before;

import java.nio.charset.StandardCharsets;

/** What the server's rules tests share: a server of their own on a free port, its endpoints posted to as the app posts them, and the refusals they answer with. */
public abstract class ServerRules {
    protected FarmServer server;
    protected Store store;

    @Before
    public void startServer() throws Exception {
        server = FarmServer.start(0);
        store = server.store;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Posts {"data":{data}} to the endpoint as JSON, with the langue header lang (null: none). */
    protected Result post(String endpoint, String data, String lang) throws ApiException {
        return server.routes().get(endpoint).handle(new Request("POST", "r=api." + endpoint, "application/json",
                ("{\"data\":{" + data + "}}").getBytes(StandardCharsets.UTF_8), lang));
    }

    /** data behind the farm and its owner as the user, as the app sends a farm's requests. */
    protected static String asOwner(Store.Farm farm, String data) {
        return "\"uniacid\":\"" + farm.uniacid + "\",\"uid\":\"" + farm.owner + "\"" + (data.isEmpty() ? "" : "," + data);
    }

    /** The endpoint's answer to data, as the test sends it. */
    protected abstract Result call(String endpoint, String data) throws ApiException;

    /** The refusal the endpoint answers data with. */
    protected String refusal(String endpoint, String data) {
        try {
            call(endpoint, data);
        } catch (ApiException e) {
            return e.getMessage();
        }
        throw new AssertionError(endpoint + " took " + data);
    }
}
