/*
 * Posts JSON arrays of events to an endpoint as a form-encoded body, with a token sent in a
 * header. makeFasterRequest fetches the token lazily before its first post and calls
 * makeFasterRequestExec, which returns the HTTP status. On a 500 it fetches a fresh token and
 * retries exactly once. The token lives in an instance field, so callers that reuse one instance
 * share it across posts. read is a separate helper that turns a stream into text.
 */
package com.dorrotor.dzeventscollector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class DZWebDataSync {
    private static String tokenGetUrl =  com.rm.client.util.Constant.serverUrl("https://tokens.example/WMService/api/v1/security/getToken/YOUR_SOURCE_SYSTEM_ID");
    /**
     * Stays null until generateToken succeeds. A failed fetch leaves the previous value in place.
     */
    private String token = null;

    /**
     * The GET uses a 10 second read timeout and a 15 second connect timeout. Any failure is
     * printed and swallowed, so callers cannot tell from here whether the token changed.
     */
    private void generateToken(){
        try {
            URL tokenUrl = new URL(tokenGetUrl);
            HttpURLConnection conn = (HttpURLConnection) tokenUrl.openConnection();
            conn.setReadTimeout(10 * 1000);
            conn.setConnectTimeout(15 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setRequestProperty("appversion", "1");
            conn.setRequestProperty("sourceSystemId", "YOUR_SOURCE_SYSTEM_ID");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestMethod("GET");

            conn.connect();

            AppLog.d("GET_TOKEN", "Get Token Response Code " + conn.getResponseCode());

            InputStream stream = conn.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            // Only the first line of the reply is parsed, so the JSON has to arrive on a single
            // line.
            String line = reader.readLine();
            reader.close();
            conn.disconnect();

            JSONObject responseJson = new JSONObject(line);
            // The "responseObject" value is URL-decoded as UTF-8 before it is stored.
            token = URLDecoder.decode(responseJson.get("responseObject").toString(), "utf-8");
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Returns the HTTP status of the post, or -1 when the array is empty or when any exception is
     * caught, including invalid JSON, so the declared IOException does not come out of the body.
     */
    private int makeFasterRequestExec(String endpoint, String jsonString, String dataTypeName, String version) throws IOException {

        try {
            URL url = new URL(endpoint);

            // only post when there is at least one event
            boolean hasEvents = true;
            // The text is parsed only to count its elements; the original string, not the parsed
            // array, is what gets sent.
            JSONArray dataArr = new JSONArray(jsonString);
            if(dataArr.length()<=0){
                hasEvents=false;
            }


            if(hasEvents){

                // Only the JSON is encoded. For example, [{"a":1}] becomes
                // data=%5B%7B%22a%22%3A1%7D%5D, while dataTypeName and version are appended as
                // given.
                String data = "data=" + URLEncoder.encode(jsonString, "UTF-8") + "&dataTypeName=" + dataTypeName
                        + "&version=" + version;

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("sourceSystemId", "YOUR_SOURCE_SYSTEM_ID");
                conn.setRequestProperty("tokenKey", token);
                conn.setReadTimeout(1000 * 10); // milliseconds
                conn.setConnectTimeout(1000 * 15); // milliseconds
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf8");
                conn.setRequestMethod("POST");

                // Send the post body
                OutputStream out = conn.getOutputStream();
                // getBytes uses the platform default charset for the body.
                out.write(data.getBytes());
                out.close();
                // getOutputStream has already opened the connection, so this call has no further
                // effect.
                conn.connect();

                int resCode = conn.getResponseCode();
                conn.disconnect();
                return resCode;
            }
        }
        catch (Exception e) {
        }


        return -1;
    }

    /**
     * Example: a first post that returns 500 triggers a token refresh and one more post, and the
     * second status is returned whatever it is. A -1 is returned at once without a retry.
     */
    public int makeFasterRequest(String endpoint, String jsonString, String dataTypeName, String version) throws IOException {
        if (token == null){
            generateToken();
        }
        int resCode = makeFasterRequestExec(endpoint, jsonString, dataTypeName, version);
        if (resCode ==  500){
            // refresh the token and retry once
            generateToken();
            resCode = makeFasterRequestExec(endpoint, jsonString, dataTypeName, version);
        }
        return resCode;
    }

    /**
     * Reads the stream to its end in 16-character chunks of one decoder, so a character split
     * across chunks stays whole, closes it, and returns the text.
     */
    public String read(InputStream stream) throws IOException {
        StringBuilder response = new StringBuilder();
        char buffer[] = new char[16];
        int charsRead = 0;
        InputStreamReader reader = new InputStreamReader(stream);

        while ((charsRead = reader.read(buffer)) != -1) {

            response.append(buffer, 0, charsRead);

        }

        stream.close();
        String WebServiceResponse = response.toString();
        // Clearing the builder after toString does not touch the string that is returned.
        response.delete(0, response.length());
        return WebServiceResponse;
    }
}
