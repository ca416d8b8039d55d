package org.selrovel.appworx.rmi;

import java.rmi.RemoteException;
import java.util.List;

import org.selrovel.appworx.AppDbObject;
import org.selrovel.appworx.ContextDb;
import org.selrovel.appworx.History;

/**
 * Remote delegate for histories.
 */
public interface HistoryRemoteDelegate extends AppDbObjectRemoteDelegate {

  /**
   * Restores an object as it was at a serial.
   *
   * @param contextDb the database context
   * @param objectId the object id
   * @param serial the serial
   * @return the object, null if none
   * @throws RemoteException if the remote call failed
   */
  AppDbObject restoreObjectForSerial(ContextDb contextDb, long objectId, long serial) throws RemoteException;

  /**
   * Selects the histories of an object, oldest serial first.
   *
   * @param objectId the object id
   * @return the histories
   * @throws RemoteException if the remote call failed
   */
  List<History> selectByObjectId(long objectId) throws RemoteException;

}
