// Stand-in for io.realm.RealmQuery (realm-android-library): filters the objects of one model
// class in the in-memory store (see Realm.java), reading the named fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
  private final Realm.Store store;
  private final Class<E> clazz;
  private final List<Field> fields = new ArrayList<>();
  private final List<Object> values = new ArrayList<>();
  private long limit = -1;

  RealmQuery(Realm.Store store, Class<E> clazz) {
    this.store = store;
    this.clazz = clazz;
  }

  public RealmQuery<E> equalTo(String fieldName, String value) {
    return addEqualTo(fieldName, value);
  }

  public RealmQuery<E> equalTo(String fieldName, Integer value) {
    return addEqualTo(fieldName, value);
  }

  public RealmQuery<E> equalTo(String fieldName, Long value) {
    return addEqualTo(fieldName, value);
  }

  public RealmQuery<E> equalTo(String fieldName, Boolean value) {
    return addEqualTo(fieldName, value);
  }

  private RealmQuery<E> addEqualTo(String fieldName, Object value) {
    fields.add(Realm.field(clazz, fieldName));
    values.add(value);
    return this;
  }

  /** Conditions are joined with AND already; this only reads as such. */
  public RealmQuery<E> and() {
    return this;
  }

  public RealmQuery<E> limit(long limit) {
    if (limit < 1) {
      throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
    }
    this.limit = limit;
    return this;
  }

  /** Long for integer fields, Float or Double for floating point ones; null when nothing matches. */
  public Number max(String fieldName) {
    Field field = Realm.field(clazz, fieldName);
    Number max = null;
    for (E object : find()) {
      Number value = (Number) Realm.get(field, object);
      if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
        max = value;
      }
    }
    if (max instanceof Integer || max instanceof Short || max instanceof Byte) {
      return max.longValue();
    }
    return max;
  }

  public E findFirst() {
    List<E> found = find();
    return found.isEmpty() ? null : found.get(0);
  }

  public RealmResults<E> findAll() {
    return new RealmResults<>(store, find());
  }

  private List<E> find() {
    List<E> found = new ArrayList<>();
    for (RealmObject object : store.table(clazz)) {
      if (limit >= 0 && found.size() >= limit) {
        break;
      }
      boolean match = true;
      for (int i = 0; i < fields.size() && match; i++) {
        match = matches(Realm.get(fields.get(i), object), values.get(i));
      }
      if (match) {
        found.add(clazz.cast(object));
      }
    }
    return found;
  }

  /** Numbers compare by value across boxed types, so an Integer matches a long field. */
  static boolean matches(Object fieldValue, Object value) {
    if (fieldValue == null || value == null) {
      return fieldValue == value;
    }
    if (fieldValue instanceof Number && value instanceof Number) {
      if (fieldValue instanceof Float || fieldValue instanceof Double || value instanceof Float || value instanceof Double) {
        return ((Number) fieldValue).doubleValue() == ((Number) value).doubleValue();
      }
      return ((Number) fieldValue).longValue() == ((Number) value).longValue();
    }
    return fieldValue.equals(value);
  }
}
