/*
 * Lazily creates two cached Retrofit clients for the MFAPI interface against the same base URL.
 * The plain client uses one-minute timeouts and body logging in debug builds. The common-header
 * client adds an interceptor that attaches device, merchant and session headers to every request.
 * It reads the party id and access token from MFSharedPreferences at request time, so values
 * stored after login reach later calls without rebuilding the client.
 */
package com.rm.client.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.util.AppLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JavaApiManager {

    private static MFAPI apiInstance;
    private static MFAPI apiCommonHeaderInstance;


    public static MFAPI getApiInstance() {


        // Built on the first call only; later calls return the same instance.
        if (apiInstance == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Outside debug builds the interceptor keeps OkHttp's default level, NONE, so nothing
            // is logged.
            if (AppLog.isDebug())
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(1 , TimeUnit.MINUTES);
            httpClient.readTimeout(1 , TimeUnit.MINUTES);
            httpClient.addInterceptor(loggingInterceptor);
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .excludeFieldsWithoutExposeAnnotation()
                    .serializeNulls()
                    .create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(com.rm.client.util.Constant.serverUrl("https://mutualfund.brokerage.example/ARISMF-Service/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
            // The instance is cached before returning, so every caller shares one client and its
            // connection pool.
            apiInstance = retrofit.create(MFAPI.class);
        }
        return apiInstance;
    }

    public static MFAPI setupRestClientForCommonHeader(Context context) {
        // The context only matters on the first call; later calls return the cached client
        // whatever context they pass.
        if (apiCommonHeaderInstance == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            if (AppLog.isDebug())
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Timeouts here are in seconds: 60 s to connect, 300 s (five minutes) to read.
            OkHttpClient commonHeaderClient = getHttpClient(context,
                    60, 300
            );
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(com.rm.client.util.Constant.serverUrl("https://mutualfund.brokerage.example/ARISMF-Service/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(commonHeaderClient)
                    .build();

            apiCommonHeaderInstance = retrofit.create(MFAPI.class);
        }
        return apiCommonHeaderInstance;
    }

    /**
     * Configure the OkHttp client.
     */
    private static OkHttpClient getHttpClient(final Context context,
                                              int connectTimeout, int readTimeout) {
        AppLog.e("OAUTH RestClient", "getHttpClient");
        final OkHttpClient.Builder client;
        client = new OkHttpClient.Builder();
        client.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        client.readTimeout(readTimeout, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Network interceptors run for each request actually sent on the wire, including redirects
        // and retries, so the headers are added to each of them.
        client.networkInterceptors().add(loggingInterceptor);
        client.hostnameVerifier(getHostNameVerifier());
        client.networkInterceptors().add(
                new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The headers are built per request. A missing contactid becomes an empty
                        // string, and a non-string value is converted with String.valueOf. The
                        // access token, however, is cast to String and must have been stored as
                        // one.
                        Request request = null;
                        try {
                            request = chain.request().newBuilder()
                                    .addHeader("macId", com.rm.client.util.Constant.MACID)
                                    .addHeader("merchantId", "YOUR_MERCHANT_ID")
                                    .addHeader("deviceId", MFApplication.getInstance().getAndroidId())
                                    .addHeader("buid", "YOUR_BUID")
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("partyId", MFSharedPreferences.getObject("contactid") == null ? "" : String.valueOf(MFSharedPreferences.getObject("contactid")))
                                    .addHeader("token", MFSharedPreferences.getObject("accessToken") != null ? (String) MFSharedPreferences.getObject("accessToken") : "")
                                    .build();

                        } catch (Exception e) {
                            // Fails this call through its onFailure instead of proceeding with no request.
                            throw new IOException(e);
                        }
                        return chain.proceed(request);
                    }
                });
        return client.build();
    }

    private static HostnameVerifier getHostNameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Delegates to the platform's default HTTPS verifier, so hostname checks match
                // HttpsURLConnection.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

}
