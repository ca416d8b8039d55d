/*
 * Adds the ModificationLog lookups to the generic delegate, by table and object id, by user name,
 * and the first entry. Each call makes a fresh ModificationLog through newObject, already bound to
 * the session's Db, and runs the query under getSession().run. The query is therefore serialized
 * with the session's other calls, and a SQLException reaches the client wrapped in a
 * RemoteException.
 */
package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.db.DbObject;
import org.selrovel.db.ModificationLog;

/**
 * The server side delegate of {@link ModificationLog}.
 */
public class ModificationLogRemoteDelegateImpl extends DbObjectRemoteDelegateImpl
    implements ModificationLogRemoteDelegate {

  private static final long serialVersionUID = 1L;

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @param clazz the DbObject class
   * @throws RemoteException if exporting failed
   */
  public ModificationLogRemoteDelegateImpl(RemoteDbSessionImpl session, Class<? extends DbObject> clazz)
      throws RemoteException {
    super(session, clazz);
  }

  @Override
  public boolean isReferencingObject(String tableName, long objectId) throws RemoteException {
    // newObject runs before run, so a class that cannot be instantiated or is not a
    // ModificationLog fails without taking the Db lock.
    ModificationLog log = newObject();
    return getSession().run(() -> log.isReferencingObject(tableName, objectId));
  }

  @Override
  public boolean isReferencingUser(String userName) throws RemoteException {
    ModificationLog log = newObject();
    return getSession().run(() -> log.isReferencingUser(userName));
  }

  @Override
  public List<ModificationLog> selectByObject(String tableName, long objectId) throws RemoteException {
    ModificationLog log = newObject();
    return getSession().run(() -> log.selectByObject(tableName, objectId));
  }

  @Override
  public ModificationLog selectFirst() throws RemoteException {
    ModificationLog log = newObject();
    // The result is returned as the query gives it, with no check added here for an empty log.
    return getSession().run(() -> log.selectFirst());
  }

}
