/*
 * Blocking HTTP helpers that return a response body as a string read through
 * StreamUtils.readString. Static methods cover GET with headers and timeouts, and POST of raw
 * bytes or URL-encoded forms. Instance methods add GET with a query string, GET with timeouts and
 * another POST. Each method opens one connection, sets the method, headers and timeouts, connects,
 * reads the body, and always disconnects in finally. They differ on error statuses: most read the
 * error stream for codes of 400 and above, while postBytes throws instead.
 */
package app.core;

import okhttp3.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpClient {

    /**
     * OkHttp media type for JSON with a UTF-8 charset.
     */
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Charset that buildQuery uses to URL-encode values; if it were null, values would be appended
     * unencoded.
     */
    private static String encoding = "UTF-8";
    /**
     * When non-null, fetchWithQuery sends it as the Content-Type header.
     */
    private static String contentType;

    public static String fetch(String url, int timeout, int readtimeout) throws IOException {
        // Passes an empty raw HashMap, so the header loop in fetchWithHeaders does nothing.
        return fetchWithHeaders(url, new HashMap(), timeout, readtimeout);
    }

    public static String fetchWithHeaders(String URL, Map headers, int timeout, int readtimeout) throws IOException {

        // A malformed URL throws MalformedURLException, an IOException, before any connection is
        // made.
        java.net.URL url = new java.net.URL(URL);
        HttpsURLConnection urlConnection = null;
        String response = null;
        InputStream inputStream;

        try {
            // The cast requires an https URL. For any other scheme, the ClassCastException reaches
            // the generic catch below, is logged, and null is returned.
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // Header keys and values must be Strings; any other type fails the cast and, here,
            // ends in the generic catch.
            for (Object key : headers.keySet()) {
                urlConnection.setRequestProperty((String) key, (String) headers.get(key));
            }
            // Both timeouts are in milliseconds, and 0 means waiting indefinitely.
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(readtimeout);
            urlConnection.connect();

            int code = urlConnection.getResponseCode();

            // For error statuses the error stream is read, so the caller gets the server's error
            // body as the result rather than an exception.
            if (code >= 400) {
                AppLog.error("Error code: " + code);

                inputStream = urlConnection.getErrorStream();
            } else {
                inputStream = urlConnection.getInputStream();
            }

            response = StreamUtils.readString(inputStream, "UTF-8");
            // Closed only on success; the disconnect in finally releases the connection either
            // way.
            inputStream.close();

        } catch (IOException ex) {
            // I/O failures, including timeouts, reach the caller unchanged, while any other
            // exception is logged and the method returns null.
            throw ex;
        } catch (Exception ex) {
            AppLog.exception("Exception: " + ex);

        } finally {

            if (urlConnection != null)
                urlConnection.disconnect();

        }

        return response;

    }

    public static String post(String URL, String format, Map headers) throws IOException {
        // Sends no body, and format becomes the charset used to decode the response.
        return postBytes(URL, null, format, headers, 4000);
    }

    public static String postForm(String url, Map data, String encoding, Map headers) throws IOException {
        // Null when data is null, empty, or holds only null values; in that case no body is
        // written.
        String query = buildQuery(data);
        // The same encoding both turns the form into bytes and decodes the response.
        byte[] content = query != null ? query.getBytes(encoding) : null;
        return postBytes(url, content, encoding, headers, 4000);
    }

    public static String postBytes(String URL, byte[] content, String format, Map headers, int timeout) throws IOException {

        java.net.URL url = new java.net.URL(URL);
        HttpsURLConnection urlConnection = null;
        InputStream inputStream;
        String response = null;

        try {
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            for (Object key : headers.keySet()) {
                urlConnection.setRequestProperty((String) key, (String) headers.get(key));
            }
            // Connect and read timeouts are fixed at 4000 ms here.
            urlConnection.setConnectTimeout(4000);
            urlConnection.setReadTimeout(4000);
            urlConnection.setUseCaches(true);
            // Output must be enabled before getOutputStream can be used for the body.
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setAllowUserInteraction(false);
            urlConnection.connect();

            // Send POST output.

            if(content != null) {
                OutputStream postWriter = urlConnection.getOutputStream();
                postWriter.write(content);
                postWriter.flush();
                postWriter.close();
            }

            int code = urlConnection.getResponseCode();

            // An error status becomes a SocketTimeoutException with an empty message, which the
            // catch below logs and rethrows, so callers see it as a timeout.
            if(code >= 400) {
                AppLog.error("Error code: "+code);
                throw new SocketTimeoutException("");
            }

            inputStream = urlConnection.getInputStream();

            response = StreamUtils.readString(inputStream,format);

            inputStream.close();
        } catch (IOException ex) {
            // Every I/O failure is logged and rethrown; with no generic catch, other exceptions
            // such as a failed https cast also propagate.
            AppLog.exception("Exception here: " + ex.getMessage());

            throw ex;
        } finally {

            if (urlConnection != null)
                urlConnection.disconnect();

        }

        return response;

    }

    /**
     * Joins entries as key=value pairs separated by &, in the map's iteration order. It skips null
     * values and URL-encodes only values, while keys go in through toString. Example: {q: "a b",
     * n: null, p: 2} gives q=a+b&p=2, with order following the map. Returns null for a null or
     * empty map, or when every value is null.
     */
    public static String buildQuery(Map params) throws UnsupportedEncodingException {
        String query = null;

        if (params == null || params.size() == 0) {
            return query;
        }

        for (Object key : params.keySet()) {
            Object value = params.get(key);

            if(value != null) {

                String param = value.toString();

                if (encoding != null) {
                    param = URLEncoder.encode(param, encoding);
                }

                // query starts as null, so the first pair gets no leading &.
                if (query == null) {
                    query = "";
                } else {
                    query = query + "&";
                }

                query = query + key + "=" + param;
            }
        }
        return query;
    }

    public String fetchText(String url) throws IOException {

        // With no parameters buildQuery returns null, so the URL is used unchanged and the
        // response is decoded as UTF-8.
        return fetchWithQuery(url, null, "UTF-8");
    }

    public String fetchWithQuery(String url, Map params, String responseFormat) throws IOException {

        String query = buildQuery(params);

        // A null or blank query leaves the URL as given; otherwise ? and the query are appended.
        String URL = query != null && query.trim().length() > 0 ? url + "?" + query : url;

        java.net.URL query_url = new java.net.URL(URL);
        HttpURLConnection urlConnection = null;
        String response = null;
        InputStream inputStream;

        try {
            // A plain HttpURLConnection, so both http and https URLs work here, unlike in the
            // other methods.
            urlConnection = (HttpURLConnection) query_url.openConnection();

            if (contentType != null) {
                // Set before connect, since request properties can no longer change once
                // connected.
                urlConnection.setRequestProperty("Content-Type", contentType);
            }

            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(4000);
            urlConnection.setReadTimeout(4000);
            urlConnection.connect();

            int code = urlConnection.getResponseCode();

            if (code >= 400) {
                AppLog.error("Error code: " + code);
                inputStream = urlConnection.getErrorStream();
            } else {
                inputStream = urlConnection.getInputStream();
            }

            response = StreamUtils.readString(inputStream, responseFormat);

            inputStream.close();

        } catch (IOException ex) {
            // No generic catch here, so non-I/O exceptions also propagate to the caller.
            throw ex;
        } finally {

            if (urlConnection != null)
                urlConnection.disconnect();

        }

        return response;
    }

    public String fetchWithTimeout(String url, int timeout, int readtimeout) throws IOException {
        // Instance counterpart of fetch, with the same empty header map.
        return fetchWithHeadersTimeout(url, new HashMap(), timeout, readtimeout);
    }

    /**
     * Same steps and error handling as the static fetchWithHeaders.
     */
    public String fetchWithHeadersTimeout(String url, Map headers, int timeout, int readtimeout) throws IOException {

        java.net.URL query_url = new java.net.URL(url);
        HttpsURLConnection urlConnection = null;
        String response = null;
        InputStream inputStream;

        try {
            urlConnection = (HttpsURLConnection) query_url.openConnection();
            urlConnection.setRequestMethod("GET");
            for (Object key : headers.keySet()) {
                urlConnection.setRequestProperty((String) key, (String) headers.get(key));
            }
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(readtimeout);
            urlConnection.connect();

            int code = urlConnection.getResponseCode();

            if (code >= 400) {
                AppLog.error("Error code: " + code);

                inputStream = urlConnection.getErrorStream();
            } else {
                inputStream = urlConnection.getInputStream();
            }

            response = StreamUtils.readString(inputStream, "UTF-8");
            inputStream.close();

        } catch (IOException ex) {
            throw ex;
        } catch (Exception ex) {
            AppLog.exception("Exception: " + ex);

        } finally {

            if (urlConnection != null)
                urlConnection.disconnect();

        }

        return response;

    }

    /**
     * Like postBytes, but an error status returns the error body instead of throwing; timeouts are
     * fixed at 4000 ms.
     */
    public String postBody(String url, byte[] body, String format, Map headers) throws IOException {
        java.net.URL query_url = new java.net.URL(url);
        HttpsURLConnection urlConnection = null;
        InputStream inputStream;
        String response = null;

        try {
            urlConnection = (HttpsURLConnection) query_url.openConnection();
            urlConnection.setRequestMethod("POST");
            for (Object key : headers.keySet()) {
                urlConnection.setRequestProperty((String) key, (String) headers.get(key));
            }
            urlConnection.setConnectTimeout(4000);
            urlConnection.setReadTimeout(4000);
            urlConnection.setUseCaches(true);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setAllowUserInteraction(false);
            urlConnection.connect();

            // Send POST output.

            if(body != null) {
                OutputStream postWriter = urlConnection.getOutputStream();
                postWriter.write(body);
                postWriter.flush();
                postWriter.close();
            }

            int code = urlConnection.getResponseCode();

            if (code >= 400) {
                AppLog.error("Error code: " + code);

                inputStream = urlConnection.getErrorStream();
            } else {
                inputStream = urlConnection.getInputStream();
            }

            response = StreamUtils.readString(inputStream, format);

            inputStream.close();

        } catch (IOException ex) {
            // Logs only the exception message before rethrowing.
            AppLog.exception(ex.getMessage());

            throw ex;
        } finally {

            if (urlConnection != null)
                urlConnection.disconnect();

        }

        return response;

    }
}
