/*
 * Declares the backend HTTP calls as Retrofit methods. Retrofit turns each annotated method into a
 * request and returns a lazy Call, which sends nothing until the caller executes or enqueues it.
 * The methods come in two styles. Form-encoded POSTs to flat paths such as user_login mostly carry
 * a session_id field and wrap replies in GenericDataResponse. Resource paths ending in a slash,
 * such as citygameusers/ or goals/, use PATCH, DELETE, JSON bodies and user ids. Several paths are
 * shared by methods that differ only in which fields they send: portal_events, market_research2,
 * user_delete_account and friendinvitations/{extraPath}/.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.JsonElement;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.minerex.aktywna.models.ActivePlace;
import pl.minerex.aktywna.models.ActivePlaceCategory;
import pl.minerex.aktywna.models.ActivePlaceDetails;
import pl.minerex.aktywna.models.ActivityComment;
import pl.minerex.aktywna.models.ActivityNote;
import pl.minerex.aktywna.models.Ad;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.models.EventDetails;
import pl.minerex.aktywna.models.FriendSearchResult;
import pl.minerex.aktywna.models.HelpCategory;
import pl.minerex.aktywna.models.HelpItem;
import pl.minerex.aktywna.models.Poll;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface RestService {
    
    /**
     * Records a click on the ad adId for the session; the int is sent as its decimal text, and the
     * reply's data is typed EmptyData, so only the wrapper carries information.
     */
    @FormUrlEncoded
    @POST("click_ad")
    Call<GenericDataResponse<EmptyData>> clickAd(@Field("session_id")String sessionId, @Field("id")int adId);

    /**
     * Adds a titled note to activity id; Retrofit URL-encodes title and text into the form body,
     * so the caller passes them unescaped.
     */
    @FormUrlEncoded
    @POST("activity_add_note")
    Call<GenericDataResponse<EmptyData>> addActivityNote(@Field("session_id")String sessionId, @Field("id")int id,
                                                         @Field("title")String title, @Field("text")String text);

    /**
     * The converter maps the reply's data array to List<ActivityComment>, which is why the type
     * argument is a List rather than one object.
     */
    @FormUrlEncoded
    @POST("activity_get_comments")
    Call<GenericDataResponse<List<ActivityComment>>> getActivityComments(@Field("session_id")String sessionId, @Field("id")int id);

    /**
     * Takes the same session and activity id pair as getActivityComments, on the note list path.
     */
    @FormUrlEncoded
    @POST("activity_note_list")
    Call<GenericDataResponse<List<ActivityNote>>> getActivityNotes(@Field("session_id")String sessionId, @Field("id")int id);

    /**
     * Rating is a primitive int, so it is always sent, zero included, unlike nullable Integer
     * fields elsewhere, which Retrofit drops when null.
     */
    @FormUrlEncoded
    @POST("activity_add_comment")
    Call<GenericDataResponse<EmptyData>> addActivityComment(@Field("session_id")String sessionId, @Field("id")int id,
                                                            @Field("title")String title, @Field("text")String text,
                                                            @Field("rating")int rating);

    /**
     * Mirrors addActivityComment field for field; only the path differs.
     */
    @FormUrlEncoded
    @POST("activity_edit_comment")
    Call<GenericDataResponse<EmptyData>> editActivityComment(@Field("session_id")String sessionId, @Field("id")int id,
                                                            @Field("title")String title, @Field("text")String text,
                                                            @Field("rating")int rating);

    /**
     * Needs only the session; the answer arrives as ContactWithSupportExistsResponseData inside
     * the wrapper.
     */
    @FormUrlEncoded
    @POST("help_chat_get_message_exists")
    Call<GenericDataResponse<ContactWithSupportExistsResponseData>> checkHelpChatMessageExists(@Field("session_id")String sessionId);

    /**
     * Pages help-chat messages, with pageSize capping the batch. Because lastMessageId is an
     * Integer, passing null makes Retrofit leave last_message_id out of the form entirely. update
     * is a primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("help_chat_get_messages")
    Call<GenericDataResponse<ChatMessagesDataResponse>> getHelpChatMessages(@Field("session_id")String sessionId,
                                                                            @Field("page_size")int pageSize,
                                                                            @Field("last_message_id")Integer lastMessageId,
                                                                            @Field("update")int update);

    /**
     * helpId, message and file are all nullable references, and any null one is omitted rather
     * than sent empty; with helpId and file null, only session_id and message go out.
     */
    @FormUrlEncoded
    @POST("help_chat_send_message")
    Call<GenericDataResponse<EmptyData>> sendHelpChatMessage(@Field("session_id")String sessionId,
                                                             @Field("help_id")Integer helpId,
                                                             @Field("message")String message,
                                                             @Field("file")String file);
    /**
     * Same two fields as clickAd, sent to view_ad instead.
     */
    @FormUrlEncoded
    @POST("view_ad")
    Call<GenericDataResponse<EmptyData>> recordAdView(@Field("session_id")String session, @Field("id")int adId);

    /**
     * No range is enforced on vote here; any int is sent as its decimal text next to help_id.
     */
    @FormUrlEncoded
    @POST("help_vote")
    Call<GenericDataResponse<EmptyData>> voteHelp(@Field("session_id")String sessionId, @Field("help_id")int helpId,
                                                  @Field("vote")int vote);

    /**
     * Although it is keyed by an event id sent as events_id, the reply is typed as a single Poll,
     * not a list.
     */
    @FormUrlEncoded
    @POST("polls")
    Call<GenericDataResponse<Poll>> getPolls(@Field("session_id")String session, @Field("events_id")int eventId);

    /**
     * Same Poll result type as getPolls, keyed by poll id instead of event id.
     */
    @FormUrlEncoded
    @POST("polls_details")
    Call<GenericDataResponse<Poll>> getPollDetails(@Field("session_id")String session, @Field("id")int pollId);

    /**
     * A single answer field carries the whole answer as text.
     */
    @FormUrlEncoded
    @POST("polls_add_answers")
    Call<GenericDataResponse<EmptyData>> addPollAnswer(@Field("session_id")String session,
                                                      @Field("id")int pollQuestionId,
                                                      @Field("answer")String pollAnswer);


    /**
     * Sends credentials, profile and five log_* device fields in one form. pass and pass2 are both
     * sent, and nothing here compares them. The primitive ints (weight, height, sex, public,
     * full_version, show_my_location_to_friends) are always present, while any null String such as
     * cityId is dropped. The reply is RegisteredUserResponseData with the new id and session_id.
     */
    @FormUrlEncoded
    @POST("user_register")
    Call<GenericDataResponse<RegisteredUserResponseData>> register(@Field("first_name")String firstname,
                                        @Field("last_name")String lastname,
                                        @Field("login")String login,
                                        @Field("email")String email,
                                        @Field("pass")String pass,
                                        @Field("pass2")String pass2,
                                        @Field("weight")int weight,
                                        @Field("height")int height,
                                        @Field("date_of_birth")String dateOfBirth,
                                        @Field("sex")int sex,
                                        @Field("preferred_sports")String preferredSports,
                                        @Field("registration_id")String registrationId,
                                        @Field("public")int isPublic,
                                        @Field("full_version") int fullVersion,
                                        @Field("city_id") String cityId,
                                        @Field("show_my_location_to_friends") int showMyLocationToFriends,
                                        @Field("log_platform")String logPlatform,
                                        @Field("log_app_version")String logAppVersion,
                                        @Field("log_device_manufacturer")String logDeviceManufacturer,
                                        @Field("log_device_model")String logDeviceModel,
                                        @Field("log_language_code")String logLanguageCode);

    /**
     * Shares the market_research2 path with getMarketResearchForBadges; this variant sends no
     * badges_id field at all.
     */
    @FormUrlEncoded
    @POST("market_research2")
    Call<GenericDataResponse<MarketResearchResponseData>> getMarketResearch(@Field("session_id")String sessionId);

    /**
     * badges_id is one String, so several ids reach the server only as a value the caller has
     * already joined.
     */
    @FormUrlEncoded
    @POST("market_research2")
    Call<GenericDataResponse<MarketResearchResponseData>> getMarketResearchForBadges(@Field("session_id")String sessionId, @Field("badges_id")String badgesIds);

    /**
     * Both answers_txt and answers_id are nullable Strings; passing null for one leaves that field
     * out of the form, while questions_id, a primitive int, is always sent.
     */
    @FormUrlEncoded
    @POST("market_research_send_user_answer")
    Call<GenericDataResponse<EmptyData>> sendMarketResearchAnswer(@Field("session_id")String sessionId,
                                                                  @Field("questions_id")int questionId,
                                                                  @Field("answers_txt")String answerTxt,
                                                                  @Field("answers_id")String answerId);

    /**
     * facebook_json takes one prebuilt String; the result list shares FriendSearchResult with
     * findFriends.
     */
    @FormUrlEncoded
    @POST("suggested_friends")
    Call<GenericDataResponse<List<FriendSearchResult>>> getSuggestedFriends(@Field("session_id")String sessionId,
                                                                            @Field("facebook_json") String facebookIds);

    /**
     * PATCH on one city game user resource. Retrofit percent-encodes the path argument by default,
     * and the template already supplies the trailing slash. A null isHidden drops the hidden
     * field.
     */
    @FormUrlEncoded
    @PATCH("citygameusers/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> updateCityGameUserHidden(@Path("extraPath")String cityGameUserIdSlash,
                                                                  @Field("hidden")Boolean isHidden);
    /**
     * Returns Call<Void>, so any response body is discarded and only the HTTP status tells the
     * caller the outcome.
     */
    @DELETE("citygameusers/{extraPath}/")
    Call<Void> deleteCityGameUser(@Path("extraPath")String cityGameUserIdSlash);

    /**
     * Creates the membership by POSTing to the collection path, identified by a user id field
     * rather than a session.
     */
    @FormUrlEncoded
    @POST("citygameusers/")
    Call<GenericDataResponse<EmptyData>> joinCityGame(@Field("user")String userId,
                                                                  @Field("city_game")int cityGameId);

    /**
     * Both flags are nullable Booleans that Retrofit omits when null, so one PATCH can set
     * finished alone, noticed alone or both. For example, (id, null, true) sends only
     * noticed=true.
     */
    @FormUrlEncoded
    @PATCH("citygameusers/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> updateCityGameUserStatus(@Path("extraPath")String completeUrl,
                                                                  @Field("finished")Boolean finished,
                                                                  @Field("noticed")Boolean noticed);

    /**
     * noticed is sent as true or false, or omitted when null; user and city_game_control_point go
     * as String ids.
     */
    @FormUrlEncoded
    @POST("citygameusercontrolpoints/")
    Call<GenericDataResponse<EmptyData>> addCityGameUserControlPoint(@Field("noticed")Boolean noticed,
                                                                     @Field("user")String userId,
                                                                     @Field("city_game_control_point")String controlPointId);

    /**
     * The comment id goes into the path, and only the comment text is patched.
     */
    @FormUrlEncoded
    @PATCH("competitioncomments/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> updateCompetitionComment(@Path("extraPath")String commentIds,
                                                                  @Field("comment")String comment);

    /**
     * All three ids are String form fields; a null cityGroupId leaves city_group out of the
     * request.
     */
    @FormUrlEncoded
    @POST("competitioncomments/")
    Call<GenericDataResponse<EmptyData>> addCompetitionComment(@Field("user")String userId,
                                                           @Field("comment")String comment,
                                                           @Field("competition")String competitionId,
                                                           @Field("city_group")String cityGroupId);

    /**
     * status is free text on this side, and no set of allowed values is enforced before sending.
     */
    @FormUrlEncoded
    @PATCH("friendinvitations/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> updateFriendInvitation(@Path("extraPath")String friendInvitationId,
                                                                @Field("status")String status);

    /**
     * Creates the invitation resource with status, friend and user all sent as Strings.
     */
    @FormUrlEncoded
    @POST("friendinvitations/")
    Call<GenericDataResponse<EmptyData>> createFriendInvitation(@Field("status")String status,
                                                                @Field("friend")String friendId,
                                                                @Field("user")String userId);

    /**
     * Shares its DELETE path with removeFriend. This variant discards the body via Call<Void>,
     * while removeFriend asks the converter to parse it as a GenericDataResponse.
     */
    @DELETE("friendinvitations/{extraPath}/")
    Call<Void> deleteFriendInvitation(@Path("extraPath")String completeUrl);

    @DELETE("friendinvitations/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> removeFriend(@Path("extraPath")String friendInvitationId);

    /**
     * Body discarded via Call<Void>; success is read from the HTTP status.
     */
    @DELETE("groupinvitations/{extraPath}/")
    Call<Void> deleteGroupInvitation(@Path("extraPath")String completeUrl);

    /**
     * Removes a resource under userjoinedcompetitions/, the same collection joinCompetition POSTs
     * to.
     */
    @DELETE("userjoinedcompetitions/{extraPath}/")
    Call<Void> deleteJoinedCompetition(@Path("extraPath")String completeUrl);

    /**
     * rating is a primitive int and is always in the PATCH, while a null comment is dropped from
     * it.
     */
    @FormUrlEncoded
    @PATCH("routerating/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> updateRouteRating(@Path("extraPath")String completeUrl,
                                                                @Field("rating")int rate,
                                                                @Field("comment")String comment);

    /**
     * A null group or subgroup is left out of the PATCH body, so either can be sent alone.
     */
    @FormUrlEncoded
    @PATCH("userjoinedcompetitions/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> updateJoinedCompetition(@Path("extraPath")String completeUrl,
                                                                 @Field("group")String group,
                                                                 @Field("sub_group")String subgroup);

    /**
     * Posts to the collection; password, the challenge_achieved Boolean and the group ids are
     * dropped when null, so a join without a password sends no password field.
     */
    @FormUrlEncoded
    @POST("userjoinedcompetitions/")
    Call<GenericDataResponse<EmptyData>> joinCompetition(@Field("password")String password,
                                                         @Field("challenge_achieved")Boolean isWinner,
                                                         @Field("competition")String competitionId,
                                                         @Field("user")String userId,
                                                         @Field("group")String groupId,
                                                         @Field("sub_group")String subgroupId);

    /**
     * The file part is a prebuilt MultipartBody.Part carrying its own name and filename. The
     * Integer competition id is turned into a part by the converter. The reply stays a raw
     * JsonElement for the caller to read.
     */
    @Multipart
    @POST("upload/")
    Call<JsonElement> uploadCompetitionFile(@Part MultipartBody.Part file,@Part("competition") Integer competitionId);

    /**
     * Sends two prebuilt file parts plus two named RequestBody parts. RequestBody values bypass
     * the converter and go out as built, so the caller sets their media type.
     */
    @Multipart
    @POST("citygameusercontrolpointimages/")
    Call<JsonElement> uploadCityGameControlPointImage(@Part MultipartBody.Part file,
                                                         @Part MultipartBody.Part thumb,
                                                         @Part("city_game_user_control_point")RequestBody test_value1,
                                                         @Part("timestamp") RequestBody test_value2);//RequestBody requires okhttp3

    /**
     * The data is typed as a plain String rather than a model; a null jpg is omitted from the
     * form.
     */
    @FormUrlEncoded
    @POST("challenge_diploma_pdf")
    Call<GenericDataResponse<String>> getChallengeDiplomaPdf(@Field("session_id")String sessionId,@Field("id")String id,@Field("jpg")String jpg);
    /**
     * Same fields and String result as getChallengeDiplomaPdf, on another path.
     */
    @FormUrlEncoded
    @POST("challenge_start_number_pdf")
    Call<GenericDataResponse<String>> getChallengeStartNumberPdf(@Field("session_id")String sessionId,@Field("id")String id,@Field("jpg")String jpg);

    /**
     * Retrofit ignores parameter order: the first argument fills the is_read field and the second
     * fills the path segment.
     */
    @FormUrlEncoded
    @PATCH("pushusers/{extraPath}/")
    Call<GenericDataResponse<EmptyData>> markPushUserRead(@Field("is_read")String isRead,@Path("extraPath") String idRead);

    /**
     * Sends a user_id field instead of a session, and names no single item in the path.
     */
    @FormUrlEncoded
    @POST("pushusers/read_all/")
    Call<GenericDataResponse<EmptyData>> markAllPushUsersRead(@Field("user_id")String user_id);

    /**
     * Every filter after the session is nullable, and each null is left out. Passing session,
     * categoryId and null for the rest sends just session_id and category_id. l1 and l2 are
     * Integers here, unlike the int pair in getCalendarEventsPaged.
     */
    @FormUrlEncoded
    @POST("help")
    Call<GenericDataResponse<List<HelpItem>>> getHelpItems(@Field("session_id")String session,
                                                                    @Field("platform")Integer platform,
                                                                    @Field("category_id")Integer categoryId,
                                                                    @Field("keyword")String keyword,
                                                                    @Field("l1")Integer l1,
                                                                    @Field("l2")Integer l2);

    /**
     * Looks up one HelpItem by tag text rather than by a numeric id.
     */
    @FormUrlEncoded
    @POST("help_details")
    Call<GenericDataResponse<HelpItem>> getHelpDetails(@Field("session_id")String session,
                                                       @Field("tag")String tag);

    /**
     * First of three portal_events variants; this one sends only session_id and ab.
     */
    @FormUrlEncoded
    @POST("portal_events")
    Call<GenericDataResponse<List<CalendarEvent>>> getCalendarEvents(@Field("session_id")String session,
                                                                     @Field("ab") int ALL_MINEREX);

    /**
     * Adds date_from and date_to as caller-formatted Strings; no date type or format is imposed
     * here.
     */
    @FormUrlEncoded
    @POST("portal_events")
    Call<GenericDataResponse<List<CalendarEvent>>> getCalendarEventsInRange(@Field("session_id")String session,
                                                                            @Field("ab")int ALL_MINEREX,
                                                                            @Field("date_from")String from,
                                                                            @Field("date_to") String to);

    /**
     * l1 and l2 are primitive ints, filled from the parameters skip and take, so both are always
     * sent.
     */
    @FormUrlEncoded
    @POST("portal_events")
    Call<GenericDataResponse<List<CalendarEvent>>> getCalendarEventsPaged(@Field("session_id")String session,
                                                                            @Field("ab")int ALL_MINEREX,
                                                                            @Field("l1")int skip,
                                                                            @Field("l2")int take);

    
    /**
     * Same path as deleteAccount, plus a back field carrying the reason text.
     */
    @FormUrlEncoded
    @POST("user_delete_account")
    Call<GenericDataResponse<EmptyData>> deleteAccountWithReason(@Field("session_id")String session,
                                                                 @Field("back")String reason);
    @FormUrlEncoded
    @POST("user_delete_account")
    Call<GenericDataResponse<EmptyData>> deleteAccount(@Field("session_id")String session);

    /**
     * Returns one EventDetails for an int event id.
     */
    @FormUrlEncoded
    @POST("portal_events_details")
    Call<GenericDataResponse<EventDetails>> getEventDetails(@Field("session_id")String session,
                                                            @Field("id")int eventId);

    /**
     * categoriesIds is a single String, so several ids arrive already joined. skip and take are
     * nullable Integers sent as l1 and l2 and dropped when null.
     */
    @FormUrlEncoded
    @POST("portal_places")
    Call<GenericDataResponse<List<ActivePlace>>> getActivePlaces(@Field("session_id")String session,
                                                                 @Field("categories_id")String categoriesIds,
                                                                 @Field("l1")Integer skip,
                                                                 @Field("l2")Integer take);

    /**
     * Detail call for one place id, returning ActivePlaceDetails rather than the list item type.
     */
    @FormUrlEncoded
    @POST("portal_places_details")
    Call<GenericDataResponse<ActivePlaceDetails>> getActivePlaceDetails(@Field("session_id")String session,
                                                                        @Field("id")int id);

    /**
     * Session-only request for the category list.
     */
    @FormUrlEncoded
    @POST("portal_places_categories")
    Call<GenericDataResponse<List<ActivePlaceCategory>>> getActivePlaceCategories(@Field("session_id")String session);

    /**
     * A null parent drops the parent field, so the same method serves both a request without a
     * parent and one for a given parent id.
     */
    @FormUrlEncoded
    @POST("help_categories")
    Call<GenericDataResponse<List<HelpCategory>>> getHelpCategories(@Field("session_id")String session,
                                                                    @Field("parent")Integer parent);

    /**
     * routeId is a nullable String, so a call without a route omits routes_id, while sports_id is
     * always sent.
     */
    @FormUrlEncoded
    @POST("activity_add")
    Call<GenericDataResponse<ActivityStartResponseData>> startActivity(@Field("session_id")String session,
                                                                              @Field("sports_id")int sportId,
                                                                              @Field("routes_id")String routeId);

    /**
     * Every measurement (gps, time, distance, calories, speed) is a String, so the caller fixes
     * number format and units. The time field is filled from the parameter named activityData.
     */
    @FormUrlEncoded
    @POST("activity_add_gps")
    Call<GenericDataResponse<ActivityUpdateResponseData>> addActivityGps(@Field("session_id")String session,
                                                                                @Field("id")int activityId,
                                                                                @Field("gps")String gps,
                                                                                @Field("time")String activityData,
                                                                                @Field("distance")String distance,
                                                                                @Field("calories")String calories,
                                                                                @Field("speed")String speed);

    /**
     * Values go under end_* names, and the parameter named duration fills end_time. As in
     * addActivityGps, numbers are preformatted Strings.
     */
    @FormUrlEncoded
    @POST("activity_finish")
    Call<GenericDataResponse<EndActivityResponseData>> finishActivity(@Field("session_id")String session,
                                                                                 @Field("id")int activityId,
                                                                                 @Field("end_time")String duration,
                                                                                 @Field("end_distance")String distance,
                                                                                 @Field("end_calories")String calories,
                                                                           @Field("end_speed")String speed);

    /**
     * type is the only int. sports, groups and img are single Strings, so any list must be
     * flattened by the caller first, and a null String drops its field.
     */
    @FormUrlEncoded
    @POST("new_challenge_proposal")
    Call<GenericDataResponse<EmptyData>> proposeNewChallenge(@Field("session_id")String sessionId,
                                                             @Field("title")String title,
                                                             @Field("description")String description,
                                                            @Field("date_start")String dateStart,
                                                            @Field("date_end")String dateEnd,
                                                            @Field("sports")String sports,
                                                            @Field("type")int type,
                                                            @Field("groups")String groups,
                                                            @Field("img")String img);
    /**
     * active, l1 and l2 are primitive ints and always sent, so none of them can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("achievements")
    Call<GenericDataResponse<AchievementsResponseData>> getAchievements(@Field("session_id")String session,
                                                                        @Field("active")int active,
                                                                        @Field("l1")int l1,
                                                                        @Field("l2")int l2);

    /**
     * In this multipart request the session is a RequestBody part, so its bytes are sent as given
     * rather than passed through the converter. The image is a prebuilt MultipartBody.Part.
     */
    @Multipart
    @POST("user_set_img")
    Call<GenericDataResponse<ImageUploadResponseData>> uploadUserImage(@Part("session_id")RequestBody session,
                                            @Part MultipartBody.Part file);

    /**
     * Same pattern, with an extra nocompress part. The path has no trailing slash, unlike upload/
     * in uploadCompetitionFile, so the two resolve to different URLs.
     */
    @Multipart
    @POST("upload")
    Call<GenericDataResponse<EmptyData>> uploadFileNoCompress(@Part("session_id")RequestBody session,
                                            @Part("nocompress")RequestBody nocompress,
                                            @Part MultipartBody.Part file);
    
    /**
     * date and route are Strings formatted by the caller; updateRouteRating changes rating and
     * comment through a PATCH on routerating/{extraPath}/.
     */
    @FormUrlEncoded
    @POST("routerating/")
    Call<GenericDataResponse<EmptyData>> addRouteRating(@Field("user")String userId,
                                                        @Field("date") String date,
                                                        @Field("route") String route,
                                                        @Field("rating") int rating,
                                                        @Field("comment") String comment);

    /**
     * Sends a new registration_id, the same field register and login carry, for an existing
     * session.
     */
    @FormUrlEncoded
    @POST("user_update_registration_id")
    Call<GenericDataResponse<EmptyData>> updateRegistrationId(@Field("session_id")String session,
                                                    @Field("registration_id")String registrationId);
    /**
     * Takes no arguments and is not form-encoded, so the request carries no session or other
     * field.
     */
    @POST("banner_click")
    Call<GenericDataResponse<EmptyData>> clickBanner();

    /**
     * Like getHelpChatMessages but scoped to friendsId, with the cursor sent as message_id instead
     * of last_message_id; a null lastMessageId is omitted.
     */
    @FormUrlEncoded
    @POST("chat_get_messages")
    Call<GenericDataResponse<ChatMessagesDataResponse>> getChatMessages(@Field("session_id")String session,
                                                                       @Field("friends_id")int friendsId,
                                                                       @Field("page_size")int pageSize,
                                                                       @Field("message_id") Integer lastMessageId,
                                                                        @Field("update") int update);

    /**
     * friends_id selects the conversation, with the message sent as one text field.
     */
    @FormUrlEncoded
    @POST("chat_send_message")
    Call<GenericDataResponse<EmptyData>> sendChatMessage(@Field("session_id")String session,
                                                           @Field("friends_id")int friendsId,
                                                           @Field("message")String message);

    /**
     * Besides credentials it sends the same five log_* device fields as register, loginFacebook,
     * loginGoogle and editUser.
     */
    @FormUrlEncoded
    @POST("user_login")
    Call<GenericDataResponse<LoginUserResponseData>> login(@Field("login") String login,
                               @Field("pass") String pass,
                               @Field("registration_id") String registrationId,
                               @Field("log_platform")String logPlatform,
                               @Field("log_app_version")String logAppVersion,
                               @Field("log_device_manufacturer")String logDeviceManufacturer,
                               @Field("log_device_model")String logDeviceModel,
                               @Field("log_language_code")String logLanguageCode);

    /**
     * Logs in by an external account id alone; no password field is sent.
     */
    @FormUrlEncoded
    @POST("user_login_facebook")
    Call<GenericDataResponse<LoginUserResponseData>> loginFacebook(@Field("facebook_id") String facebookId,
                                       @Field("registration_id") String registrationId,
                                                                   @Field("log_platform")String logPlatform,
                                                                   @Field("log_app_version")String logAppVersion,
                                                                   @Field("log_device_manufacturer")String logDeviceManufacturer,
                                                                   @Field("log_device_model")String logDeviceModel,
                                                                   @Field("log_language_code")String logLanguageCode);

    /**
     * Same form as loginFacebook, with google_id in place of facebook_id.
     */
    @FormUrlEncoded
    @POST("user_login_google")
    Call<GenericDataResponse<LoginUserResponseData>> loginGoogle(@Field("google_id") String googleId,
                                                                    @Field("registration_id") String registrationId,
                                                                 @Field("log_platform")String logPlatform,
                                                                 @Field("log_app_version")String logAppVersion,
                                                                 @Field("log_device_manufacturer")String logDeviceManufacturer,
                                                                 @Field("log_device_model")String logDeviceModel,
                                                                 @Field("log_language_code")String logLanguageCode);

    @FormUrlEncoded
    @POST("user_logout")
    Call<GenericDataResponse<EmptyData>> logout(@Field("session_id")String session);

    /**
     * Needs no session, only the email.
     */
    @FormUrlEncoded
    @POST("user_reset_pass")
    Call<GenericDataResponse<EmptyData>> resetPassword(@Field("email")String email);

    /**
     * new_pass and new_pass2 are sent separately; this interface does not compare them.
     */
    @FormUrlEncoded
    @POST("user_change_pass")
    Call<GenericDataResponse<EmptyData>> changePassword(@Field("session_id") String session,
                                                        @Field("old_pass") String oldPassword,
                                                        @Field("new_pass") String newPassword,
                                                        @Field("new_pass2") String newPassword2);

    /**
     * Resubmits the whole profile: the register fields minus the passwords and registration_id,
     * with premium filling full_version. The primitive ints are always sent, so the caller must
     * pass current values for those it is not changing.
     */
    @FormUrlEncoded
    @POST("user_edit")
    Call<GenericDataResponse<EmptyData>> editUser(@Field("session_id") String session,
                                 @Field("first_name") String firstName,
                                 @Field("last_name") String lastName,
                                 @Field("login") String login,
                                 @Field("email") String email,
                                 @Field("weight") int weight,
                                 @Field("height") int height,
                                 @Field("date_of_birth") String dateOfBirth,
                                 @Field("sex") int sex,
                                 @Field("preferred_sports") String preferredSports,
                                 @Field("public") int isPublic,
                                 @Field("full_version") int premium,
                                 @Field("city_id") String cityId,
                                 @Field("show_my_location_to_friends") int showMyLocationToFriends,
                                 @Field("log_platform")String logPlatform,
                                 @Field("log_app_version")String logAppVersion,
                                 @Field("log_device_manufacturer")String logDeviceManufacturer,
                                 @Field("log_device_model")String logDeviceModel,
                                 @Field("log_language_code")String logLanguageCode);


    /**
     * emails is one String holding every address to match; results share FriendSearchResult with
     * getSuggestedFriends.
     */
    @FormUrlEncoded
    @POST("find_friends2")
    Call<GenericDataResponse<List<FriendSearchResult>>> findFriends(@Field("session_id") String sessionId,
                                                                    @Field("emails") String emails);

    /**
     * Identifies both sides by to_user and from_user ids rather than by a session.
     */
    @FormUrlEncoded
    @POST("invitationtoactivities/")
    Call<GenericDataResponse<EmptyData>> sendActivityInvitation(@Field("to_user")String toUser,
                                                                @Field("from_user")String fromUser);

    /**
     * Returns a single Ad for the given platform and place Strings.
     */
    @FormUrlEncoded
    @POST("get_ad")
    Call<GenericDataResponse<Ad>> getAd(@Field("session_id") String session, @Field("platform")String platform, @Field("place")String place);

    /**
     * The whole log travels as one form field, URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("send_detailed_logs")
    Call<GenericDataResponse<EmptyData>> sendDetailedLogs(@Field("session_id")String sessionId,
                                                          @Field("logs")String logs);

    /**
     * A GET with the id in the path; the reply is left as a raw JsonElement for the caller to
     * parse.
     */
    @GET("pushusers/{extraPath}/sent_by_admin/")
    Call<JsonElement> getPushUserSentByAdmin(@Path("extraPath")String userIdSlash);

    /**
     * Combines a path id with a user_id form field; the code comes back as a raw JsonElement.
     */
    @FormUrlEncoded
    @POST("prizes/{extraPath}/get_code/")
    Call<JsonElement> getPrizeCode(@Path("extraPath")String prizeIdSlash,@Field("user_id")String userId);

    /**
     * The GroupInvitation object is serialized by the converter as the request body, so this
     * method uses no form fields.
     */
    @POST("groupinvitations/create_by_list/")
    Call<GenericDataResponse<EmptyData>> createGroupInvitations(@Body GroupInvitation data);

    /**
     * Session-only status request; the result is GarminStatusResponseData.
     */
    @FormUrlEncoded
    @POST("garmin_check_status")
    Call<GenericDataResponse<GarminStatusResponseData>> checkGarminStatus(@Field("session_id")String sessionId);

    /**
     * Takes the same single session field as checkGarminStatus.
     */
    @FormUrlEncoded
    @POST("garmin_deregistration")
    Call<GenericDataResponse<EmptyData>> deregisterGarmin(@Field("session_id")String sessionId);

    @FormUrlEncoded
    @POST("sync_garmin_now")
    Call<GenericDataResponse<EmptyData>> syncGarminNow(@Field("session_id")String sessionId);

    /**
     * The SportRequest is serialized as the JSON body rather than sent as form fields.
     */
    @POST("goals/")
    Call<GenericDataResponse<EmptyData>> createGoal(@Body SportRequest sportRequest);

    /**
     * Body discarded via Call<Void>; the outcome is read from the HTTP status.
     */
    @DELETE("goals/{extraPath}/")
    Call<Void> deleteGoal(@Path("extraPath")String goalIdSlash);

    /**
     * Posts a CompetitionFromGoal body to an action path under one goal; the raw JsonElement reply
     * is left to the caller.
     */
    @POST("goals/{extraPath}/create_competition/")
    Call<JsonElement> createCompetitionFromGoal(@Body CompetitionFromGoal sportRequest, @Path("extraPath")String goalIdSlash);
}
