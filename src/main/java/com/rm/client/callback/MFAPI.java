/*
 * Declares the client's HTTP endpoints as a Retrofit interface. Each method maps one request path,
 * relative to the base URL of the Retrofit instance, to a typed Call that sends nothing until the
 * caller executes or enqueues it. Most endpoints take their parameters as a HashMap body that the
 * converter serializes, and a few take typed request objects instead. Headers such as
 * Authorization, token, merchant and device ids are passed on each call, not fixed here. Several
 * methods share one path and differ only in the model the response is parsed into, so the caller
 * picks the method by the response shape it expects.
 */
package com.rm.client.callback;

import com.rm.client.model.request.PurchaseAndInvestRequest;
import com.rm.client.model.request.RedeemRequest;
import com.rm.client.model.request.SaveIinDataRequest;
import com.rm.client.model.request.StpRequest;
import com.rm.client.model.request.SwitchRequest;
import com.rm.client.model.request.SwpRequest;
import com.rm.client.model.request.UploadDocReqquest;
import com.rm.client.model.response.AssetTransListRes;
import com.rm.client.model.response.AssetsListResponse;
import com.rm.client.model.response.BaseResponse;
import com.rm.client.model.response.BasketProduct;
import com.rm.client.model.response.BasketResponse;
import com.rm.client.model.response.ChangePasswordResponse;
import com.rm.client.model.response.ClientAmcResponse;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.ClientProfileResponse;
import com.rm.client.model.response.ClientSchemeResponse;
import com.rm.client.model.response.FamilyDataResponse;
import com.rm.client.model.response.FatcaRetriggerModel;
import com.rm.client.model.response.ForceUpdateResponseMain;
import com.rm.client.model.response.ForcefulLogoutResponse;
import com.rm.client.model.response.GetIinDetailResponse;
import com.rm.client.model.response.GetTokenResponse;
import com.rm.client.model.response.HoldingNatureMainResponse;
import com.rm.client.model.response.IInAchFatcaResponse;
import com.rm.client.model.response.IinRetriggerResponse;
import com.rm.client.model.response.KuberDataTransferDateTimeResponse;
import com.rm.client.model.response.KuberTokenResponse;
import com.rm.client.model.response.LoginResponse;
import com.rm.client.model.response.MfDesktopHolding;
import com.rm.client.model.response.MfOfflineRegistrationResponse;
import com.rm.client.model.response.NewPurchaseResponse;
import com.rm.client.model.response.NotificationResponse;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.model.response.ProfileResponse;
import com.rm.client.model.response.ReadNotificationResponse;
import com.rm.client.model.response.RedeemResponse;
import com.rm.client.model.response.RefreshTokenResponse;
import com.rm.client.model.response.ReinitiateResponse;
import com.rm.client.model.response.ReportResponse;
import com.rm.client.model.response.RetriggerLinkOrderSummary;
import com.rm.client.model.response.SSOTokenResponse;
import com.rm.client.model.response.STPResponse;
import com.rm.client.model.response.SWPResponse;
import com.rm.client.model.response.SaveIinDataResponse;
import com.rm.client.model.response.SwitchResponse;
import com.rm.client.model.response.Tax_Status_Main_Response;
import com.rm.client.model.response.TermsAndConditionResponse;
import com.rm.client.model.response.TransactionHistoryResponse;
import com.rm.client.model.response.UnreadNotificationResponse;
import com.rm.client.model.response.UploadDocumentResponse;
import com.rm.client.model.response.Validation;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MFAPI {

    /**
     * The same path and signature appear in assetList and transactionList, which parse into
     * different models. The body sent must therefore produce the shape MfDesktopHolding reads.
     */
    @POST("ARMFClientAPI_ver2.1/MutualFundAPI/Holding/GetHoldingData")
    Call<MfDesktopHolding> getdesktopholding(@Header("Authorization") String authorization, @Body HashMap<String, String> params);

    /**
     * No Authorization or other header is sent, so everything the request needs must be in the map
     * body.
     */
    @POST("services/nonArIIN/getIINDetails")
    Call<GetIinDetailResponse> getIinDetailResponse(@Body HashMap<String, String> params);

    /**
     * A GET with no body or query: every argument goes out as a header under the name in its
     * annotation.
     */
    @GET("v1/security/getSSOToken")
    Call<SSOTokenResponse> getSSOToken(@Header("merchantId") String merchantId, @Header("macId") String macId, @Header("Content-Type") String contentType,
                                       @Header("deviceId") String deviceId, @Header("partyId") String partyId, @Header("code") String code,
                                       @Header("contactId") String contactId, @Header("authToken") String authToken, @Header("screenId") String screenId);

    /**
     * The response is parsed as a JSON array, so the caller reads the token from a list element.
     * An empty list means no token came back.
     */
    @POST("ARMFClientAPI_ver2.1/MutualFundAPI/AccessToken/GetAccessToken")
    Call<List<KuberTokenResponse>> getkuberToken(@Header("Content-Type") String type, @Body HashMap<String,String> hashMap);




    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("v1/client/getVersionDetails")
    Call<ForceUpdateResponseMain> foreceUpdateResponse();

    /**
     * Shares the codevalues path and query names with taxStatusResponse and differs only in the
     * parsed model. The codeType passed must match HoldingNatureMainResponse, and the argument
     * called name is sent as buId.
     */
    @GET("services/nonArIIN/codevalues")
    Call<HoldingNatureMainResponse> holdingNatureResponse(@Query("codeType") String codeType,@Query("buId") String name);

    /**
     * Same path and queries as holdingNatureResponse, parsed as Tax_Status_Main_Response instead.
     */
    @GET("services/nonArIIN/codevalues")
    Call<Tax_Status_Main_Response> taxStatusResponse(@Query("codeType") String codeType,@Query("buId") String name);



    /**
     * Unlike the neighbouring nonArIIN calls, the body is a typed SaveIinDataRequest that the
     * converter serializes.
     */
    @POST("services/nonArIIN/saveIINDetails")
    Call<SaveIinDataResponse> saveIinDataResponse(@Body SaveIinDataRequest map);

    /**
     * Same holding path as getdesktopholding, parsed as AssetsListResponse.
     */
    @POST("ARMFClientAPI_ver2.1/MutualFundAPI/Holding/GetHoldingData")
    Call<AssetsListResponse> assetList(@Header("Authorization") String authorization, @Body HashMap<String, String> params);

    /**
     * Same holding path again, parsed as AssetTransListRes. The params decide which of these three
     * methods fits the reply.
     */
    @POST("ARMFClientAPI_ver2.1/MutualFundAPI/Holding/GetHoldingData")
    Call<AssetTransListRes> transactionList(@Header("Authorization") String authorization, @Body HashMap<String, String> params);

    /**
     * Takes no header and no body.
     */
    @POST("MutualFund.Dashboard.Snapshot.svc/DTModifyDate")
    Call<KuberDataTransferDateTimeResponse> getKuberDataTransferDateTime();

    /**
     * The raw HashMap lets keys and values of any type be serialized. Both type arguments of the
     * reply stay Object, so the caller casts what it reads.
     */
    @POST("v4/client/logoutApp")
    Call<BaseResponse<Object,Object>> isLogoutOrRevisit(@Body HashMap param);

    @POST("v1/client/termsAndCondition")
    Call<TermsAndConditionResponse> termsAndCondition();

    /**
     * Needs the same Authorization header as the holding calls, plus the map body.
     */
    @POST("ARMFClientAPI_ver2.1/MutualFundAPI/Dashboard/DashboardNew")
    Call<PortFolioResponse> portfolio(@Header("Authorization") String authorization, @Body HashMap<String, String> param);


    /**
     * partyId and fatcaId are the current user's, as the caller passes them: the contact id
     * (MFApplication.getContactId) and the fatcaId of the stored iinFatcaAchDetails answer.
     */
    @GET("v5/client/fatcaResubmit.htm")
    Call<FatcaRetriggerModel> getFatcaRetrigger(@Query("partyId") String partyId, @Query("fatcaId") String fatcaId);



    /**
     * The type argument is sent as the query named ContentType, not as a header.
     */
    @GET("v3/client/getInfoContent?")
    Call<Validation> getVelidations(@Query("pageName") String pageName,@Query("ContentType") String type);

    @POST("v2/client/info")
    Call<ProfileResponse> profile(@Body HashMap<String, String> param);

    /**
     * Typed request body. The other commonTrxn calls, retrigger and resubmit, take maps instead.
     */
    @POST("v2/commonTrxn/stp")
    Call<STPResponse> stp(@Body StpRequest stpRequest);

    /**
     * Raw HashMap body, as in the logout, password and notification calls.
     */
    @POST("ARMFClientAPI_ver2.1/MutualFundAPI/Miscellaneous/GetClientPasswordLastModify")
    Call<ForcefulLogoutResponse> getModifiedTime(@Body HashMap param);

    @POST("v5/client/uploadIINDocument")
    Call<UploadDocumentResponse> getUploadDocument(@Body UploadDocReqquest uploadDocReqquest);

    /**
     * Its reply supplies the fatcaId that getFatcaRetrigger sends.
     */
    @POST("v5/client/iinFatcaAchDetails")
    Call<IInAchFatcaResponse> getIinAchFatcaResponsePopup(@Body HashMap<String, String> param);

    /**
     * Typed RedeemRequest body, like swp, stp, switch and purchase.
     */
    @POST("v2/client/redeem")
    Call<RedeemResponse> redeemResponse(@Body RedeemRequest redeemRequest);

    @POST("v2/commonTrxn/swp")
    Call<SWPResponse> swp(@Body SwpRequest swpRequest);

    @POST("v2/client/trxnHistory")
    Call<TransactionHistoryResponse> transactionHistory(@Body HashMap<String, String> param);

    @POST("v5/client/iin")
    Call<ClientIINResponse> getIINList(@Body HashMap<String, String> param);

    @POST("v5/client/iinEmailRetrigger.htm")
    Call<IinRetriggerResponse> getIINRetrigger(@Body HashMap<String, String> param);


    /**
     * Raw HashMap body, with no type checking of its entries.
     */
    @POST("v1/client/sendOfflineRegistrationMail")
    Call<MfOfflineRegistrationResponse> mfOfflineRegistration(@Body HashMap param);

    @POST("v2/client/switch")
    Call<SwitchResponse> switchResponse(@Body SwitchRequest switchRequest);

    @POST("v1/client/purchase")
    Call<NewPurchaseResponse> newPurchase(@Body PurchaseAndInvestRequest purchaseAndInvestRequest);

    @POST("v4/client/changepass")
    Call<ChangePasswordResponse> getChangePassword(@Body HashMap param);

    @POST("v2/client/getClientFamilyDetails")
    Call<FamilyDataResponse> getFamilyData(@Body HashMap<String, String> param);

    /**
     * gainLossEmailPdf, trxnEmailPdf and holdingEmailPdf all parse into ReportResponse. Only the
     * path picks which report is requested.
     */
    @POST("services/commonPortfolio/gainLossEmailPdf")
    Call<ReportResponse> getReportResponseGainLoss(@Body HashMap<String, String> param);

    @POST("services/commonPortfolio/trxnEmailPdf")
    Call<ReportResponse> getReportResponseTransaction(@Body HashMap<String, String> param);

    @POST("services/commonPortfolio/holdingEmailPdf")
    Call<ReportResponse> getReportResponseMfHolding(@Body HashMap<String, String> param);

    @POST("v1/commonTrxn/retriggerTrxnLink")
    Call<RetriggerLinkOrderSummary> getRetriggerLinkOrderSummary(@Body HashMap<String, String> param);

    @POST("v1/client/amc")
    Call<ClientAmcResponse> getClientAmc(@Body HashMap<String, String> param);

    @POST("v3/client/folio")
    Call<ClientFolioResponse> getClientFolio(@Body HashMap<String, String> param);

    @POST("v3/client/scheme")
    Call<ClientSchemeResponse> getClientScheme(@Body HashMap<String, String> param);

    @POST("v2/client/profile")
    Call<ClientProfileResponse> getClientProfile(@Body HashMap<String, String> param);

    @POST("v1/commonTrxn/resubmitTrxn")
    Call<ReinitiateResponse> reinitiateTrxn(@Body HashMap<String, String> param);

    /**
     * The path begins with commonNotificationV2 directly, while the unread and read calls begin
     * with services.
     */
    @POST("commonNotificationV2/getNotificationData")
    Call<NotificationResponse> getNotifications(@Body HashMap<String, String> param);

    @POST("services/commonNotificationV2/unreadNotificationCount")
    Call<UnreadNotificationResponse> getUnreadNotifications(@Body HashMap param);

    @POST("services/commonNotification/readNotification")
    Call<ReadNotificationResponse> getReadNotifications(@Body HashMap param);

    /**
     * A POST with no body that returns the basket list. getbasketProduct then takes map params.
     */
    @POST("services/commonBasket/getBasketDetails")
    Call<BasketResponse> getbasket();

    @POST("services/commonBasket/getBasketProductDetails")
    Call<BasketProduct> getbasketProduct(@Body HashMap<String, String> param);

    /**
     * Login takes its token and device ids as headers and the credentials in the map body.
     */
    @POST("v4/client/login")
    Call<LoginResponse> doLogin(
            @Header("Content-Type") String contentType,
            @Header("Token") String token,
            @Header("merchantId") String merchantId,
            @Header("macId") String macId,
            @Header("deviceId") String deviceId,
            @Body HashMap<String, String> params
    );

    /**
     * A GET whose only input is the merchantId header.
     */
    @GET("v1/security/getToken")
    Call<GetTokenResponse> getUser(@Header("merchantId") String merchantId);

    /**
     * A POST with no body: every input, including the current token and partyId, travels as a
     * header. HTTP header names ignore case, so token here and Token in doLogin name the same
     * header.
     */
    @POST("v3/client/refreshToken")
    Call<RefreshTokenResponse> getRefreshToken(@Header("merchantId") String merchantId,
                                               @Header("macId") String macId,
                                               @Header("deviceId") String deviceId,
                                               @Header("Content-Type") String contentType,
                                               @Header("token") String token,
                                               @Header("partyId") String partyId);




}
