/*
 * Retrofit endpoint definitions for companies and their organisation structure: listing companies,
 * reading departments and a user's place in the org, and adding, editing or deleting departments
 * and staff. ApiHelper.getCompanyService turns the interface into a proxy, and each returned
 * Flowable sends its request only when subscribed. Every call puts token and uid in the query
 * string. Reads put their other values there too, while writes send the remaining values as form
 * fields.
 */
package com.telvifen.app.deepuse.net;

import com.telvifen.app.deepuse.model.EmptyModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.CompanyModel;
import com.telvifen.app.deepuse.model.communication.DepartmentInfoModel;
import com.telvifen.app.deepuse.model.communication.DepartmentModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CompanyService {

    /**
     * The leading slash makes each path resolve from the host root of BASE_URL, dropping any path
     * part of the base, and a null query value is left out of the URL.
     */
    @GET("/api/company/myCompany")
    Flowable<HttpResult<List<CompanyModel>>> myCompany(@Query("token") String token, @Query("uid") String uid);

    //组织架构相关
    @GET("/api/company/myOrg")
    Flowable<HttpResult<EmptyModel>> myOrg(@Query("token") String token, @Query("uid") String uid);

    @GET("/api/company/orgDepartment")
    Flowable<HttpResult<List<DepartmentModel>>> orgDepartment(@Query("token") String token, @Query("uid") String uid, @Query("companyID") String companyID);


    @GET("/api/company/userorg")
    Flowable<HttpResult<UserOrgModel>> userorg(@Query("token") String token, @Query("uid") String uid, @Query("companyID") String companyID);


    @GET("/api/company/departmentInfo")
    Flowable<HttpResult<DepartmentInfoModel>> departmentInfo(@Query("token") String token,
                                                             @Query("uid") String uid,
                                                             @Query("departmentID") String departmentID);

    /**
     * Form keys are the annotation strings, not the Java names. The leader goes as leaderID here
     * but as leaderUid in editDepartment, and the department name goes as name here but as
     * departmentName there.
     */
    @FormUrlEncoded
    @POST("/api/company/addDepartment")
    Flowable<HttpResult> addDepartment(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Field("companyID") String companyID,
                                           @Field("name") String name,
                                           @Field("managerUid") String managerUid,
                                           @Field("pid") String pid,
                                           @Field("leaderID") String leaderID);

    @FormUrlEncoded
    @POST("/api/company/editDepartment")
    Flowable<HttpResult> editDepartment(@Query("token") String token,
                                       @Query("uid") String uid,
                                       @Field("departmentID") String departmentID,
                                       @Field("departmentName") String departmentName,
                                       @Field("managerUid") String managerUid,
                                       @Field("leaderUid") String leaderUid,
                                       @Field("companyID") String companyID);

    /**
     * Both the department and its company go in the form body. The result type is the raw
     * HttpResult, so no payload type is bound for callers.
     */
    @FormUrlEncoded
    @POST("/api/company/delDepartment")
    Flowable<HttpResult> delDepartment(@Query("token") String token,
                                       @Query("uid") String uid,
                                       @Field("departmentID") String departmentID,
                                       @Field("companyID") String companyID);

    @FormUrlEncoded
    @POST("/api/company/addStaff")
    Flowable<HttpResult> addStaff(@Query("token") String token,
                                   @Query("uid") String uid,
                                   @Field("staff_uid") String staff_uid,
                                   @Field("departmentID") String departmentID,
                                   @Field("companyID") String companyID);

    /**
     * All staff to remove travel in the single staff_arr string. This interface does not shape
     * that value, so callers must build it themselves.
     */
    @FormUrlEncoded
    @POST("/api/company/delStaff")
    Flowable<HttpResult> delStaff(@Query("token") String token,
                                 @Query("uid") String uid,
                                 @Field("companyID") String companyID,
                                 @Field("staff_arr") String staff_arr);

}
