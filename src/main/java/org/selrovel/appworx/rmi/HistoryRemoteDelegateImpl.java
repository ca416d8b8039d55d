package org.selrovel.appworx.rmi;

import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.appworx.AppDbObject;
import org.selrovel.appworx.ContextDb;
import org.selrovel.appworx.History;
import org.selrovel.db.DbObject;
import org.selrovel.db.rmi.RemoteDbSessionImpl;

/**
 * The server side delegate of {@link History}.
 */
public class HistoryRemoteDelegateImpl extends AppDbObjectRemoteDelegateImpl implements HistoryRemoteDelegate {

  private static final long serialVersionUID = 1L;

  /**
   * Creates the delegate.
   *
   * @param session the session
   * @param clazz the History class
   * @throws RemoteException if exporting failed
   */
  public HistoryRemoteDelegateImpl(RemoteDbSessionImpl session, Class<? extends DbObject> clazz)
      throws RemoteException {
    super(session, clazz);
  }

  @Override
  public AppDbObject restoreObjectForSerial(ContextDb contextDb, long objectId, long serial) throws RemoteException {
    History history = newObject();
    return getSession().run(() -> history.restoreObjectForSerial(serverContext(contextDb), objectId, serial));
  }

  @Override
  public List<History> selectByObjectId(long objectId) throws RemoteException {
    History history = newObject();
    return getSession().run(() -> history.selectByObjectId(objectId));
  }

}
