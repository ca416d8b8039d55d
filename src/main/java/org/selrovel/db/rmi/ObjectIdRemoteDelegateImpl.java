package org.selrovel.db.rmi;

import java.rmi.RemoteException;

import org.selrovel.db.DbObject;
import org.selrovel.db.ObjectId;

/**
 * The server side delegate of {@link ObjectId}.
 */
public class ObjectIdRemoteDelegateImpl extends DbObjectRemoteDelegateImpl implements ObjectIdRemoteDelegate {

  private static final long serialVersionUID = 1L;

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @param clazz the DbObject class
   * @throws RemoteException if exporting failed
   */
  public ObjectIdRemoteDelegateImpl(RemoteDbSessionImpl session, Class<? extends DbObject> clazz)
      throws RemoteException {
    super(session, clazz);
  }

  @Override
  public long nextId() throws RemoteException {
    ObjectId objectId = newObject();
    return getSession().run(() -> objectId.nextId());
  }

}
