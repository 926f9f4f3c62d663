/*
 * Stand-in for Google's Places nearby search (place/nearbysearch/json), which these machines can't
 * reach: an HTTP server on 127.0.0.1 that answers from places.json beside this class. It keeps the
 * places of the asked type within the asked radius of the asked location, and serves their icon.
 */
package nearbysearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.imageio.ImageIO;

public class NearbySearchServer {
    private static final double RAYON_TERRE = 6371000;
    private final HttpServer server;
    private final JSONArray places;

    public NearbySearchServer() throws IOException, JSONException {
        Scanner scanner = new Scanner(NearbySearchServer.class.getResourceAsStream("places.json"), "UTF-8");
        places = new JSONArray(scanner.useDelimiter("\\A").next());
        scanner.close();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/nearbysearch/json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    send(exchange, "application/json", search(exchange).getBytes("UTF-8"));
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
        });
        server.createContext("/icon.png", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                BufferedImage icon = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 24; x++)
                    for (int y = 0; y < 24; y++)
                        icon.setRGB(x, y, 0xE53935);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(icon, "png", png);
                send(exchange, "image/png", png.toByteArray());
            }
        });
        server.start();
    }

    /** The search address, for the system property places.url. */
    public String url() {
        return base() + "/nearbysearch/json";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Unlike Google's service, no key parameter is checked and every match comes back in one
     * response, with no 20-result page limit or next_page_token.
     */
    private String search(HttpExchange exchange) throws IOException, JSONException {
        Map<String, String> query = new HashMap<String, String>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        // A missing location or radius throws here, where the real service answers with status
        // INVALID_REQUEST.
        String[] location = query.get("location").split(",");
        double lat = Double.parseDouble(location[0]);
        double lng = Double.parseDouble(location[1]);
        double radius = Double.parseDouble(query.get("radius"));

        JSONArray results = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            // Types match by plain string equality and places keep file order; the real service
            // ranks results by prominence by default.
            if (!place.getString("type").equals(query.get("types"))
                    || distance(lat, lng, place.getDouble("lat"), place.getDouble("lng")) > radius)
                continue;
            JSONObject position = new JSONObject().put("lat", place.getDouble("lat")).put("lng", place.getDouble("lng"));
            results.put(new JSONObject()
                    .put("geometry", new JSONObject().put("location", position))
                    .put("name", place.getString("name"))
                    .put("icon", base() + "/icon.png")
                    .put("vicinity", place.getString("vicinity"))
                    .put("types", new JSONArray().put(place.getString("type"))));
        }
        return new JSONObject().put("results", results)
                .put("status", results.length() == 0 ? "ZERO_RESULTS" : "OK").toString();
    }

    /** Great-circle distance in meters (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * RAYON_TERRE * Math.asin(Math.sqrt(a));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
