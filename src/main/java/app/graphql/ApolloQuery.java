/*
 * Supplies the shared request-body and parsing overloads of Query, so a concrete query only
 * provides its document, variables, mapper and three-argument composeRequestBody. The overloads
 * funnel into one another. The no-argument forms fill in ScalarTypeAdapters.DEFAULT. ByteString
 * input is wrapped in a Buffer. Every parse ends in SimpleOperationResponseParser.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * What every query here hands to Apollo's helpers in the same way: the request body with the default
 * settings, and the response parsed from a source or from bytes.
 */
public abstract class ApolloQuery<D extends Operation.Data, T, V extends Operation.Variables> implements Query<D, T, V> {

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Calls the compose helper with false for the flag before withQueryDocument and true for
    // withQueryDocument, the same argument order as the subclasses' three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes go into a new okio Buffer, which is a BufferedSource, so this reuses the
    // source-based overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<T> parse(BufferedSource source) throws IOException {
    // Both single-argument parse forms apply the default adapters, so custom scalars like BIGINT
    // decode only as the defaults allow.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<T> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
}
