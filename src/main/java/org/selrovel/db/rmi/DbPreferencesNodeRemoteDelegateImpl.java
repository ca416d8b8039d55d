/*
 * Adds the parent and user-name lookups of DbPreferencesNode to the generic delegate. Each call
 * creates a fresh DbPreferencesNode with newObject, bound to the session's Db, and runs the query
 * through getSession().run. That queues it behind the session's other database calls and delivers
 * SQL failures as RemoteException.
 */
package org.selrovel.db.rmi;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.selrovel.db.DbObject;
import org.selrovel.db.DbPreferencesNode;

/**
 * The server side delegate of {@link DbPreferencesNode}.
 */
public class DbPreferencesNodeRemoteDelegateImpl extends DbObjectRemoteDelegateImpl
    implements DbPreferencesNodeRemoteDelegate {

  private static final long serialVersionUID = 1L;

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @param clazz the DbObject class
   * @throws RemoteException if exporting failed
   */
  public DbPreferencesNodeRemoteDelegateImpl(RemoteDbSessionImpl session, Class<? extends DbObject> clazz)
      throws RemoteException {
    super(session, clazz);
  }

  @Override
  public List<DbPreferencesNode> selectByParentId(long parentId) throws RemoteException {
    // The assignment casts the generic result of newObject, so a delegate created for a non-node
    // class fails here before the query.
    DbPreferencesNode node = newObject();
    return getSession().run(() -> node.selectByParentId(parentId));
  }

  @Override
  public DbPreferencesNode selectByUserAndName(String userName, String name) throws RemoteException {
    DbPreferencesNode node = newObject();
    return getSession().run(() -> node.selectByUserAndName(userName, name));
  }

  @Override
  public Set<Long> selectChildIds(long parentId) throws RemoteException {
    // Only the child ids are returned, as a set of Long, so the client gets no node objects in
    // this reply.
    DbPreferencesNode node = newObject();
    return getSession().run(() -> node.selectChildIds(parentId));
  }

}
