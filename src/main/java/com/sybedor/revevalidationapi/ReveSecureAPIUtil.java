/*
 * Registers phone-number users with a remote authentication service over signed HTTPS calls, and
 * asks that service to check push and OTP logins. Each admin call builds a string of the formatted
 * date, the HTTP method, the base host, the API path and, for POSTs, the JSON body. It signs that
 * string with HMAC-SHA256 under the admin secret and sends "Basic" auth of the admin key and
 * signature, with the same date in the Date header. Creation first looks the number up with
 * getUserID, and both an existing id and a new id are then mapped to the web service by
 * mapUserToService. Country codes come from the longest phone prefix the country repository knows,
 * and the validation calls hand their JSON to APIClient with the web keys.
 */
package com.sybedor.revevalidationapi;

import client.ClientDTO;
import client.ClientRepository;

import clientinfo.ClientInfoDTO;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.reve.utils.bytearray.Base64;
import com.reve.utils.bytearray.ByteArrayUtil;
import com.sybedor.ReveSecureApiKeys;

import country.CountryDTO;
import country.CountryRepository;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import user.UserDTO;
import user.UserRepository;

public class ReveSecureAPIUtil {
	
	/**
	 * Most of the public calls catch their own exceptions and report them through this logger
	 * rather than throwing.
	 */
	public static Logger logger = LoggerFactory.getLogger(ReveSecureAPIUtil.class);
	/**
	 * Returns true when the number already has an id on the service or a new user is created; in
	 * both cases the id is stored with dto.setReveSecureUserID and mapped to the web service.
	 * False comes from an unknown country prefix, an error status (its description is stored on
	 * the dto), or any exception along the way.
	 */
	public static boolean addToReveSecure(UserDTO dto) {
		boolean isUserCreated = false; //create user
		//Check if user already exists (if so map the user, no need to create)
		String userID = getUserID(dto.getPhoneNo());
		// getUserID returns the empty string both when no user matches and on any failure, so an
		// empty id always falls through to creating the user.
		if (!userID.isEmpty()) {
			dto.setReveSecureUserID(userID);

			// The found id still goes through the same mapping step that a newly created user gets
			// below.
			mapUserToService(userID);
			return true;
		}
		try {
			String adminApiKey = ReveSecureApiKeys.adminApiKey;
			String adminSecreteKey = ReveSecureApiKeys.adminSecreteKey;
			String requestURL = "";
			String pattern="EEE, dd MMM yyyy HH:mm:ss Z";
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			Date date=new Date();

			CountryDTO countryDTO=getCountryCodeFromNumber(dto.getPhoneNo());
			String mobileNumber=dto.getPhoneNo();
			if(countryDTO==null){
				return false;
			}
			String countryCode=countryDTO.getM_countryCode();
			logger.info("countryCode="+countryCode);
			mobileNumber=mobileNumber.substring(countryCode.length());
			String email=countryCode+mobileNumber+"@"+countryCode+mobileNumber+".com";
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("EmailId", email);
			jsonObject.put("ContactNumber", mobileNumber); // number without country code
			jsonObject.put("CountryCode", countryCode);
			jsonObject.put("UserName", countryCode+mobileNumber);
			// String to sign: date, method, base URL, API path and post data, one per line
			String body = ""; 
			// The text comes from the same Date object used for the Date header below, so the
			// signed string and the header carry identical text; SimpleDateFormat uses the JVM's
			// default locale and time zone.
			body += format.format(date)+"\n";
			body += "POST\n";
			body += ReveSecureApiKeys.baseURL+"\n";
			body += "/rest/v1/users\n";
			// Appending the JSONObject uses its toString, the same call later encoded as postData,
			// so the signature covers the text that is posted.
			body += jsonObject;
			
			String pass = null;
			try {
				// encode hex-decodes the admin secret and returns the HMAC of the whole string;
				// getBase64AuthString then pairs it with the admin key.
				pass = encode(adminSecreteKey, body);
			} catch (Exception e) {

			}
			String authString = getBase64AuthString(adminApiKey, pass);
			
			requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/users";
			
			// Content-Length counts UTF-8 bytes, not characters, so non-ASCII text in the JSON is
			// sized correctly.
			byte[] postData = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
			int postDataLength = postData.length;
			URL url = new URL(requestURL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			// Redirects are not followed, so a 3xx reply is treated as the final response instead
			// of being resent elsewhere.
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Authorization", authString);
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("charset", "utf-8");
			conn.setRequestProperty("Date", format.format(date));
			conn.setRequestProperty("cache-control", "no-cache");
			conn.setRequestProperty("Content-Length", Integer.toString(postDataLength));
			conn.setUseCaches(false);
			
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
			wr.write(postData);
			wr.flush();
			wr.close();
			
			//Get Response  
			InputStream is = conn.getInputStream();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			String line;
			StringBuilder responseBuilder = new StringBuilder();
			while ((line = rd.readLine()) != null) {
				responseBuilder.append(line);
				// Lines are joined with '\r', which the JSON parser treats as whitespace.
				responseBuilder.append('\r');
			}
			rd.close();
			conn.disconnect();
			String bodyString = responseBuilder.toString();
			logger.info("Response for create user: " + bodyString);
			//Parse to JSON Object    
			try {
				JSONObject jsonResponse = new JSONObject(bodyString);
				logger.info("JSON response: " + jsonResponse);
				// If "status" or "data" is not a JSON object, the cast raises ClassCastException,
				// which the outer catch logs.
				JSONObject statusArray = (JSONObject) jsonResponse.get("status");
				
				//Check if error is true or false.
				String error = statusArray.get("error").toString();
				// error is compared as text, so both a boolean false and the string "false" count
				// as success.
				if(error.equals("false")) {
					//Get list of data elements
					JSONObject datasarray =  (JSONObject) jsonResponse.get("data");
					
					String id = datasarray.get("id").toString();
					// An empty id leaves the result false and nothing is mapped.
					if(!id.isEmpty()) {
						dto.setReveSecureUserID(id);
						isUserCreated = true;
						
						mapUserToService(id);
					}
				} else {
					String description = statusArray.get("description").toString();
					dto.setReveSecureDescription(description);
				}
				
			} catch (JSONException e) {
				logger.error("Exception in parsing the response string: ",e);
			}
		} catch (Exception pex) {
			logger.error("Exception: ",pex);
		}
		return isUserCreated;
	}
	
	/**
	 * POSTs {"ServiceId": web API key, "UserId": [id]} to /rest/v1/services/map, signed like the
	 * other admin calls. The reply is read to the end and dropped, so the caller gets no result;
	 * failures are only logged.
	 */
	public static void mapUserToService(String id) {
		//Map user to Service
		try {
			String adminApiKey = ReveSecureApiKeys.adminApiKey;
			String adminSecreteKey = ReveSecureApiKeys.adminSecreteKey;
			String requestURL = "";
			String pattern="EEE, dd MMM yyyy HH:mm:ss Z";
			
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			Date date=new Date();
			
			JSONArray array = new JSONArray();
			// The payload carries user ids as a list, so the single id is wrapped in a one-element
			// array.
			array.put(id);
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ServiceId", ReveSecureApiKeys.webApiKey);
			jsonObject.put("UserId", array);
			String body = ""; 
			body += format.format(date)+"\n";
			body += "POST\n";
			body += ReveSecureApiKeys.baseURL+"\n";
			body += "/rest/v1/services/map\n";
			body += jsonObject;
			
			String pass = null;
			try {
				pass = encode(adminSecreteKey, body);
			} catch (Exception e) {

			}
			String authString = getBase64AuthString(adminApiKey, pass);
			
			requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/services/map";
			
			byte[] postData = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
			int postDataLength = postData.length;
			URL url = new URL(requestURL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Authorization", authString);
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("charset", "utf-8");
			conn.setRequestProperty("Date", format.format(date));
			conn.setRequestProperty("cache-control", "no-cache");
			conn.setRequestProperty("Content-Length", Integer.toString(postDataLength));
			conn.setUseCaches(false);
			
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
			wr.write(postData);
			wr.flush();
			wr.close();
			
			//Get Response  
			InputStream is = conn.getInputStream();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			String line;
			StringBuilder responseBuilder = new StringBuilder();
			while ((line = rd.readLine()) != null) {
				responseBuilder.append(line);
				responseBuilder.append('\r');
			}
			rd.close();
			conn.disconnect();
		} catch (Exception pex) {
			logger.error("Exception: ",pex);
		}
		
	}
	
	/**
	 * Same payload and signing as mapUserToService, sent to /rest/v1/services/unmap; the reply is
	 * only parsed as JSON, and a parse failure is logged.
	 */
	public static void unmapUserFromService(String id) {
		//UnMap user from Service
		try {
			String adminApiKey = ReveSecureApiKeys.adminApiKey;
			String adminSecreteKey = ReveSecureApiKeys.adminSecreteKey;
			String requestURL = "";
			String pattern="EEE, dd MMM yyyy HH:mm:ss Z";
			
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			Date date=new Date();
			
			JSONArray array = new JSONArray();
			array.put(id);
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ServiceId", ReveSecureApiKeys.webApiKey);
			jsonObject.put("UserId", array);
			String body = ""; 
			body += format.format(date)+"\n";
			body += "POST\n";
			body += ReveSecureApiKeys.baseURL+"\n";
			body += "/rest/v1/services/unmap\n";
			body += jsonObject;
			
			String pass = null;
			try {
				pass = encode(adminSecreteKey, body);
			} catch (Exception e) {

			}
			String authString = getBase64AuthString(adminApiKey, pass);
			
			requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/services/unmap";
			
			byte[] postData = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
			int postDataLength = postData.length;
			URL url = new URL(requestURL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Authorization", authString);
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("charset", "utf-8");
			conn.setRequestProperty("Date", format.format(date));
			conn.setRequestProperty("cache-control", "no-cache");
			conn.setRequestProperty("Content-Length", Integer.toString(postDataLength));
			conn.setUseCaches(false);
			
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
			wr.write(postData);
			wr.flush();
			wr.close();
			
			//Get Response  
			InputStream is = conn.getInputStream();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			String line;
			StringBuilder responseBuilder = new StringBuilder();
			while ((line = rd.readLine()) != null) {
				responseBuilder.append(line);
				responseBuilder.append('\r');
			}
			rd.close();
			conn.disconnect();
			String bodyString = responseBuilder.toString();
			
			try {
			new JSONObject(bodyString);
			
			} catch (JSONException e) {
				logger.error("Exception in parsing the response string",e);
			}
		} catch (Exception pex) {
			logger.error("Exception: ",pex);
		}
		
	}
	
	/**
	 * Same flow as the UserDTO overload, reading the number from getPhoneNumber: an existing id is
	 * stored and mapped, otherwise a user is created, and an unknown country prefix returns false
	 * before any request.
	 */
	public static boolean addToReveSecure(ClientInfoDTO dto) {
		boolean isUserCreated = false; //create user
		
		//Check if user already exists (if so map the user, no need to create)
		String userID = getUserID(dto.getPhoneNumber());
		if (!userID.isEmpty()) {
			dto.setReveSecureUserID(userID);

			mapUserToService(userID);
			return true;
		}
		
		try {
			String adminApiKey = ReveSecureApiKeys.adminApiKey;
			String adminSecreteKey = ReveSecureApiKeys.adminSecreteKey;
			String requestURL = "";
			String pattern="EEE, dd MMM yyyy HH:mm:ss Z";
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			Date date=new Date();
			
			CountryDTO countryDTO=getCountryCodeFromNumber(dto.getPhoneNumber());
			String mobileNumber=dto.getPhoneNumber();
			if(countryDTO==null){
				return isUserCreated;
			}
			String countryCode=countryDTO.getM_countryCode();
			
			// As in the UserDTO overload, the matched country code is cut from the front and both
			// parts form the email and user name.
			mobileNumber=mobileNumber.substring(countryCode.length());
			String email=countryCode+mobileNumber+"@"+countryCode+mobileNumber+".com";
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("EmailId", email);
			jsonObject.put("ContactNumber", mobileNumber); // number without country code
			jsonObject.put("CountryCode", countryCode);
			jsonObject.put("UserName", countryCode+mobileNumber);
			String body = ""; 
			body += format.format(date)+"\n";
			body += "POST\n";
			body += ReveSecureApiKeys.baseURL+"\n";
			body += "/rest/v1/users\n";
			body += jsonObject;
			
			String pass = null;
			try {
				pass = encode(adminSecreteKey, body);
			} catch (Exception e) {

			}
			String authString = getBase64AuthString(adminApiKey, pass);
			
			requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/users";
			
			byte[] postData = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
			int postDataLength = postData.length;
			URL url = new URL(requestURL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Authorization", authString);
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("charset", "utf-8");
			conn.setRequestProperty("Date", format.format(date));
			conn.setRequestProperty("cache-control", "no-cache");
			conn.setRequestProperty("Content-Length", Integer.toString(postDataLength));
			conn.setUseCaches(false);
			
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
			wr.write(postData);
			wr.flush();
			wr.close();
			
			//Get Response  
			InputStream is = conn.getInputStream();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			String line;
			StringBuilder responseBuilder = new StringBuilder();
			while ((line = rd.readLine()) != null) {
				responseBuilder.append(line);
				responseBuilder.append('\r');
			}
			rd.close();
			String bodyString = responseBuilder.toString();
			
			//Parse to JSON Object    
			try {
				JSONObject jsonResponse = new JSONObject(bodyString);
				logger.info("JSON response: " + jsonResponse);
				
				JSONObject statusArray = (JSONObject) jsonResponse.get("status");
				
				//Check if error is true or false.
				String error = statusArray.get("error").toString();
				logger.info("JSON parsing error: " + error);
				if(error.equals("false")) {
					
					JSONObject dataArray =  (JSONObject) jsonResponse.get("data");
					
					String id = dataArray.get("id").toString();
					logger.info("JSON parsing id: " + id);
					if(!id.isEmpty()) {
						dto.setReveSecureUserID(id);
						isUserCreated = true;
						
						mapUserToService(id);
					}
				} else {
					String description = statusArray.get("description").toString();
					dto.setReveSecureDescription(description);
				}
				
			
			} catch (JSONException e) {
				// This overload logs the parse failure without the exception itself.
				logger.error("Exception in parsing the response string ");
			}
		} catch (Exception pex) {
			logger.error("Exception: ",pex);
		}
		return isUserCreated;
	}
	
	/**
	 * Unmaps the stored id, then re-runs creation. Because creation starts with a phone lookup, an
	 * existing service user for the dto's current number is mapped and its id stored; otherwise a
	 * new user is created.
	 */
	public static boolean updateToReveSecure(UserDTO dto) {
		unmapUserFromService(dto.getReveSecureUserID());
		return addToReveSecure(dto);
	}
	
	public static boolean updateToReveSecure(ClientInfoDTO dto) {
		unmapUserFromService(dto.getReveSecureUserID());
		return addToReveSecure(dto);
	}

	/**
	 * Deletes one user with a DELETE to /rest/v1/users/{id}; returns true only for HTTP 200, and
	 * false for any other status or exception.
	 */
	public static boolean deleteFromReveSecure(String reveSecureUserID){
		try {
			String adminApiKey = ReveSecureApiKeys.adminApiKey;
			String adminSecreteKey = ReveSecureApiKeys.adminSecreteKey;
			String requestURL = "";
			String pattern="EEE, dd MMM yyyy HH:mm:ss Z";
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			Date date=new Date();
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("UserId", reveSecureUserID);
			String body = ""; 
			body += format.format(date)+"\n";
			body += "DELETE\n";
			body += ReveSecureApiKeys.baseURL+"\n";
			// For DELETE the signed string ends after the path and its newline, with no body,
			// since the request sends none.
			body += "/rest/v1/users/"+reveSecureUserID+"\n";
			
			String pass = null;
			try {
				pass = encode(adminSecreteKey, body);
			} catch (Exception e) {

			}
			
			requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/users/"+reveSecureUserID;
			String authString = getBase64AuthString(adminApiKey, pass);
			
			URL url = new URL(requestURL);
			
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("DELETE");
			conn.setRequestProperty("Authorization", authString);
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("charset", "utf-8");
			conn.setRequestProperty("Date", format.format(date));
			conn.setRequestProperty("cache-control", "no-cache");
			conn.setUseCaches(false);
			// getResponseCode connects, sends the request and waits for the status line.
			return conn.getResponseCode() == 200; // sends the request
		} catch (Exception e) {
			logger.error("Exception: ",e);
		}
		return false;
	}
	
	/**
	 * Sends the same DELETE for each id without checking the status; an exception on one id ends
	 * the loop, so later ids are not attempted.
	 */
	public static void deleteFromReveSecure(ArrayList<String> reveSecureList){
		try {
			String reveSecureUserID;
			
			for (String id : reveSecureList) {
				reveSecureUserID = id;
				String adminApiKey = ReveSecureApiKeys.adminApiKey;
				String adminSecreteKey = ReveSecureApiKeys.adminSecreteKey;
				String requestURL = "";
				String pattern="EEE, dd MMM yyyy HH:mm:ss Z";
				SimpleDateFormat format = new SimpleDateFormat(pattern);
				// A fresh Date is taken for each id, so each request is signed with its own time.
				Date date=new Date();
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("UserId", reveSecureUserID);
				String body = ""; 
				body += format.format(date)+"\n";
				body += "DELETE\n";
				body += ReveSecureApiKeys.baseURL+"\n";
				body += "/rest/v1/users/"+reveSecureUserID+"\n";
				
				String pass = null;
				try {
					pass = encode(adminSecreteKey, body);
				} catch (Exception e) {
				}
				
				String authString = getBase64AuthString(adminApiKey, pass);
				
				requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/users/"+reveSecureUserID;
				
				URL url = new URL(requestURL);
				
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setDoOutput(true);
				conn.setRequestMethod("DELETE");
				conn.setRequestProperty("Authorization", authString);
				conn.setRequestProperty("content-type", "application/json");
				conn.setRequestProperty("charset", "utf-8");
				conn.setRequestProperty("Date", format.format(date));
				conn.setRequestProperty("cache-control", "no-cache");
				conn.setUseCaches(false);
				conn.getResponseCode(); // sends the request
			}
		} catch (Exception e) {
			logger.error("Exception: ",e);
		}
	}
	/**
	 * Returns the service's UserId for a full phone number, or the empty string. If
	 * getCountryCodeFromNumber finds no prefix it returns null, and the resulting
	 * NullPointerException lands in the catch, which also gives "".
	 */
	public static String getUserID(String mobileNo) {
		String userID = "";
		
		try {
			String adminApiKey = ReveSecureApiKeys.adminApiKey;
			String adminSecreteKey = ReveSecureApiKeys.adminSecreteKey;
			String cCode=getCountryCodeFromNumber(mobileNo).getM_countryCode();
			mobileNo=mobileNo.substring(cCode.length());
			String pattern="EEE, dd MMM yyyy HH:mm:ss Z";
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			Date date=new Date();
			String body = ""; 
			body += format.format(date)+"\n";
			body += "GET\n";
			body += ReveSecureApiKeys.baseURL+"\n";
			// Only the path is signed; the cCode and mobileNumber query parameters added to the
			// URL below are not part of the signed string.
			body += "/rest/v1/users\n";
			String pass = null;
			try {
				pass = encode(adminSecreteKey, body);
			} catch (Exception e) {

			}
			
			String authString = getBase64AuthString(adminApiKey, pass);
			// Example: "12345" with code "12" queries ...?cCode=12&mobileNumber=345.
			String requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/users?cCode="+cCode+"&mobileNumber="+mobileNo; 
			URL url = new URL(requestURL);
			
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Authorization", authString);
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("charset", "utf-8");
			conn.setRequestProperty("Date", format.format(date));
			conn.setRequestProperty("cache-control", "no-cache");
			conn.setUseCaches(false);
			
			
			// Only HTTP 200 is read; any other status leaves the id empty.
			int responseCode = conn.getResponseCode();
			
			if(responseCode == 200) {
				StringBuilder msg = new StringBuilder();
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String temp;
		        while ((temp = in.readLine()) != null)
		            msg.append(temp);
		        
		        ObjectMapper mapper = new ObjectMapper();
		        Map<String, Object> jsonMap = mapper.readValue(msg.toString(), new TypeReference<Map<String, Object>>(){});
		        
		        String responseMobileNo = (String) ((Map<String, Object>)jsonMap.get("data")).get("MobileNumber");
		        
		        // A match needs the returned MobileNumber to equal the national part exactly, e.g.
		        // "345" and not "12345"; a missing or different number keeps the empty result.
		        if(responseMobileNo != null && responseMobileNo.equals(mobileNo)) {
		        	userID = (String) ((Map<String, Object>)jsonMap.get("data")).get("UserId");
		        	
		        	if(userID == null) {
		        		userID = "";
		        	}
		        }
			}
			
		} catch (Exception e) {
			logger.error("Exception: ",e);
		}
		return userID;
	}
	
	/**
	 * Joins key and signature with a colon (key "k" and signature "ab" give "k:ab"),
	 * Base64-encodes its UTF-8 bytes and prefixes "Basic ".
	 */
	static String getBase64AuthString(String adminApiKey, String pass) {
		String basicAuth = adminApiKey + ":" + pass;
		return "Basic " + Base64.encode(basicAuth.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Queries /rest/v1/validate/user with the web key pair instead of the admin keys. The name is
	 * swapped for the phone number of a matching user, else of a matching client, else sent
	 * unchanged, and the value fills both LoginName and UserName. Returns the whole JSON reply as
	 * a map, or null on any exception.
	 */
	public static Map<String, Object> getUserInfo(String userName) {
		String apiEndPoint = "/rest/v1/validate/user";
		String method = "POST";
		
		try {
			UserDTO userDTO;
			// The user lookup wins; the client repository is checked only when no user has this
			// name.
			if((userDTO = UserRepository.getInstance().getUserByUserName(userName)) != null) {
				userName = userDTO.getPhoneNo();
			} else {
				ClientDTO clientDTO;
				if((clientDTO = ClientRepository.getInstance().getClient(userName)) != null) {
					userName = clientDTO.getMobileNo();
				}
			}
			
			String adminApiKey = ReveSecureApiKeys.webApiKey;
			String adminSecreteKey = ReveSecureApiKeys.webSecretKey;
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ApiKey", ReveSecureApiKeys.webApiKey);
			jsonObject.put("LoginName", userName);
			jsonObject.put("UserName", userName); 

			// APIClient.sendRequest receives the web key pair, method, path and JSON text, and its
			// reply string is parsed with Jackson into a map.
			String response = APIClient.sendRequest(adminApiKey, adminSecreteKey, method, apiEndPoint, jsonObject.toString());
			
			ObjectMapper mapper = new ObjectMapper();
			return mapper.readValue(response, new TypeReference<Map<String, Object>>(){});
		} catch (Exception e) {
			logger.error("Exception: ",e);
			return null;
		}
	}
	
	/**
	 * Starts a push approval for the resolved login, passing the end user's IP and token id;
	 * returns data.PushTxnId for later polling with validatePush, or null on failure.
	 */
	public static String sendPush(String userName, String tokenID, String endUserIP) {
		String apiEndPoint = "/rest/v1/validate/user/push";
		String method = "POST";
		
		try {
			UserDTO userDTO;
			if((userDTO = UserRepository.getInstance().getUserByUserName(userName)) != null) {
				userName = userDTO.getPhoneNo();
			} else {
				ClientDTO clientDTO;
				if((clientDTO = ClientRepository.getInstance().getClient(userName)) != null) {
					userName = clientDTO.getMobileNo();
				}
			}
			
			String adminApiKey = ReveSecureApiKeys.webApiKey;
			String adminSecreteKey = ReveSecureApiKeys.webSecretKey;
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ApiKey", ReveSecureApiKeys.webApiKey);
			jsonObject.put("LoginName", userName);
			jsonObject.put("UserName", userName); 
			jsonObject.put("EndUserIP", endUserIP);
			jsonObject.put("TokenId", tokenID);

			String response = APIClient.sendRequest(adminApiKey, adminSecreteKey, method, apiEndPoint, jsonObject.toString());
			
			ObjectMapper mapper = new ObjectMapper();
			Map<String, Object> jsonMap = mapper.readValue(response, new TypeReference<Map<String, Object>>(){});
			// A reply without a data object throws NullPointerException here, which the catch
			// turns into null.
			return (String) ((Map<String, Object>)jsonMap.get("data")).get("PushTxnId");
		} catch (Exception e) {
			logger.error("Exception: ",e);
			return null;
		}
	}

	/**
	 * Polls a push transaction by id and returns data.PushState; any exception, including a reply
	 * without a data object, returns "PUSH_TXN_UNKNOWN".
	 */
	public static String validatePush(String pushTxnId) {
		String apiEndPoint = "/rest/v1/validate/user/push/status";
		String method = "POST";
		
		try {
			String adminApiKey = ReveSecureApiKeys.webApiKey;
			String adminSecreteKey = ReveSecureApiKeys.webSecretKey;
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ApiKey", ReveSecureApiKeys.webApiKey);
			jsonObject.put("PushTxnId", pushTxnId);
			 
			String response = APIClient.sendRequest(adminApiKey, adminSecreteKey, method, apiEndPoint, jsonObject.toString());
			
			ObjectMapper mapper = new ObjectMapper();
			Map<String, Object> jsonMap = mapper.readValue(response, new TypeReference<Map<String, Object>>(){});
			return (String) ((Map<String, Object>)jsonMap.get("data")).get("PushState");
		} catch (Exception e) {
			logger.error("Exception: ",e);
			return "PUSH_TXN_UNKNOWN";
		}
	}

	/**
	 * Checks an OTP for the resolved login with the given auth type and end-user IP; returns
	 * data.AuthResult, or "OTP InValid" on any exception.
	 */
	public static String validateOTP(String userName, String otp, String endUserIP, String authType) {
		String apiEndPoint = "/rest/v1/validate/user/otp";
		String method = "POST";
		
		try {
			UserDTO userDTO;
			if((userDTO = UserRepository.getInstance().getUserByUserName(userName)) != null) {
				userName = userDTO.getPhoneNo();
			} else {
				ClientDTO clientDTO;
				if((clientDTO = ClientRepository.getInstance().getClient(userName)) != null) {
					userName = clientDTO.getMobileNo();
				}
			}
			
			String adminApiKey = ReveSecureApiKeys.webApiKey;
			String adminSecreteKey = ReveSecureApiKeys.webSecretKey;
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ApiKey", ReveSecureApiKeys.webApiKey);
			jsonObject.put("LoginName", userName);
			jsonObject.put("UserName", userName); 
			jsonObject.put("EndUserIP", endUserIP);
			jsonObject.put("OTP", otp);
			jsonObject.put("AuthType", authType);
			
			String response = APIClient.sendRequest(adminApiKey, adminSecreteKey, method, apiEndPoint, jsonObject.toString());
			
			ObjectMapper mapper = new ObjectMapper();
			Map<String, Object> jsonMap = mapper.readValue(response, new TypeReference<Map<String, Object>>(){});
			return (String) ((Map<String, Object>)jsonMap.get("data")).get("AuthResult");
		} catch (Exception e) {
			logger.error("Exception: ",e);
			return "OTP InValid";
		}
	}

	/**
	 * Tries prefixes from the full string down to its first character and returns the first one
	 * the repository knows. Example: with codes "1" and "12" stored, "12345" tries "12345",
	 * "1234", "123", then "12" and returns that entry, so the longer code wins over "1". An empty
	 * string skips the loop and returns null; a null argument throws.
	 */
	public static CountryDTO getCountryCodeFromNumber(String callerID) {
         // Try the longest prefix first
         int length= callerID.length();
         for(int i=length;i>0;i--){
             String countryCode=callerID.substring(0,i);
             CountryDTO countryDTO=CountryRepository.getInstance().getCountryByCode(countryCode);
             if(countryDTO!=null){
            	 return countryDTO;
             }
         }
         return null;
    }
	
	/**
	 * Computes the HMAC-SHA256 of data's UTF-8 bytes under the hex-decoded key; the 32-byte digest
	 * is passed through ByteArrayUtil.byteArrayToHexString. The key must be hex text of even
	 * length.
	 */
	static String encode(String key, String data) throws Exception {
		Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
		SecretKeySpec secret_key = new SecretKeySpec(hexStringToByteArray(key), "HmacSHA256");
		sha256_HMAC.init(secret_key);
		byte[] bytes = sha256_HMAC.doFinal(data.getBytes(StandardCharsets.UTF_8));
		return ByteArrayUtil.byteArrayToHexString(bytes, 0, bytes.length);
	}
	 
	/**
	 * Turns each pair of hex digits into one byte, high digit first, so "0aff" gives {0x0a,
	 * (byte)0xff} and the array has len/2 entries. A string of odd length throws when reading the
	 * last pair's second character.
	 */
	private static byte[] hexStringToByteArray(String s) {
		int len = s.length();
	    byte[] data = new byte[len / 2];
	    for (int i = 0; i < len; i += 2) {
	        data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
	                             + Character.digit(s.charAt(i+1), 16));
	    }
	    return data;
	}
}
