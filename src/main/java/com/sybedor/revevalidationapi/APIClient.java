package com.sybedor.revevalidationapi;

import com.sybedor.ReveSecureApiKeys;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sends one request to ReveSecure and returns the reply text. It is signed like the requests
 * ReveSecureAPIUtil builds itself: the HMAC of date, method, base URL, endpoint and JSON body under
 * the secret key, sent as Basic auth with the API key. A reply status of 400 or above throws.
 */
public class APIClient {

	public static String sendRequest(String apiKey, String secretKey, String method, String endPoint, String json) throws Exception {
		// The same text goes into both the signature and the Date header, so the two match. EEE
		// and MMM use the default locale's day and month names.
		String date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z").format(new Date());
		// The parts are joined with "\n" in this order; changing the order or the separator
		// changes the signature.
		String body = date + "\n" + method + "\n" + ReveSecureApiKeys.baseURL + "\n" + endPoint + "\n" + json;
		
		HttpURLConnection conn = (HttpURLConnection) new URL("https://" + ReveSecureApiKeys.baseURL + endPoint).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod(method);
			conn.setRequestProperty("Authorization", ReveSecureAPIUtil.getBase64AuthString(apiKey, ReveSecureAPIUtil.encode(secretKey, body)));
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("Date", date);
			conn.setUseCaches(false);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(json.getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = conn.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			conn.disconnect();
		}
	}
}
