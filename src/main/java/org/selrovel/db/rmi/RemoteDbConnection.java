package org.selrovel.db.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.selrovel.db.UserInfo;

/**
 * Remote connection to the database server.
 */
public interface RemoteDbConnection extends Remote {

  /**
   * logs in and opens a session.
   *
   * @param usrInfo the userinfo
   * @return the connection session
   * @throws RemoteException if the remote call failed
   */
  RemoteDbSession login(UserInfo usrInfo) throws RemoteException;

  /**
   * logs out and closes a session.
   *
   * @param session the connection session
   * @throws RemoteException if the remote call failed
   */
  void logout(RemoteDbSession session) throws RemoteException;

}
