/*
 * Starts a JDK HttpServer on a free loopback port that answers every path with the given JSON, and
 * points XmbOnlineConfigAgent at it. It then polls until each top-level key reads back from the
 * agent, failing the test otherwise, and always stops the server afterwards.
 */
package com.valsavia.mta.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.fail;

/** Test helper: serves an online config on a free loopback port and waits until the app holds it. */
public final class ConfigServer {
    private ConfigServer() {
    }

    public static void serve(String json) throws Exception {
        final byte[] body = json.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port; the chosen port is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // The "/" context matches any path, so the file name in the URL does not matter.
            XmbOnlineConfigAgent.updateOnlineConfig("http://localhost:" + server.getAddress().getPort() + "/online_config.json");
            // The loop polls up to 100 times at 50 ms each, about five seconds in all.
            for (int i = 0; i < 100 && !held(json); i++) {
                Thread.sleep(50);
            }
            if (!held(json)) {
                fail("online config not fetched");
            }
        } finally {
            server.stop(0);
        }
    }

    private static boolean held(String json) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            // Primitives are compared by their string value and objects by their JSON text, so
            // "55555" must read back as 55555 and a nested object as its serialized form.
            if (!(v.isJsonPrimitive() ? v.getAsString() : v.toString()).equals(XmbOnlineConfigAgent.getValue(e.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
