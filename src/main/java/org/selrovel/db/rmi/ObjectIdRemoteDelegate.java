package org.selrovel.db.rmi;

import java.rmi.RemoteException;

/**
 * Remote delegate for object ids.
 */
public interface ObjectIdRemoteDelegate extends DbObjectRemoteDelegate {

  /**
   * Gets the next available id.
   *
   * @return the id
   * @throws RemoteException if the remote call failed
   */
  long nextId() throws RemoteException;

}
