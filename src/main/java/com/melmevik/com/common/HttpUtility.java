/*
 * Sends a form body by POST, then lets the caller read the first reply line and disconnect. All
 * three methods share the one static httpConn, so they must run in order: sendPostRequest, then
 * readSingleLineRespone, then disconnect. A second send in between replaces the connection that
 * the read uses.
 */
package com.melmevik.com.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A form POST over HttpURLConnection, read back one line at a time.
 */
public class HttpUtility {

    private static HttpURLConnection httpConn;

    public static HttpURLConnection sendPostRequest(String requestURL, Map<String, String> params) throws IOException {
        httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        httpConn.setDoOutput(true);
        httpConn.setRequestMethod("POST");
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Puts '&' only between pairs, so an empty map sends an empty body.
            if (body.length() > 0) {
                body.append('&');
            }
            // Each key and value is percent-encoded as UTF-8, so "a b&c" goes out as a+b%26c and
            // cannot split the body.
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        OutputStreamWriter writer = new OutputStreamWriter(httpConn.getOutputStream(), "UTF-8");
        writer.write(body.toString());
        writer.flush();
        writer.close();
        return httpConn;
    }

    public static String readSingleLineRespone() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), "UTF-8"));
        String response = reader.readLine();
        reader.close();
        return response;
    }

    public static void disconnect() {
        if (httpConn != null) {
            httpConn.disconnect();
        }
    }
}
