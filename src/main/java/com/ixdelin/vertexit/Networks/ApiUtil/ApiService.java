/*
 * Declares each shop API request as a Retrofit method; ApiUtils.getApiService turns the interface
 * into a working client, and each method returns an unsent Call whose JSON body Gson reads into
 * the named model. GET requests put their arguments in the query string, while the two POST
 * requests send theirs as form fields. Paths have no leading slash, so Retrofit resolves them
 * below the base URL's own path. That is what lets the tests put an unserved directory in front of
 * every request.
 */
package com.ixdelin.vertexit.Networks.ApiUtil;

import com.google.gson.JsonObject;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingCategoryDetailModel;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingCustomerInfoModel;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingHomeCategoryModel;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductDetailsModel;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductModel;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductSearchModel;
import com.ixdelin.vertexit.Networks.Model.ECOShoppingSlideDataModel;
import com.ixdelin.vertexit.Networks.Model.HomeSpecialOfferModel;
import com.ixdelin.vertexit.Networks.Model.PaymentMethodModel;
import com.ixdelin.vertexit.Networks.Model.PurchaseDetailsModel;
import com.ixdelin.vertexit.model.HomeCategoryModel;
import com.ixdelin.vertexit.model.MatchingModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The shop API's requests, one for each class in serviceapis.
 */
public interface ApiService {

    @GET("slides")
    Call<ECOShoppingSlideDataModel> getEcoSlideList();

    @GET("categories")
    Call<ECOShoppingHomeCategoryModel> getEcoHomeCategories();

    @GET("products")
    Call<ECOShoppingProductModel> getEcoHomeProducts();

    @GET("home-category-products")
    Call<HomeCategoryModel> getProductByCategoryHome();

    @GET("special-offers")
    Call<HomeSpecialOfferModel> getEcoHomeSpecialOfferProducts();

    /**
     * Both values go as query parameters. The tests expect an empty authorization_id to come back
     * as an answer carrying the report "authorization_id is required", not as an HTTP failure.
     */
    @GET("category-products")
    Call<ECOShoppingCategoryDetailModel> getEcoProductsByCategory(@Query("authorization_id") String authorization_id, @Query("category_id") String category_id);

    @GET("search")
    Call<ECOShoppingProductSearchModel> getEcoProductSearchList(@Query("variety_name") String varietyName);

    @GET("product-details")
    Call<ECOShoppingProductDetailsModel> getEcoProductDetails(@Query("product_id") String productId);

    @FormUrlEncoded
    @POST("customer-info")
    Call<ECOShoppingCustomerInfoModel> submitEcoCustomerInfo(
            @Field("token") String token,
            @Field("authorization_id") String authorization_id,
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("address") String address,
            @Field("post_code") String post_code,
            @Field("email") String email,
            @Field("phone") String phone);

    /**
     * The order answer is read as a raw JsonObject rather than a BaseModel subclass, so its fields
     * are picked out by name. The tests expect error "0" and an error_report that grows by one
     * with each order.
     */
    @FormUrlEncoded
    @POST("order")
    Call<JsonObject> submitEcoOrder(
            @Field("token") String token,
            @Field("authorization_id") String authorization_id,
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("address") String address,
            @Field("post_code") String post_code,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("total_amount") String total_amount,
            @Field("shipping_fee") String shipping_fee,
            @Field("grand_total") String grand_total,
            @Field("order_report") String order_report,
            @Field("payment_method") String payment_method);

    @GET("payment-methods")
    Call<PaymentMethodModel> getPaymentMethodList(@Query("term") String term);

    @GET("voucher-report")
    Call<PurchaseDetailsModel> getVoucherReport(@Query("card_number") String cardNumber);

    @GET("matching-list")
    Call<MatchingModel> getMatchingList(@Query("card_number") String cardNumber, @Query("card_type") String cardType);
}
