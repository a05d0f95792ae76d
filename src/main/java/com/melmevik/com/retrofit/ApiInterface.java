/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. A Retrofit instance turns it
 * into a proxy whose methods each build a request against a relative path and return an unexecuted
 * Call. All methods but three are GETs to one web-service script. Each of these sends the API
 * username and password plus its own arguments as URL query parameters, and the response body is
 * converted into a List of the model class named in the return type. The other three POST
 * multipart forms to upload pages, sending text fields as named RequestBody parts and files as
 * ready-made MultipartBody.Part values. No state is held here, and nothing in the interface
 * enforces an order of calls.
 */
package com.melmevik.com.retrofit;

import com.melmevik.com.bank.model.BankDetailModel;
import com.melmevik.com.bank.model.UpdateBankDetailModel;
import com.melmevik.com.billing.model.BillingModel;
import com.melmevik.com.billing.model.PlaceOrderModel;
import com.melmevik.com.billing.model.UpdateBillingModel;
import com.melmevik.com.billing.model.UpdateOrderStatusModel;
import com.melmevik.com.buyproduct.model.AddToCartModel;
import com.melmevik.com.buyproduct.model.CategoryModel;
import com.melmevik.com.buyproduct.model.MakeModel;
import com.melmevik.com.buyproduct.model.ModelModel;
import com.melmevik.com.buyproduct.model.ProductListModel;
import com.melmevik.com.cart.model.CartModel;
import com.melmevik.com.cart.model.DeleteCartModel;
import com.melmevik.com.common.ConfigModel;
import com.melmevik.com.common.model.AssemblyModel;
import com.melmevik.com.common.model.CategoryGroupModel;
import com.melmevik.com.common.model.CityModel;
import com.melmevik.com.common.model.CommisionModel;
import com.melmevik.com.common.model.CompetitorsModel;
import com.melmevik.com.common.model.CustomerCareModel;
import com.melmevik.com.common.model.DictionaryModel;
import com.melmevik.com.common.model.HsnModel;
import com.melmevik.com.common.model.ModelCategoryModel;
import com.melmevik.com.common.model.OEAllocationModel;
import com.melmevik.com.common.model.ProductDetailModel;
import com.melmevik.com.common.model.ProductModel;
import com.melmevik.com.common.model.SeriesAllocationModel;
import com.melmevik.com.common.model.SpecificationAllocationModel;
import com.melmevik.com.common.model.SubcategoryImageModel;
import com.melmevik.com.common.model.TncModel;
import com.melmevik.com.companylist.model.ResourceModel;
import com.melmevik.com.dashboard.model.DashboardModel;
import com.melmevik.com.gallery.GalleryModel;
import com.melmevik.com.help.model.ComplaintListModel;
import com.melmevik.com.help.model.ComplaintTypeModel;
import com.melmevik.com.help.model.GetChatModel;
import com.melmevik.com.help.model.SendChatModel;
import com.melmevik.com.intro.model.AppIntroModel;
import com.melmevik.com.login.model.LoginModel;
import com.melmevik.com.login.model.OtpModel;
import com.melmevik.com.login.model.RegisterModel;
import com.melmevik.com.myorders.OrderModel;
import com.melmevik.com.myproducts.model.DeleteProductModel;
import com.melmevik.com.myproducts.model.FetchMyProductDetailModel;
import com.melmevik.com.myproducts.model.MyProductModel;
import com.melmevik.com.myproducts.model.UpdateStatusModel;
import com.melmevik.com.newdashboard.model.NewDashboardModel;
import com.melmevik.com.notify.NotificationModel;
import com.melmevik.com.ordertome.model.OrderDetailModel;
import com.melmevik.com.ordertome.model.OrderToMeModel;
import com.melmevik.com.payment.AddTransModel;
import com.melmevik.com.payment.PaymentPercentModel;
import com.melmevik.com.payment.SuccessTransModel;
import com.melmevik.com.payment.paytm.GenerateChecksumModel;
import com.melmevik.com.profile.model.UpdateProfileModel;
import com.melmevik.com.profile.model.UserProfileModel;
import com.melmevik.com.sell.AddNewProductModel;
import com.melmevik.com.shipping.model.ShippingModel;
import com.melmevik.com.shipping.model.UpdateShippingModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit requires each method to carry one HTTP method annotation. A returned Call runs once,
 * with execute() on the current thread or enqueue() with a callback, and clone() gives a fresh
 * copy for a retry. Query values are URL-encoded by Retrofit, so callers pass raw text. A null
 * String argument drops that parameter from the URL, while an empty string still sends it as name=
 * with no value.
 */
public interface ApiInterface {

    /**
     * Takes only the two credential parameters, so it needs no user id, username or device id and
     * can be issued before any login call.
     */
    @GET("melmevik.asmx/GetConfigurationForApp")
    Call<List<ConfigModel>> GetConfigurationForApp(@Query("apiusername") String apiusername,
                                                           @Query("apipassword") String apipassword);


    /**
     * Sends only the mobile number and device id, with no code. The code itself goes to
     * verifyotpforcustomerapp below, which takes the same mobile and deviceid names again, so a
     * caller has to keep both values from this request for the second step.
     */
    @GET("melmevik.asmx/LoginCustomerforApp")
    Call<List<LoginModel>> LoginCustomerforApp(@Query("apiusername") String apiusername,
                                               @Query("apipassword") String apipassword,
                                               @Query("mobile") String mobile,
                                               @Query("deviceid") String deviceid);

    /**
     * Adds the typed code, the device type and the fcmid value to the mobile and device id sent at
     * login. Because Retrofit omits null query values, a missing fcmid leaves that parameter out
     * of the URL rather than sending it empty.
     */
    @GET("melmevik.asmx/verifyotpforcustomerapp")
    Call<List<OtpModel>> verifyotpforcustomerapp(@Query("apiusername") String apiusername,
                                               @Query("apipassword") String apipassword,
                                               @Query("mobile") String mobile,
                                               @Query("otp") String otp,
                                               @Query("deviceid") String deviceid,
                                               @Query("devicetype") String devicetype,
                                               @Query("fcmid") String fcmid);


    /**
     * Carries the whole registration form, address and email included, as GET query parameters in
     * the request URL. Each value is URL-encoded, so a company name such as "A&B" has its
     * ampersand escaped and does not split the query into an extra parameter.
     */
    @GET("melmevik.asmx/SignupCustomerforApp")
    Call<List<RegisterModel>> SignupCustomerforApp(@Query("apiusername") String apiusername,
                                                   @Query("apipassword") String apipassword,
                                                   @Query("name") String name,
                                                   @Query("company") String company,
                                                   @Query("address") String address,
                                                   @Query("state") String state,
                                                   @Query("city") String city,
                                                   @Query("mobile") String mobile,
                                                   @Query("email") String email,
                                                   @Query("website") String website,
                                                   @Query("gstno") String gstno,
                                                   @Query("deviceid") String deviceid,
                                                   @Query("devicetype") String devicetype,
                                                   @Query("fcmid") String fcmid);

    /**
     * Keyed by the query name username, like GetMyProfileForcustomerapp, while most user-specific
     * calls below send userid. The two names are different parameters and must stay as written.
     */
    @GET("melmevik.asmx/GetDashboardForApp")
    Call<List<DashboardModel>> GetDashboardForApp(@Query("apiusername") String apiusername,
                                                  @Query("apipassword") String apipassword,
                                                  @Query("username") String username);

    /**
     * Posts to an upload page rather than the web-service script, and the text fields therefore
     * arrive as RequestBody objects the caller builds first. The four image parameters have no
     * name in their annotation because a MultipartBody.Part already carries its own form-data name
     * and filename. Retrofit skips a null part of either kind, so a listing with two photos can
     * pass null for image3 and image4. Parts are written in parameter order, with hsn and brand
     * after the images. Part names such as SellerId and MRP are sent exactly as written, case
     * included.
     */
    @Multipart
    @POST("fileup2.aspx")
    Call<List<AddNewProductModel>> AddNewProduct(@Part("apiusername") RequestBody apiusername,
                                                        @Part("apipassword") RequestBody apipassword,
                                                        @Part("id") RequestBody id,
                                                        @Part("SellerId") RequestBody SellerId,
                                                        @Part("Category") RequestBody Category,
                                                        @Part("Make") RequestBody Make,
                                                        @Part("Model") RequestBody Model,
                                                        @Part("Description") RequestBody Description,
                                                        @Part("Inventory") RequestBody Inventory,
                                                        @Part("MRP") RequestBody MRP,
                                                        @Part("SP") RequestBody SP,
                                                        @Part("MOQ") RequestBody MOQ,
                                                        @Part("TNC") RequestBody TNC,
                                                        @Part("Status") RequestBody Status,
                                                        @Part("partno") RequestBody partno,
                                                        @Part("oenumber") RequestBody oenumber,
                                                        @Part MultipartBody.Part image1,
                                                        @Part MultipartBody.Part image2,
                                                        @Part MultipartBody.Part image3,
                                                        @Part MultipartBody.Part image4,
                                                        @Part("hsn") RequestBody hsn,
                                                        @Part("brand") RequestBody brand);

    /**
     * The path segment is matched by the server as written, so renaming the method does not change
     * it. The list elements are mapped to ResourceModel.
     */
    @GET("melmevik.asmx/GetCompnayList")
    Call<List<ResourceModel>> GetCompnayList(@Query("apiusername") String apiusername,
                                                     @Query("apipassword") String apipassword);

    /**
     * Filters categories by the single codevalue query parameter. With a null codevalue, Retrofit
     * sends only the two credentials.
     */
    @GET("melmevik.asmx/GetCategorylistForApp")
    Call<List<CategoryModel>> GetCategorylistForApp(@Query("apiusername") String apiusername,
                                                   @Query("apipassword") String apipassword,
                                                    @Query("codevalue") String codevalue);

    // Models are served by the subcategory endpoint as well.
    @GET("melmevik.asmx/GetsubCategorylistForApp")
    Call<List<ModelModel>> GetModellistForApp(@Query("apiusername") String apiusername,
                                             @Query("apipassword") String apipassword,
                                              @Query("categoryid") String categoryid);

    /**
     * Uses the same path and query as GetModellistForApp above, and only the element type differs.
     * One server response is therefore read as MakeModel or as ModelModel depending on which
     * method is called, and a change to this endpoint's parameters means updating both methods.
     */
    @GET("melmevik.asmx/GetsubCategorylistForApp")
    Call<List<MakeModel>> GetsubCategorylistForApp(@Query("apiusername") String apiusername,
                                              @Query("apipassword") String apipassword,
                                              @Query("categoryid") String categoryid);

    /**
     * Each filter is a separate query parameter, added in parameter order. For example, category
     * "5" and keyword "pump" with all other filters null yield a query of only apiusername,
     * apipassword, category=5 and keyword=pump. Passing "" instead of null would still add id=,
     * sellerid= and the other empty keys.
     */
    @GET("melmevik.asmx/GetProductlistForApp")
    Call<List<ProductListModel>> GetProductlistForApp(@Query("apiusername") String apiusername,
                                                  @Query("apipassword") String apipassword,
                                                      @Query("id") String id,
                                                      @Query("sellerid") String sellerid,
                                                      @Query("category") String category,
                                                      @Query("make") String make,
                                                      @Query("model") String model,
                                                      @Query("keyword") String keyword,
                                                      @Query("isdashboard") String isdashboard);


    /**
     * Takes only credentials and maps the result to NewDashboardModel, the same credential-only
     * shape as the bulk downloads at the end of the interface.
     */
    @GET("melmevik.asmx/Getdiscountedproducts")
    Call<List<NewDashboardModel>> Getdiscountedproducts(@Query("apiusername") String apiusername,
                                                        @Query("apipassword") String apipassword);

    /**
     * Takes only credentials, and the list elements are mapped to GalleryModel.
     */
    @GET("melmevik.asmx/GetGallery")
    Call<List<GalleryModel>> GetGallery(@Query("apiusername") String apiusername,
                                              @Query("apipassword") String apipassword);


    /**
     * Quantity travels as a String, so any numeric formatting or checking happens before the call.
     * Both userid and deviceid are sent, the same pair that GetCartList and DeletefromCart take.
     */
    @GET("melmevik.asmx/AddtoCart")
    Call<List<AddToCartModel>> AddtoCart(@Query("apiusername") String apiusername,
                                          @Query("apipassword") String apipassword,
                                          @Query("userid") String userid,
                                          @Query("productid") String productid,
                                          @Query("qty") String qty,
                                          @Query("deviceid") String deviceid);


    /**
     * Looks up a single product by id yet still returns a List. Callers read an element of that
     * list and need to check for an empty list before doing so.
     */
    @GET("melmevik.asmx/GetProductbyId")
    Call<List<ProductDetailModel>> GetProductbyId(@Query("apiusername") String apiusername,
                                           @Query("apipassword") String apipassword,
                                           @Query("id") String id);


    /**
     * Sends the same userid and deviceid pair as AddtoCart and DeletefromCart.
     */
    @GET("melmevik.asmx/GetCartList")
    Call<List<CartModel>> GetCartList(@Query("apiusername") String apiusername,
                                          @Query("apipassword") String apipassword,
                                          @Query("userid") String userid,
                                          @Query("deviceid") String deviceid);

    /**
     * Links a transaction id to an order id. paidpercentage is sent as text exactly as the caller
     * formats it. The order key here is the lowercase query name orderid.
     */
    @GET("melmevik.asmx/AddTransaction")
    Call<List<AddTransModel>> AddTransaction(@Query("apiusername") String apiusername,
                                         @Query("apipassword") String apipassword,
                                         @Query("transid") String transid,
                                         @Query("userid") String userid,
                                         @Query("paidpercentage") String paidpercentage,
                                         @Query("orderid") String orderid);


    /**
     * Amount and narration are plain query strings, so the amount is sent exactly as the caller
     * formats it and narration text is URL-encoded like any other value.
     */
    @GET("melmevik.asmx/OnSuccessTransaction")
    Call<List<SuccessTransModel>> OnSuccessTransaction(@Query("apiusername") String apiusername,
                                             @Query("apipassword") String apipassword,
                                             @Query("transid") String transid,
                                             @Query("amount") String amount,
                                             @Query("userid") String userid,
                                             @Query("narration") String narration);


    /**
     * IssameAsShipping is sent as a plain string flag alongside the full billing address. Query
     * names mix styles, such as IssameAsShipping and flat_house, and each must match the server
     * exactly, case included.
     */
    @GET("melmevik.asmx/AddUpdateBillingAddress")
    Call<List<UpdateBillingModel>> AddUpdateBillingAddress(@Query("apiusername") String apiusername,
                                                           @Query("apipassword") String apipassword,
                                                           @Query("userid") String userid,
                                                           @Query("IssameAsShipping") String IssameAsShipping,
                                                           @Query("name") String name,
                                                           @Query("mobileno") String mobileno,
                                                           @Query("email") String email,
                                                           @Query("country") String country,
                                                           @Query("city") String city,
                                                           @Query("state") String state,
                                                           @Query("flat_house") String flat_house,
                                                           @Query("landmark") String landmark,
                                                           @Query("gstno") String gstno);


    /**
     * Takes the same address fields as the billing call except email and gstno, and has no
     * IssameAsShipping flag.
     */
    @GET("melmevik.asmx/AddUpdateShippingAddress")
    Call<List<UpdateShippingModel>> AddUpdateShippingAddress(@Query("apiusername") String apiusername,
                                                             @Query("apipassword") String apipassword,
                                                             @Query("userid") String userid,
                                                             @Query("name") String name,
                                                             @Query("mobileno") String mobileno,
                                                             @Query("country") String country,
                                                             @Query("city") String city,
                                                             @Query("state") String state,
                                                             @Query("flat_house") String flat_house,
                                                             @Query("landmark") String landmark);


    /**
     * Fetches by userid, and the list elements are mapped to BillingModel.
     */
    @GET("melmevik.asmx/GetBillingAddress")
    Call<List<BillingModel>> GetBillingAddress(@Query("apiusername") String apiusername,
                                                             @Query("apipassword") String apipassword,
                                                             @Query("userid") String userid);


    /**
     * Counterpart of GetBillingAddress for the shipping address, keyed the same way by userid.
     */
    @GET("melmevik.asmx/GetShippingAddress")
    Call<List<ShippingModel>> GetShippingAddress(@Query("apiusername") String apiusername,
                                                 @Query("apipassword") String apipassword,
                                                 @Query("userid") String userid);


    /**
     * Sends the order key as Orderid with a capital O, unlike the lowercase orderid in
     * AddTransaction. Query names are case-sensitive text in the URL, so each must stay as
     * written.
     */
    @GET("melmevik.asmx/UpdateOrderStatus")
    Call<List<UpdateOrderStatusModel>> UpdateOrderStatus(@Query("apiusername") String apiusername,
                                                         @Query("apipassword") String apipassword,
                                                         @Query("Orderid") String Orderid,
                                                         @Query("status") String status);


    /**
     * Identifies the cart line by userid, productid and deviceid, the same keys AddtoCart used to
     * create it.
     */
    @GET("melmevik.asmx/DeletefromCart")
    Call<List<DeleteCartModel>> DeletefromCart(@Query("apiusername") String apiusername,
                                               @Query("apipassword") String apipassword,
                                               @Query("userid") String userid,
                                               @Query("productid") String productid,
                                               @Query("deviceid") String deviceid);


    /**
     * Takes a userid only, with no paging or date parameters.
     */
    @GET("melmevik.asmx/GetAllNotificationbyuserid")
    Call<List<NotificationModel>> GetAllNotificationbyuserid(@Query("apiusername") String apiusername,
                                                             @Query("apipassword") String apipassword,
                                                             @Query("userid") String userid);

    /**
     * Keys the profile by the query name id rather than userid or username. Mobile, device and
     * fcmid fields from signup are absent, so those values are not sent by this call.
     */
    @GET("melmevik.asmx/UpdateProfileforApp")
    Call<List<UpdateProfileModel>> UpdateProfileforApp(@Query("apiusername") String apiusername,
                                                       @Query("apipassword") String apipassword,
                                                       @Query("id") String id,
                                                       @Query("name") String name,
                                                       @Query("company") String company,
                                                       @Query("address") String address,
                                                       @Query("state") String state,
                                                       @Query("city") String city,
                                                       @Query("email") String email,
                                                       @Query("website") String website,
                                                       @Query("gstno") String gstno);

    /**
     * Reads the profile by username, the same key GetDashboardForApp uses.
     */
    @GET("melmevik.asmx/GetMyProfileForcustomerapp")
    Call<List<UserProfileModel>> GetMyProfileForcustomerapp(@Query("apiusername") String apiusername,
                                                       @Query("apipassword") String apipassword,
                                                       @Query("username") String username);

    /**
     * Lists a user's own products by userid. Single entries are fetched with
     * FetchProductByIdandUserid.
     */
    @GET("melmevik.asmx/GetMyProductList")
    Call<List<MyProductModel>> GetMyProductList(@Query("apiusername") String apiusername,
                                                            @Query("apipassword") String apipassword,
                                                            @Query("userid") String userid);


    /**
     * Needs both userid and productid, in that parameter order, with lowercase productid as the
     * query name here.
     */
    @GET("melmevik.asmx/FetchProductByIdandUserid")
    Call<List<FetchMyProductDetailModel>> FetchProductByIdandUserid(@Query("apiusername") String apiusername,
                                                    @Query("apipassword") String apipassword,
                                                    @Query("userid") String userid,
                                                    @Query("productid") String productid);

    /**
     * Lists orders by userid. Details of one order come from GetOrderdetailsByOrderid using its
     * Orderid.
     */
    @GET("melmevik.asmx/GetOrderlistByUserid")
    Call<List<OrderModel>> GetOrderlistByUserid(@Query("apiusername") String apiusername,
                                                            @Query("apipassword") String apipassword,
                                                            @Query("userid") String userid);


    /**
     * Uses the capitalised query name Orderid, the same as UpdateOrderStatus.
     */
    @GET("melmevik.asmx/GetOrderdetailsByOrderid")
    Call<List<OrderDetailModel>> GetOrderdetailsByOrderid(@Query("apiusername") String apiusername,
                                                @Query("apipassword") String apipassword,
                                                @Query("Orderid") String Orderid);

    /**
     * Takes only credentials and returns the list mapped to ComplaintTypeModel.
     */
    @GET("melmevik.asmx/Compainttypelist")
    Call<List<ComplaintTypeModel>> Compainttypelist(@Query("apiusername") String apiusername,
                                                    @Query("apipassword") String apipassword);


    /**
     * Posts to a separate upload page with a single optional image part, which Retrofit omits when
     * null. The declared result type is AddNewProductModel, the same as AddNewProduct, so changes
     * to that model affect how both uploads read their responses.
     */
    @Multipart
    @POST("fileup4.aspx")
    Call<List<AddNewProductModel>> AddNewComplaint(@Part("apiusername") RequestBody apiusername,
                                                            @Part("apipassword") RequestBody apipassword,
                                                            @Part("userid") RequestBody userid,
                                                            @Part("orderid") RequestBody orderid,
                                                            @Part("Message") RequestBody Message,
                                                            @Part MultipartBody.Part image1,
                                                            @Part("Complaintstatus") RequestBody Complaintstatus,
                                                            @Part("Complainttype") RequestBody Complainttype);


    /**
     * Lists complaints by userid. A complaint's id is what GetAllChatByComplaintno and
     * SendchatMsgbyComplaintidUserid take as Complaintid.
     */
    @GET("melmevik.asmx/GetComplaintlistbyUserid")
    Call<List<ComplaintListModel>> GetComplaintlistbyUserid(@Query("apiusername") String apiusername,
                                                            @Query("apipassword") String apipassword,
                                                            @Query("userid") String userid);


    /**
     * Keyed by the capitalised query name Complaintid.
     */
    @GET("melmevik.asmx/GetAllChatByComplaintno")
    Call<List<GetChatModel>> GetAllChatByComplaintno(@Query("apiusername") String apiusername,
                                                            @Query("apipassword") String apipassword,
                                                            @Query("Complaintid") String Complaintid);


    /**
     * The message text goes in the URL query and is URL-encoded by Retrofit, so characters such as
     * & or ? in msg arrive as literal text.
     */
    @GET("melmevik.asmx/SendchatMsgbyComplaintidUserid")
    Call<List<SendChatModel>> SendchatMsgbyComplaintidUserid(@Query("apiusername") String apiusername,
                                                  @Query("apipassword") String apipassword,
                                                  @Query("userid") String userid,
                                                  @Query("Complaintid") String Complaintid,
                                                  @Query("msg") String msg);

    /**
     * Takes only credentials, and the list elements are mapped to AppIntroModel.
     */
    @GET("melmevik.asmx/GetIntrobannersForApp")
    Call<List<AppIntroModel>> GetIntrobannersForApp(@Query("apiusername") String apiusername,
                                                            @Query("apipassword") String apipassword);

    /**
     * The codetype value selects what the server returns and is sent as given.
     */
    @GET("melmevik.asmx/GetPaymentPercent")
    Call<List<PaymentPercentModel>> GetPaymentPercent(@Query("apiusername") String apiusername,
                                                      @Query("apipassword") String apipassword,
                                                      @Query("codetype") String codetype);

    /**
     * Sends amount, userid and narration like OnSuccessTransaction but with no transid.
     */
    @GET("melmevik.asmx/PlaceOrderWithoutPayment")
    Call<List<PlaceOrderModel>> PlaceOrderWithoutPayment(@Query("apiusername") String apiusername,
                                                         @Query("apipassword") String apipassword,
                                                         @Query("amount") String amount,
                                                         @Query("userid") String userid,
                                                         @Query("narration") String narration);


    /**
     * Takes only credentials, and the list elements are mapped to TncModel.
     */
    @GET("melmevik.asmx/GetTNC")
    Call<List<TncModel>> GetTNC(@Query("apiusername") String apiusername,
                                                         @Query("apipassword") String apipassword);

    /**
     * Takes only credentials, and the list elements are mapped to CommisionModel.
     */
    @GET("melmevik.asmx/getCommision")
    Call<List<CommisionModel>> getCommision(@Query("apiusername") String apiusername,
                                @Query("apipassword") String apipassword);


    /**
     * Takes only credentials, and the list elements are mapped to HsnModel.
     */
    @GET("melmevik.asmx/GetAllHSN")
    Call<List<HsnModel>> GetAllHSN(@Query("apiusername") String apiusername,
                                                            @Query("apipassword") String apipassword);


    /**
     * Keys the user by the query name uid, a third name beside userid and username.
     */
    @GET("melmevik.asmx/getbankdetails")
    Call<List<BankDetailModel>> getbankdetails(@Query("apiusername") String apiusername,
                                                @Query("apipassword") String apipassword,
                                               @Query("uid") String uid);


    /**
     * Sends the account name, account number and ifsc as query parameters in the URL, keyed by uid
     * like getbankdetails.
     */
    @GET("melmevik.asmx/updatebankdetails")
    Call<List<UpdateBankDetailModel>> updatebankdetails(@Query("apiusername") String apiusername,
                                               @Query("apipassword") String apipassword,
                                               @Query("uid") String uid,
                                               @Query("aname") String aname,
                                               @Query("anumber") String anumber,
                                               @Query("ifsc") String ifsc);

    /**
     * The status string is an extra filter. With Retrofit, a null status is left out of the query
     * entirely.
     */
    @GET("melmevik.asmx/GetallMyOrderlist")
    Call<List<OrderToMeModel>> GetallMyOrderlist(@Query("apiusername") String apiusername,
                                                            @Query("apipassword") String apipassword,
                                                            @Query("userid") String userid,
                                                 @Query("status") String status);


    /**
     * Sends only Productid and userid, with no new-status value. Productid is capitalised here,
     * unlike productid in FetchProductByIdandUserid.
     */
    @GET("melmevik.asmx/UpdateProductStatus")
    Call<List<UpdateStatusModel>> UpdateProductStatus(@Query("apiusername") String apiusername,
                                                 @Query("apipassword") String apipassword,
                                                 @Query("Productid") String Productid,
                                                 @Query("userid") String userid);


    /**
     * Takes userid and capitalised Productid, in the reverse parameter order of
     * UpdateProductStatus, though query order does not change the names sent.
     */
    @GET("melmevik.asmx/DeleteProductByUserid")
    Call<List<DeleteProductModel>> DeleteProductByUserid(@Query("apiusername") String apiusername,
                                                     @Query("apipassword") String apipassword,
                                                     @Query("userid") String userid,
                                                     @Query("Productid") String Productid);

    /**
     * The only method that sends no apiusername or apipassword. It is also the only one whose
     * result is a single GenerateChecksumModel rather than a List. Its four text parts use
     * upper-case names such as CUST_ID and ORDER_ID, except lid.
     */
    @Multipart
    @POST("GenerateChecksum.aspx")
    Call<GenerateChecksumModel> GenerateChecksum(@Part("CUST_ID") RequestBody CUST_ID,
                                      @Part("TXN_AMOUNT") RequestBody TXN_AMOUNT,
                                      @Part("lid") RequestBody lid,
                                      @Part("ORDER_ID") RequestBody ORDER_ID);

    /**
     * Starts a group of download endpoints that take only the two credentials and no filter. Each
     * request therefore receives whatever list the server returns in one response.
     */
    @GET("melmevik.asmx/GetProductListForDownload")
    Call<List<ProductModel>> GetProductListForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to OEAllocationModel.
     */
    @GET("melmevik.asmx/GetOEAllocationForDownload")
    Call<List<OEAllocationModel>> GetOEAllocationForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to SeriesAllocationModel.
     */
    @GET("melmevik.asmx/GetSeriesAllocationForDownload")
    Call<List<SeriesAllocationModel>> GetSeriesAllocationForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to SpecificationAllocationModel.
     */
    @GET("melmevik.asmx/GetSpecificationAllocationForDownload")
    Call<List<SpecificationAllocationModel>> GetSpecificationAllocationForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to CompetitorsModel.
     */
    @GET("melmevik.asmx/GetCompetitorsForDownload")
    Call<List<CompetitorsModel>> GetCompetitorsForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to ModelCategoryModel.
     */
    @GET("melmevik.asmx/GetModelCategoryForDownload")
    Call<List<ModelCategoryModel>> GetModelCategoryForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to AssemblyModel.
     */
    @GET("melmevik.asmx/GetAssemblyForDownload")
    Call<List<AssemblyModel>> GetAssemblyForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * The path says CategoryGroupAllocation while the model is CategoryGroupModel. The path string
     * is what the server matches.
     */
    @GET("melmevik.asmx/GetCategoryGroupAllocationForDownload")
    Call<List<CategoryGroupModel>> GetCategoryGroupAllocationForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to CustomerCareModel.
     */
    @GET("melmevik.asmx/GetCustomerCareForDownload")
    Call<List<CustomerCareModel>> GetCustomerCareForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to CityModel.
     */
    @GET("melmevik.asmx/GetCityListForDownload")
    Call<List<CityModel>> GetCityListForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Credential-only download whose list elements are mapped to SubcategoryImageModel.
     */
    @GET("melmevik.asmx/GetSubcategoryImageForDownload")
    Call<List<SubcategoryImageModel>> GetSubcategoryImageForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

    /**
     * Last of the credential-only downloads; its list elements are mapped to DictionaryModel.
     */
    @GET("melmevik.asmx/GetDictionaryForDownload")
    Call<List<DictionaryModel>> GetDictionaryForDownload(@Query("apiusername") String apiusername,
                                            @Query("apipassword") String apipassword);

}
