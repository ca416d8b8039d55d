/*
 * Adds the per-node key queries of DbPreferencesKey to the generic delegate. Each call builds a
 * fresh instance through newObject, which binds it to the session's Db, and runs the query through
 * getSession().run. That keeps it serialized with the session's other database calls and hands SQL
 * errors to the client as RemoteException.
 */
package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.db.DbObject;
import org.selrovel.db.DbPreferencesKey;

/**
 * The server side delegate of {@link DbPreferencesKey}.
 */
public class DbPreferencesKeyRemoteDelegateImpl extends DbObjectRemoteDelegateImpl
    implements DbPreferencesKeyRemoteDelegate {

  private static final long serialVersionUID = 1L;

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @param clazz the DbObject class
   * @throws RemoteException if exporting failed
   */
  public DbPreferencesKeyRemoteDelegateImpl(RemoteDbSessionImpl session, Class<? extends DbObject> clazz)
      throws RemoteException {
    super(session, clazz);
  }

  @Override
  public int deleteByNodeId(long nodeId) throws RemoteException {
    // The generic result is cast on assignment, so a delegate built for another class fails here
    // with ClassCastException before any database work.
    DbPreferencesKey key = newObject();
    return getSession().run(() -> key.deleteByNodeId(nodeId));
  }

  @Override
  public List<DbPreferencesKey> selectByNodeId(long nodeId) throws RemoteException {
    DbPreferencesKey key = newObject();
    return getSession().run(() -> key.selectByNodeId(nodeId));
  }

  @Override
  public DbPreferencesKey selectByNodeIdKey(long nodeId, String key) throws RemoteException {
    // The instance is called prototype because the String parameter already takes the name key;
    // the lambda captures both.
    DbPreferencesKey prototype = newObject();
    return getSession().run(() -> prototype.selectByNodeIdKey(nodeId, key));
  }

}
