/*
 * A small stand-in for the recharge app's server, for the tests and for trying the screens by hand.
 * It answers the calls of com.jallavan.neww.rrrecharge.Api from stubs/data.json, kept in memory and
 * changed where a call changes something.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class StubServer {
    public final JsonObject data;
    private final HttpServer http;

    /** Starts on 127.0.0.1 at the port, or at a free one for 0. */
    public StubServer(int port) throws IOException {
        try (FileReader reader = new FileReader("stubs/data.json")) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = new HashMap<>();
                Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
                while (body.hasNext()) {
                    String[] field = body.next().split("=", 2);
                    form.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field.length > 1 ? field[1] : "", "UTF-8"));
                }
                JsonElement reply = answer(exchange.getRequestURI().getPath(), form);
                byte[] bytes = new Gson().toJson(reply).getBytes("UTF-8");
                exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static String text(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null ? null : value.getAsString();
    }

    private static JsonObject reply(String error, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ERROR", error);
        reply.addProperty("MESSAGE", message);
        return reply;
    }

    synchronized JsonElement answer(String path, Map<String, String> form) {
        String member = null;
        for (JsonElement m : data.getAsJsonArray("members")) {
            if (text(m, "token").equals(form.get("token"))) {
                member = text(m, "id");
            }
        }
        JsonArray requests = data.getAsJsonArray("fundRequests");
        switch (path) {
            case "/fundrequestlist": {
                // "PAYMENT STATUS" lists the member's own requests; any other type, those sent to it.
                String key = "PAYMENT STATUS".equals(form.get("type")) ? "agentid" : "to";
                JsonArray list = new JsonArray();
                for (JsonElement request : requests) {
                    if (member != null && member.equals(text(request, key)) && "pending".equals(text(request, "status"))) {
                        list.add(request);
                    }
                }
                return list;
            }
            case "/walletrequsetupdate": {
                if (member == null) {
                    return reply("9", "Your session has expired, please log in again");
                }
                String status = form.get("status");
                String done = "Accept".equals(status) ? "accepted" : "Reject".equals(status) ? "rejected" : null;
                String id = form.get("requestid");
                for (JsonElement request : requests) {
                    if (done != null && text(request, "requestid").equals(id) && member.equals(text(request, "to"))
                            && "pending".equals(text(request, "status"))) {
                        request.getAsJsonObject().addProperty("status", done);
                        return reply("0", "Request " + id + " " + done);
                    }
                }
                return reply("1", "No pending request " + id + " to " + status);
            }
            case "/dthplans": {
                return data.getAsJsonObject("dthPlans").get(String.valueOf(form.get("operatorcode")));
            }
            case "/moneytransferhistory": {
                JsonElement transfers = member == null ? null : data.getAsJsonObject("moneyTransfers").get(member);
                return transfers != null ? transfers : new JsonArray();
            }
            default:
                return null;
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(8080);
        System.out.println("Stub server on http://127.0.0.1:" + server.port() + "/");
    }
}
