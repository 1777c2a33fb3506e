/*
 * Builds filter input objects and checks the exact JSON their marshallers write through Apollo's
 * InputFieldJsonWriter, so field order, nesting, explicit nulls and left-out fields are all pinned
 * down.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.api.internal.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;

import okio.Buffer;

import org.junit.Test;

/** A filter goes to the server as the GraphQL variable JSON that Apollo's own InputFieldJsonWriter makes of its marshaller. */
public class FilterMarshallerTest {

    @Test
    public void nestedFilterWritesOnlyTheFieldsThatWereSet() throws IOException {
        // The builder calls come in the order kind, id, isDisplayedUntil, yet the expected JSON
        // starts with id, so the written order comes from the marshaller, not from the call order.
        CompetitionFilter filter = CompetitionFilter.newBuilder()
                .setKind(StringFilter.builder().equalTo("run").build())
                .setId(IdFilter.newBuilder().in(Arrays.<Object>asList("1", "2")).build())
                .setIsDisplayedUntil(DateTimeFilter.builder().withGreaterThanOrEqualTo("2024-05-01T00:00:00").build())
                .build();

        assertEquals("{\"id\":{\"in\":[\"1\",\"2\"]},\"kind\":{\"equalTo\":\"run\"},"
                + "\"isDisplayedUntil\":{\"greaterThanOrEqualTo\":\"2024-05-01T00:00:00\"}}", json(filter));
    }

    @Test
    public void fieldSetToNullIsWrittenAsNullAndUnsetFieldsAreLeftOut() throws IOException {
        // Only two fields are set, one of them to null; the null is written because serializeNulls
        // is on, while unset fields such as in are left out.
        IdFilter filter = IdFilter.newBuilder().isNull(false).equalTo(null).build();

        assertEquals("{\"isNull\":false,\"equalTo\":null}", json(filter));
    }

    private static String json(InputType filter) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        // As Operation.Variables.marshal does for the request body.
        jsonWriter.setSerializeNulls(true);
        // The marshaller writes only the fields, so the enclosing braces come from here.
        jsonWriter.beginObject();
        filter.marshaller().marshal(new InputFieldJsonWriter(jsonWriter, ScalarTypeAdapters.DEFAULT));
        jsonWriter.endObject();
        jsonWriter.close();
        return buffer.readUtf8();
    }
}
