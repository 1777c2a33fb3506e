/*
 * Models an immutable GraphQL input object for filtering events and turns it into Apollo input
 * fields. Every field is an Apollo Input. An absent Input is skipped on output, while a defined
 * one that holds null is written as an explicit null. The builder starts all fields absent and
 * build passes them to the package-private constructor. marshaller then writes the fields in a
 * fixed order, recursing into nested and, or and not filters. equals and hashCode cover all seven
 * fields.
 */
package app.filter;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class EventFilter implements InputType {
  private final Input<IdFilter> id;

  private final Input<DateTimeFilter> timestamp;

  private final Input<IdFilter> groupId;

  private final Input<IdFilter> userId;

  /**
   * and and or hold lists of nested EventFilter instances and not holds a single one, so a filter
   * forms a tree that marshal walks recursively.
   */
  private final Input<List<EventFilter>> and;

  private final Input<List<EventFilter>> or;

  private final Input<EventFilter> not;

  /**
   * Transient, so a deserialized copy starts with hashComputed false and recomputes the hash.
   */
  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  /**
   * Instances normally come from EventFilterBuilder.build, which always passes non-null Input
   * objects, so equals and hashCode can call methods on every field directly.
   */
  EventFilter(Input<IdFilter> id, Input<DateTimeFilter> timestamp,
      Input<IdFilter> groupId, Input<IdFilter> userId, Input<List<EventFilter>> and,
      Input<List<EventFilter>> or, Input<EventFilter> not) {
    this.id = id;
    this.timestamp = timestamp;
    this.groupId = groupId;
    this.userId = userId;
    this.and = and;
    this.or = or;
    this.not = not;
  }

  static Input<List<EventFilter>> getAnd(EventFilter filter) {
    return filter.and;
  }

  static Input<IdFilter> getGroupId(EventFilter filter) {
    return filter.groupId;
  }

  static Input<IdFilter> getId(EventFilter filter) {
    return filter.id;
  }

  static Input<EventFilter> getNot(EventFilter filter) {
    return filter.not;
  }

  static Input<List<EventFilter>> getOr(EventFilter filter) {
    return filter.or;
  }

  static Input<DateTimeFilter> getTimestamp(EventFilter filter) {
    return filter.timestamp;
  }

  static Input<IdFilter> getUserId(EventFilter filter) {
    return filter.userId;
  }

  public static EventFilterBuilder builder() {
    return new EventFilterBuilder();
  }

  @Override
  public boolean equals(Object obj) {
    // Two filters are equal only when all seven Input fields match pairwise, each compared through
    // Input.equals, with not checked last.
    boolean bool = true;
    if (obj == this)
      return bool;
    if (obj instanceof EventFilter) {
      obj = (EventFilter)obj;
      if ((this.id.equals(((EventFilter)obj).id)) && (this.timestamp.equals(((EventFilter)obj).timestamp)) && (this.groupId.equals(((EventFilter)obj).groupId)) && (this.userId.equals(((EventFilter)obj).userId)) && (this.and.equals(((EventFilter)obj).and)) && (this.or.equals(((EventFilter)obj).or)))
        return this.not.equals(((EventFilter)obj).not) ? bool : false;
      return false;
    }
    return false;
  }

  // Computed once and cached, the instance is immutable.
  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      // Starts from id's hash XOR 0xF4243 (which is 1000003). For each later field in declaration
      // order it multiplies by 1000003, wrapping on int overflow, then XORs in that field's hash,
      // so swapping the groupId and userId values generally changes the result.
      this.hashValue = (((((((this.id.hashCode() ^ 0xF4243) * 1000003 ^ this.timestamp.hashCode()) * 1000003 ^ this.groupId.hashCode()) * 1000003 ^ this.userId.hashCode()) * 1000003 ^ this.and.hashCode()) * 1000003 ^ this.or.hashCode()) * 1000003 ^ this.not.hashCode());
      // Written after hashValue; both are volatile, so a thread that sees the flag true also sees
      // the stored hash, and a hash of 0 is still cached.
      this.hashComputed = true;
    }
    return this.hashValue;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field follows one rule: an absent Input writes nothing, a defined null writes an
        // explicit null, and otherwise the nested filter's own marshaller is written. For example,
        // a filter built with only groupId(g) emits just the groupId key.
        if (EventFilter.getId(EventFilter.this).defined)
          writer.writeObject("id", (EventFilter.getId(EventFilter.this).value != null) ? ((IdFilter)EventFilter.getId(EventFilter.this).value).marshaller() : null);
        if (EventFilter.getTimestamp(EventFilter.this).defined)
          writer.writeObject("timestamp", (EventFilter.getTimestamp(EventFilter.this).value != null) ? ((DateTimeFilter)EventFilter.getTimestamp(EventFilter.this).value).marshaller() : null);
        if (EventFilter.getGroupId(EventFilter.this).defined)
          writer.writeObject("groupId", (EventFilter.getGroupId(EventFilter.this).value != null) ? ((IdFilter)EventFilter.getGroupId(EventFilter.this).value).marshaller() : null);
        if (EventFilter.getUserId(EventFilter.this).defined)
          writer.writeObject("userId", (EventFilter.getUserId(EventFilter.this).value != null) ? ((IdFilter)EventFilter.getUserId(EventFilter.this).value).marshaller() : null);
        // The list is read only when the writer calls write; each element becomes its own object
        // entry and a null element becomes a null entry.
        if (EventFilter.getAnd(EventFilter.this).defined)
          writer.writeList("and", (EventFilter.getAnd(EventFilter.this).value != null) ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EventFilter eventFilter : EventFilter.getAnd(EventFilter.this).value)
                listItemWriter.writeObject((eventFilter != null) ? eventFilter.marshaller() : null);
            }
          } : null);
        if (EventFilter.getOr(EventFilter.this).defined)
          writer.writeList("or", (EventFilter.getOr(EventFilter.this).value != null) ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EventFilter eventFilter : EventFilter.getOr(EventFilter.this).value)
                listItemWriter.writeObject((eventFilter != null) ? eventFilter.marshaller() : null);
            }
          } : null);
        if (EventFilter.getNot(EventFilter.this).defined)
          writer.writeObject("not", (EventFilter.getNot(EventFilter.this).value != null) ? ((EventFilter)EventFilter.getNot(EventFilter.this).value).marshaller() : null);
      }
    };
  }

  public static final class EventFilterBuilder {
    /**
     * Every field starts absent, so anything not set before build is left out of the output.
     */
    private Input<IdFilter> id = Input.absent();

    private Input<DateTimeFilter> timestamp = Input.absent();

    private Input<IdFilter> groupId = Input.absent();

    private Input<IdFilter> userId = Input.absent();

    private Input<List<EventFilter>> and = Input.absent();

    private Input<List<EventFilter>> or = Input.absent();

    private Input<EventFilter> not = Input.absent();

    EventFilterBuilder() {}

    public EventFilter build() {
      return new EventFilter(this.id, this.timestamp, this.groupId, this.userId, this.and, this.or, this.not);
    }

    /**
     * This is the only setter, so every other field of a built filter stays absent. Passing null
     * makes groupId defined with a null value, which marshal writes as an explicit null instead of
     * omitting it.
     */
    public EventFilterBuilder groupId(IdFilter idFilter) {
      this.groupId = Input.fromNullable(idFilter);
      return this;
    }
  }
}
