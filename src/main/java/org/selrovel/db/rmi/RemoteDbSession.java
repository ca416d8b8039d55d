package org.selrovel.db.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote session on the database server.
 */
public interface RemoteDbSession extends Remote {

  /**
   * Gets the modification thread delegate.
   *
   * @return the delegate
   * @throws RemoteException if the remote call failed
   */
  ModificationThreadRemoteDelegate getModificationThreadRemoteDelegate() throws RemoteException;

  /**
   * Gets the session's delegate for a DbObject class.
   *
   * @param className the name of the DbObject class
   * @return the delegate
   * @throws RemoteException if the remote call failed
   */
  DbObjectRemoteDelegate getRemoteDelegate(String className) throws RemoteException;

}
