/*
 * Checks two paths through NotificationQuery. composeRequestBody turns the builder's values into a
 * JSON request with the operation name, the query document and the variables. parse turns a JSON
 * response string back into nested Data, connection, page-info and node objects.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okio.ByteString;
import org.junit.Test;

/**
 * The app's query classes run through Apollo's own request composer and response parser.
 */
public class GraphQLQueriesTest {

  @Test
  public void requestBodyCarriesNameDocumentAndOnlyTheGivenVariables() {
    // Only userId and first are set, so the variables object should hold exactly those two
    // entries.
    NotificationQuery query = NotificationQuery.builder().userId("58").first(10).build();

    JsonObject body = JsonParser.parseString(query.composeRequestBody().utf8()).getAsJsonObject();

    assertEquals("Notification", body.get("operationName").getAsString());
    assertEquals(NotificationQuery.QUERY_DOCUMENT, body.get("query").getAsString());
    JsonObject variables = body.getAsJsonObject("variables");
    // Any other variable of the query, left unset, would raise this count above 2.
    assertEquals(2, variables.size());
    assertEquals("58", variables.get("userId").getAsString());
    assertEquals(10, variables.get("first").getAsInt());
  }

  @Test
  public void nestedResponseParsesIntoNestedObjects() throws Exception {
    // Each nested object carries its __typename, and subtitle, image and badgeId are null, so the
    // parse also has to accept explicit nulls.
    String json = "{\"data\":{\"allAccountsPushusers\":{\"__typename\":\"AccountsPushusersConnection\","
        + "\"nodes\":[{\"__typename\":\"AccountsPushuser\",\"id\":\"7\",\"pushId\":\"3\",\"isRead\":false,"
        + "\"accountsPushByPushId\":{\"__typename\":\"AccountsPush\",\"timestamp\":\"2026-01-02T10:00:00+00:00\","
        + "\"title\":\"Hello\",\"subtitle\":null,\"message\":\"Welcome\",\"image\":null,\"sentByAdmin\":true,"
        + "\"badgeId\":null,\"send\":true}}],"
        + "\"pageInfo\":{\"__typename\":\"PageInfo\",\"hasNextPage\":true},\"totalCount\":11}}}";

    Response response = NotificationQuery.builder().userId("58").build().parse(ByteString.encodeUtf8(json));

    NotificationQuery.AllAccountsPushusers pushes = ((NotificationQuery.Data) response.getData()).getAllAccountsPushusers();
    // A totalCount of 11 with hasNextPage true and a single node shows that the page holds fewer
    // nodes than the total.
    assertEquals(11, pushes.getTotalCount());
    assertTrue(pushes.getPageInfo().getHasNextPage());
    NotificationQuery.Node node = (NotificationQuery.Node) pushes.getNodes().get(0);
    assertFalse(node.isRead());
    assertEquals("Hello", node.getAccountsPushByPushId().getTitle());
    assertTrue(node.getAccountsPushByPushId().isSentByAdmin());
  }
}
