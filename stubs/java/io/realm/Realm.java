// Stand-in for Realm (io.realm, realm-android-library): its native library is Android-only.
// In-memory store with the members this app calls. Each configuration name has one store, kept in
// a static map, so objects stored earlier are found again by a later getDefaultInstance() in the
// same JVM run, also after a new Application or Activity. Managed objects are the model objects
// themselves; queries read their fields by reflection. cancelTransaction() restores the fields and
// object sets saved by beginTransaction(). Tests start from an empty store with the real
// Realm.deleteRealm(configuration).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm {
  private static Context applicationContext;
  private static RealmConfiguration defaultConfiguration;
  private static final Map<String, Store> stores = new HashMap<>();
  private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();
  private static final Map<Class<?>, List<Field>> linkFieldCache = new HashMap<>();
  private static final Map<Class<?>, Class<?>> proxyTypes = new HashMap<>();
  /** Called after every commit; RealmRecyclerViewAdapter uses this for its automatic updates. */
  static final List<Runnable> commitListeners = new CopyOnWriteArrayList<>();

  private final Store store;

  /**
   * Unlike real Realm, which throws when an instance is used from a thread other than the one that
   * opened it, this stub has no thread check, so any thread may use any instance.
   */
  private Realm(Store store) {
    this.store = store;
  }

  public static synchronized void init(Context context) {
    if (applicationContext == null) {
      applicationContext = context.getApplicationContext();
      defaultConfiguration = new RealmConfiguration.Builder().build();
    }
  }

  static synchronized boolean isInitialized() {
    return applicationContext != null;
  }

  public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
    if (configuration == null) {
      throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
    }
    defaultConfiguration = configuration;
  }

  public static synchronized RealmConfiguration getDefaultConfiguration() {
    return defaultConfiguration;
  }

  public static synchronized Realm getDefaultInstance() {
    if (defaultConfiguration == null) {
      throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
    }
    Store store = stores.get(defaultConfiguration.getRealmFileName());
    if (store == null) {
      store = new Store();
      stores.put(defaultConfiguration.getRealmFileName(), store);
    }
    // Each call returns a new instance over the shared store, whereas real Realm hands back its
    // cached, reference-counted instance for the same thread and configuration.
    return new Realm(store);
  }

  /**
   * Drops all data stored under the configuration's name; objects and results taken from it
   * become invalid. Nothing can fail to be deleted from memory, so this returns true.
   */
  public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
    // Unlike real Realm, which throws IllegalStateException while an instance for the
    // configuration is still open, this stub drops the store regardless, and instances handed out
    // earlier keep pointing at the dropped store.
    stores.remove(configuration.getRealmFileName());
    return true;
  }

  static synchronized boolean isOpen(Store store) {
    return stores.containsValue(store);
  }

  public boolean isInTransaction() {
    return store.writer == Thread.currentThread();
  }

  public void beginTransaction() {
    store.begin();
  }

  public void commitTransaction() {
    store.end(false);
    // Listeners run at once on the committing thread, before commitTransaction returns; real Realm
    // delivers its change notifications later, on each looper thread's event loop.
    for (Runnable listener : commitListeners) {
      listener.run();
    }
  }

  public void cancelTransaction() {
    store.end(true);
  }

  /** The store outlives this instance, as Realm's file outlives its last closed instance. */
  public void close() {
  }

  public <E extends RealmModel> E createObject(Class<E> clazz) {
    return store.create(clazz, null, false);
  }

  public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
    return store.create(clazz, primaryKeyValue, true);
  }

  public void delete(Class<? extends RealmModel> clazz) {
    store.delete(store.table(clazz));
  }

  public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
    return new RealmQuery<>(store, clazz);
  }

  /** The class Realm's annotation processor generates for the model where it exists, else the model. */
  static synchronized Class<?> proxyType(Class<?> clazz) {
    Class<?> type = proxyTypes.get(clazz);
    if (type == null) {
      try {
        type = Class.forName("io.realm." + clazz.getName().replace('.', '_') + "RealmProxy");
      } catch (ClassNotFoundException e) {
        type = clazz;
      }
      proxyTypes.put(clazz, type);
    }
    return type;
  }

  /** The stored (non-static, non-transient) fields of a model class, superclasses included. */
  static synchronized List<Field> fields(Class<?> clazz) {
    List<Field> fields = fieldCache.get(clazz);
    if (fields == null) {
      fields = new ArrayList<>();
      for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
        for (Field field : c.getDeclaredFields()) {
          if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
            field.setAccessible(true);
            fields.add(field);
          }
        }
      }
      fieldCache.put(clazz, fields);
    }
    return fields;
  }

  /** The stored fields that link to other objects: lists and single object references. */
  static synchronized List<Field> linkFields(Class<?> clazz) {
    List<Field> links = linkFieldCache.get(clazz);
    if (links == null) {
      links = new ArrayList<>();
      for (Field field : fields(clazz)) {
        if (field.getType() == RealmList.class || RealmObject.class.isAssignableFrom(field.getType())) {
          links.add(field);
        }
      }
      linkFieldCache.put(clazz, links);
    }
    return links;
  }

  static Field field(Class<?> clazz, String name) {
    for (Field field : fields(clazz)) {
      if (field.getName().equals(name)) {
        return field;
      }
    }
    throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
  }

  static Object get(Field field, Object object) {
    try {
      return field.get(object);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  static void set(Field field, Object object, Object value) {
    try {
      field.set(object, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The objects of one Realm file: a table (object list) per model class, and the write lock. */
  static final class Store {
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    Thread writer;
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedFields;
    private Map<RealmList<?>, List<?>> savedLists;

    synchronized List<RealmObject> table(Class<?> clazz) {
      List<RealmObject> table = tables.get(clazz);
      return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    private void checkInTransaction() {
      if (writer != Thread.currentThread()) {
        throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
      }
    }

    synchronized void begin() {
      if (writer == Thread.currentThread()) {
        throw new IllegalStateException("The Realm is already in a write transaction.");
      }
      while (writer != null) {
        try {
          wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          throw new IllegalStateException(e);
        }
      }
      writer = Thread.currentThread();
      savedTables = new HashMap<>();
      savedFields = new IdentityHashMap<>();
      savedLists = new IdentityHashMap<>();
      for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
        savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        for (RealmObject object : entry.getValue()) {
          List<Field> fields = fields(object.getClass());
          Object[] values = new Object[fields.size()];
          for (int i = 0; i < values.length; i++) {
            values[i] = get(fields.get(i), object);
            if (values[i] instanceof RealmList) {
              savedLists.put((RealmList<?>) values[i], new ArrayList<>((RealmList<?>) values[i]));
            }
          }
          savedFields.put(object, values);
        }
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized void end(boolean rollBack) {
      if (writer != Thread.currentThread()) {
        throw new IllegalStateException("Can't commit or cancel a non-existing write transaction");
      }
      if (rollBack) {
        for (List<RealmObject> table : tables.values()) {
          for (RealmObject object : table) {
            if (!savedFields.containsKey(object)) {
              object.removed = true;
            }
          }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> entry : savedFields.entrySet()) {
          List<Field> fields = fields(entry.getKey().getClass());
          for (int i = 0; i < fields.size(); i++) {
            set(fields.get(i), entry.getKey(), entry.getValue()[i]);
          }
          entry.getKey().removed = false;
        }
        for (Map.Entry<RealmList<?>, List<?>> entry : savedLists.entrySet()) {
          RealmList list = entry.getKey();
          list.clear();
          list.addAll(entry.getValue());
          list.removed = false;
        }
      }
      savedTables = null;
      savedFields = null;
      savedLists = null;
      writer = null;
      notifyAll();
    }

    synchronized <E extends RealmModel> E create(Class<E> clazz, Object primaryKey, boolean withPrimaryKey) {
      checkInTransaction();
      Field keyField = null;
      for (Field field : fields(clazz)) {
        if (field.isAnnotationPresent(PrimaryKey.class)) {
          keyField = field;
        }
      }
      if (withPrimaryKey != (keyField != null)) {
        throw new IllegalArgumentException(withPrimaryKey
            ? "'" + clazz.getSimpleName() + "' has no primary key defined"
            : "'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
      }
      E object;
      try {
        object = clazz.cast(proxyType(clazz).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
      }
      List<RealmObject> table = tables.get(clazz);
      if (table == null) {
        table = new ArrayList<>();
        tables.put(clazz, table);
      }
      if (keyField != null) {
        Object key = primaryKey;
        if (primaryKey instanceof Number && (keyField.getType() == int.class || keyField.getType() == Integer.class)) {
          key = ((Number) primaryKey).intValue();
        } else if (primaryKey instanceof Number && (keyField.getType() == long.class || keyField.getType() == Long.class)) {
          key = ((Number) primaryKey).longValue();
        }
        for (RealmObject other : table) {
          if (RealmQuery.matches(get(keyField, other), key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
          }
        }
        set(keyField, object, key);
      }
      // A list property of a managed object is never null.
      for (Field field : fields(clazz)) {
        if (field.getType() == RealmList.class && get(field, object) == null) {
          set(field, object, new RealmList<>());
        }
      }
      RealmObject realmObject = (RealmObject) object;
      realmObject.store = this;
      table.add(realmObject);
      return object;
    }

    /** Deletes the objects and removes every link to them from the stored objects. */
    synchronized void delete(Collection<? extends RealmObject> objects) {
      checkInTransaction();
      Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
      for (RealmObject object : objects) {
        if (object.store == this && !object.removed) {
          gone.add(object);
          object.removed = true;
          for (Field field : linkFields(object.getClass())) {
            if (get(field, object) instanceof RealmList) {
              ((RealmList<?>) get(field, object)).removed = true;
            }
          }
        }
      }
      if (gone.isEmpty()) {
        return;
      }
      for (List<RealmObject> table : tables.values()) {
        table.removeIf(gone::contains);
      }
      for (List<RealmObject> table : tables.values()) {
        for (RealmObject object : table) {
          for (Field field : linkFields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmList) {
              ((RealmList<?>) value).removeIf(gone::contains);
            } else if (value instanceof RealmObject && gone.contains(value)) {
              set(field, object, null);
            }
          }
        }
      }
    }
  }
}
