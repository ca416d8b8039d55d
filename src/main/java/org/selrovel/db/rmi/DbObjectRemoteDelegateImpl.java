/*
 * Serves one DbObject class over RMI for one session. Each remote call either binds an object sent
 * by the client to the session's Db or creates a fresh instance by reflection, then runs the
 * DbObject method of the same name inside session.run. That method serializes calls per Db and
 * turns SQLException into RemoteException. Write operations return a DbObjectResult, and
 * subclasses add class-specific queries through newObject and getSession.
 */
package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

import org.selrovel.db.Db;
import org.selrovel.db.DbObject;

/**
 * The server side delegate of one DbObject class for one session.<br>
 * Each method does the {@link DbObject} operation of the same name on the session's {@link Db}.
 */
public class DbObjectRemoteDelegateImpl extends UnicastRemoteObject implements DbObjectRemoteDelegate {

  private static final long serialVersionUID = 1L;

  /**
   * Transient because the session holds the Db connection; as an exported remote object this
   * delegate reaches clients as a stub, not by serialization.
   */
  private final transient RemoteDbSessionImpl session;
  private final Class<? extends DbObject> clazz;

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @param clazz the DbObject class
   * @throws RemoteException if exporting failed
   */
  public DbObjectRemoteDelegateImpl(RemoteDbSessionImpl session, Class<? extends DbObject> clazz)
      throws RemoteException {
    // The implicit UnicastRemoteObject constructor has already exported this object on an
    // anonymous port, and that export is what can throw the declared RemoteException.
    this.session = session;
    this.clazz = clazz;
  }

  /**
   * Gets the session.
   *
   * @return the session
   */
  public RemoteDbSessionImpl getSession() {
    return session;
  }

  /**
   * Creates a new object of the delegate's class, bound to the session's db.
   *
   * @param <T> the object class
   * @return the object
   * @throws RemoteException if the class cannot be instantiated
   */
  @SuppressWarnings("unchecked")
  protected <T extends DbObject> T newObject() throws RemoteException {
    try {
      // The class needs a public no-argument constructor. Any reflective failure, such as a
      // missing constructor, an abstract class or a throwing constructor, becomes a
      // RemoteException naming the class.
      DbObject object = clazz.getConstructor().newInstance();
      object.setDb(session.getDb());
      return (T) object;
    }
    catch (ReflectiveOperationException e) {
      throw new RemoteException("cannot create " + clazz.getName(), e);
    }
  }

  /**
   * Binds an object received from the client to the session's db.
   *
   * @param <T> the object class
   * @param object the object
   * @return the object
   */
  protected <T extends DbObject> T bind(T object) {
    // Objects from the client are deserialized copies, so they are pointed at this session's Db
    // before the operation runs. The same instance is returned so the lambdas can chain on it.
    object.setDb(session.getDb());
    return object;
  }

  @Override
  public DbObjectResult deleteObject(DbObject object, boolean withLinkedObjects) throws RemoteException {
    return session.run(() -> {
      bind(object).deleteObject(withLinkedObjects);
      // The result is read inside run, after the delete, so it carries the id and serials the
      // operation left. The client's own object is a separate copy and only learns them from this
      // result.
      return new DbObjectResult(object);
    });
  }

  @Override
  public boolean deletePlain(long id, long serial) throws RemoteException {
    // newObject runs outside session.run, so a class that cannot be instantiated fails without
    // taking the Db lock.
    DbObject object = newObject();
    return session.run(() -> object.deletePlain(id, serial));
  }

  @Override
  public boolean dummyUpdate(DbObject object) throws RemoteException {
    return session.run(() -> bind(object).dummyUpdate());
  }

  @Override
  public long[] getExpirationBacklog(long minSerial, long maxSerial) throws RemoteException {
    // The fresh instance only supplies the table name; the backlog comes from a static Db method
    // and is not run through session.run.
    return Db.getExpirationBacklog(newObject().getTableName(), minSerial, maxSerial);
  }

  @Override
  public long[] getExpiredTableSerials(long oldSerial, long maxSerial) throws RemoteException {
    long[] expired = getExpirationBacklog(oldSerial, maxSerial);
    // A null backlog falls back to querying the table, while a non-null result, even an empty
    // array, is returned without a query. For example, with no backlog for oldSerial 10 and
    // maxSerial 20, the select for that range runs.
    return expired != null ? expired : selectExpiredTableSerials(oldSerial, maxSerial);
  }

  @Override
  public DbObjectResult insertObject(DbObject object, boolean withLinkedObjects) throws RemoteException {
    return session.run(() -> {
      bind(object).insertObject(withLinkedObjects);
      return new DbObjectResult(object);
    });
  }

  @Override
  public boolean insertPlain(DbObject object) throws RemoteException {
    return session.run(() -> bind(object).insertPlain());
  }

  @Override
  public boolean isReferenced(long id) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> {
      // Selects without linked objects, and an id with no row yields false rather than an error.
      DbObject found = object.select(id, false);
      return found != null && found.isReferenced();
    });
  }

  @Override
  public DbObjectResult save(DbObject object) throws RemoteException {
    return session.run(() -> {
      bind(object).save();
      return new DbObjectResult(object);
    });
  }

  @Override
  public DbObject select(long id, boolean withLinkedObjects) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.select(id, withLinkedObjects));
  }

  @Override
  public List<DbObject> selectAll(boolean withLinkedObjects) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.selectAll(withLinkedObjects));
  }

  @Override
  public RemoteDbCursor selectAllCursor(boolean withLinkedObjects) throws RemoteException {
    // Returns a separate remote cursor built from a fresh instance and the session instead of a
    // list; no query runs here inside session.run.
    return new RemoteDbCursorImpl(session, newObject(), withLinkedObjects, null);
  }

  @Override
  public long[] selectExpiredTableSerials(long oldSerial) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.selectExpiredTableSerials(oldSerial));
  }

  @Override
  public long[] selectExpiredTableSerials(long oldSerial, long maxSerial) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.selectExpiredTableSerials(oldSerial, maxSerial));
  }

  @Override
  public DbObject selectInValidContext(long id, boolean withLinkedObjects) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.selectInValidContext(id, withLinkedObjects));
  }

  @Override
  public DbObject selectLocked(long id, boolean withLinkedObjects) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.selectLocked(id, withLinkedObjects));
  }

  @Override
  public long selectModification() throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.selectModification());
  }

  @Override
  public long selectSerial(long id) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.selectSerial(id));
  }

  @Override
  public DbObjectResult updateObject(DbObject object, boolean withLinkedObjects) throws RemoteException {
    return session.run(() -> {
      bind(object).updateObject(withLinkedObjects);
      return new DbObjectResult(object);
    });
  }

  @Override
  public boolean updatePlain(DbObject object) throws RemoteException {
    return session.run(() -> bind(object).updatePlain());
  }

  @Override
  public boolean updateSerial(long id, long serial) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.updateSerial(id, serial));
  }

  @Override
  public boolean updateSerialAndTableSerial(long id, long serial, long tableSerial) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.updateSerialAndTableSerial(id, serial, tableSerial));
  }

  @Override
  public boolean updateTableSerial(long id) throws RemoteException {
    DbObject object = newObject();
    return session.run(() -> object.updateTableSerial(id));
  }

}
