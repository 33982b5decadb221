/*
 * Lazily builds and caches one Retrofit client for the MFAPI interface against its own base URL,
 * with two-minute connect and read timeouts and body logging in debug builds. The client is
 * created on the first call to getApiInstance and shared by all later callers.
 */
package com.rm.client.callback;

import com.google.gson.GsonBuilder;
import com.rm.client.util.AppLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KuberApiManager {

	private static MFAPI apiInstance;
	private static MFAPI apiForcefulLogout;
	private static MFAPI apiVerSevenInstance;
	private static MFAPI apiVerSixInstance;
	private static MFAPI apiVerEightInstance;

	public static MFAPI getApiInstance() {

		if (apiInstance == null) {
			HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
			if (AppLog.isDebug())
				loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
			// Two minutes for both connect and read, double the plain client in JavaApiManager.
			httpClient.connectTimeout(2 , TimeUnit.MINUTES);
			httpClient.readTimeout(2 , TimeUnit.MINUTES);
			httpClient.addInterceptor(loggingInterceptor);
			new GsonBuilder()
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
					.excludeFieldsWithoutExposeAnnotation()
					.serializeNulls()
					.create();

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(com.rm.client.util.Constant.serverUrl("https://retail.brokerage.example/"))
					.addConverterFactory(GsonConverterFactory.create())
					.client(httpClient.build())
					.build();

			// The result is cached, so the timeouts and base URL chosen on the first call hold for
			// the life of the process.
			apiInstance = retrofit.create(MFAPI.class);
		}
		return apiInstance;
	}

}
