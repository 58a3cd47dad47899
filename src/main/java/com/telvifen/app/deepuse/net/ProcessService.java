/*
 * Retrofit endpoint definitions for process lists and their nodes, the node records saved by
 * nodePhSave and nodeCgSave, and the daily-record feed with its comments, likes and inside and
 * outside group members. ApiHelper.getProcessService builds the proxy against BASE_URL, and each
 * returned Flowable sends its request only when subscribed. Every call carries token and uid. Most
 * methods put them in the query string, but nodeEdit, nodeAdd, nodePhSave and nodeCgSave put them
 * in the form body. Nearly all values are strings the caller formats. The one Integer is
 * dailyRecordList's page, and like any query value it is left out of the URL when null.
 */
package com.telvifen.app.deepuse.net;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.construction.ProsListModel;
import com.telvifen.app.deepuse.model.processmanage.LogCommentModel;
import com.telvifen.app.deepuse.model.processmanage.NodeDetailModel;
import com.telvifen.app.deepuse.model.processmanage.NodePhDetailModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessDetailModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessLogModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ProcessService {

    /**
     * Every filter is a separate query parameter, and Retrofit omits a null one from the URL, so a
     * caller can pass null for filters it does not use. The dates, customLevel, orderType and
     * mainNodeIDs all go as strings the caller has already formatted.
     */
    @GET("/api/Process/getProsList")
    Flowable<HttpResult<List<ProsListModel>>> getProsList(@Query("token") String token, @Query("uid") String uid,@Query("companyID") String companyID, @Query("processTypeID") String processTypeID,
                                                       @Query("mainNodeTypeID") String mainNodeTypeID, @Query("beginDate") String beginDate, @Query("endDate") String endDate,
                                                       @Query("customLevel") String customLevel, @Query("mainNodeIDs") String mainNodeIDs, @Query("orderType") String orderType,
                                                       @Query("query") String query);

    /**
     * Although only one pro_id is sent, the payload parses as a list of ProcessDetailModel.
     */
    @GET("/api/Process/processDetail")
    Flowable<HttpResult<List<ProcessDetailModel>>> processDetail(@Query("token") String token, @Query("uid") String uid, @Query("companyID") String companyID, @Query("pro_id") String pro_id);

    /**
     * jobID selects the node, and the reply parses into a single NodeDetailModel rather than a
     * list.
     */
    @GET("/api/Process/nodeDetail")
    Flowable<HttpResult<NodeDetailModel>> nodeDetail(@Query("token") String token, @Query("uid") String uid, @Query("companyID") String companyID, @Query("jobID") String jobID);

    /**
     * This is a GET like the reads above: jobID and the other values travel in the query string,
     * no body is sent, and the reply carries no typed payload.
     */
    @GET("/api/Process/nodeDelete")
    Flowable<HttpResult> nodeDelete(@Query("token") String token, @Query("uid") String uid, @Query("companyID") String companyID, @Query("jobID") String jobID);

    /**
     * Unlike the reads, token and uid go in the form body here while companyID stays in the query
     * string. Moving any of them changes where the server receives that value.
     */
    @FormUrlEncoded
    @POST("/api/Process/nodeEdit")
    Flowable<HttpResult> nodeEdit(@Field("token") String token, @Field("uid") String uid, @Query("companyID") String companyID, @Field("jobID") String jobID, @Field("nodeType") String nodeType,
                                                @Field("mainNodeID") String mainNodeID, @Field("nodeName") String nodeName, @Field("tagType") String tagType,
                                                @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("modelID") String modelID);

    /**
     * Takes the same node fields as nodeEdit but is keyed by pro_id instead of jobID. Here
     * companyID is a form field, not a query parameter.
     */
    @FormUrlEncoded
    @POST("/api/Process/nodeAdd")
    Flowable<HttpResult> nodeAdd(@Field("token") String token, @Field("uid") String uid, @Field("pro_id") String pro_id, @Field("nodeType") String nodeType,
                                 @Field("mainNodeID") String mainNodeID, @Field("nodeName") String nodeName, @Field("tagType") String tagType,
                                 @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("modelID") String modelID,@Field("companyID") String companyID);

    /**
     * jobID selects the node, all four values go in the query string, and the reply parses into
     * one NodePhDetailModel.
     */
    @GET("/api/Process/nodePhDetail")
    Flowable<HttpResult<NodePhDetailModel>> nodePhDetail(@Query("token") String token, @Query("uid") String uid, @Query("companyID") String companyID,  @Query("jobID") String jobID);

    /**
     * The picture is sent as the string field imgUrl, not as file data. A null field such as phID
     * is left out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/Process/nodePhSave")
    Flowable<HttpResult> nodePhSave(@Field("token") String token, @Field("uid") String uid, @Query("companyID") String companyID,  @Field("jobID") String jobID,
                                             @Field("type") String type, @Field("name") String name, @Field("phone") String phone, @Field("note") String note,
                                             @Field("imgUrl") String imgUrl, @Field("phID") String phID);

    /**
     * Uses the same layout as nodePhSave: token, uid and the record fields go in the body and
     * companyID goes in the query. imgFile is likewise a plain string field, not an uploaded part.
     */
    @FormUrlEncoded
    @POST("/api/Process/nodeCgSave")
    Flowable<HttpResult> nodeCgSave(@Field("token") String token, @Field("uid") String uid, @Query("companyID") String companyID,  @Field("jobID") String jobID,
                                             @Field("type") String type, @Field("ordersUserID") String ordersUserID, @Field("notes") String notes,
                                             @Field("imgFile") String imgFile);



    //---------------------------------------------------- 工作日志

    @GET("/api/dailyrecord/dailyRecordList")
    Flowable<HttpResult<PageModel<ProcessLogModel>>> dailyRecordList(@Query("token") String token,
                                                                     @Query("uid") String uid,
                                                                     @Query("companyID") String companyID,
                                                                     @Query("type") String type,
                                                                     @Query("proID") String proID,
                                                                     @Query("pickTime") String pickTime,
                                                                     @Query("per") String per,
                                                                     @Query("page") Integer page);

    @Multipart
    @POST("/api/dailyrecord/addDailyRecord")
    Flowable<HttpResult> addDailyRecord(@Query("token") String token, @Query("uid") String uid,
                                        @Query("companyID") String companyID,
                                        @Part List<MultipartBody.Part> parts);

    /**
     * The comment text and the contentID it is attached to go as form fields, while token, uid and
     * companyID stay in the query string.
     */
    @FormUrlEncoded
    @POST("/api/dailyrecord/dailyRecordComment")
    Flowable<HttpResult> dailyRecordComment(@Query("token") String token,@Query("uid") String uid,@Query("companyID") String companyID,@Field("contentID") String contentID
            ,@Field("comment") String comment);


    //点赞
    @GET("/api/dailyrecord/dailyRecordLike")
    Flowable<HttpResult> dailyRecordLike(@Query("token") String token,
                                         @Query("uid") String uid,
                                         @Query("companyID") String companyID,
                                         @Query("contentID") String contentID);

    //查看评论
    @GET("/api/dailyrecord/viewCommentInfo")
    Flowable<HttpResult<List<LogCommentModel>>> viewCommentInfo(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Query("companyID") String companyID,
                                           @Query("id") String id);

    //判断是否存在群聊
    @GET("/api/dailyrecord/groupExist")
    Flowable<HttpResult<Integer>> groupExist(@Query("token") String token,
                                       @Query("uid") String uid,
                                       @Query("proID") String proID,
                                       @Query("companyID") String companyID);

    /**
     * The project id goes under the form key proNumID even though the Java parameter is named
     * proID. The reply carries an Integer payload, unlike the raw results of the edit calls.
     */
    @FormUrlEncoded
    @POST("/api/dailyrecord/createInsideGroup")
    Flowable<HttpResult<Integer>> createInsideGroup(@Query("token") String token,
                                        @Query("uid") String uid,
                                        @Field("proNumID") String proID,
                                        @Field("companyID") String companyID);

    //编辑内部人员
    @FormUrlEncoded
    @POST("/api/dailyrecord/editInsidePeople")
    Flowable<HttpResult> editInsidePeople(@Query("token") String token,
                                             @Query("uid") String uid,
                                             @Field("groupID") String groupID,
                                             @Field("type") String type,
                                             @Field("personID") String personID,
                                             @Field("companyID") String companyID);
    //获取群成员
    @GET("/api/dailyrecord/getGroupPeople")
    Flowable<HttpResult<List<MemberModel>>> getGroupPeople(@Query("token") String token,
                                         @Query("uid") String uid,
                                         @Query("proID") String proID,
                                         @Query("type") String type,
                                         @Query("companyID") String companyID);


    /**
     * This endpoint sits under /api/order_main rather than dailyrecord. Its form keys are proId
     * and companyId with a lowercase d, unlike companyID elsewhere, and the reply parses as a
     * String payload.
     */
    @FormUrlEncoded
    @POST("/api/order_main/getCode")
    Flowable<HttpResult<String>> getCode(@Query("token") String token, @Query("uid") String uid,
                                        @Field("proId")String proId,@Field("companyId") String companyId);

    //编辑外部人员
    @FormUrlEncoded
    @POST("/api/dailyrecord/editOutPeople")
    Flowable<HttpResult> editOutPeople(@Query("token") String token,
                                          @Query("uid") String uid,
                                          @Field("groupID") String groupID,
                                          @Field("type") String type,
                                          @Field("personID") String personID,
                                          @Field("companyID") String companyID);

    //昵称
    @FormUrlEncoded
    @POST("/api/dailyrecord/setNickName")
    Flowable<HttpResult> setNickName(@Query("token") String token,
                                     @Query("uid") String uid,
                                     @Query("companyID") String companyID,
                                     @Field("contactGroupID") String contactGroupID,
                                     @Field("nickName") String nickName);



}
