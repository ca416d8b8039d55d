package org.selrovel.db.rmi;

import java.rmi.RemoteException;

/**
 * Remote delegate for the modification thread.
 */
public interface ModificationThreadRemoteDelegate extends RemoteDelegate {

  /**
   * Reads the serials of modification rows.
   *
   * @param ids the ids of the modification rows
   * @return the serials in the same order
   * @throws RemoteException if the remote call failed
   */
  long[] readSerials(long[] ids) throws RemoteException;

  /**
   * Selects id and serial of the row for a name.
   *
   * @param tableName the name of the modification table
   * @param name the name
   * @return {id, serial}, null if none
   * @throws RemoteException if the remote call failed
   */
  long[] selectIdSerialForName(String tableName, String name) throws RemoteException;

  /**
   * Selects the master serial.
   *
   * @return the master serial
   * @throws RemoteException if the remote call failed
   */
  long selectMasterSerial() throws RemoteException;

  /**
   * Selects the table name of a modification row.
   *
   * @param id the id of the modification row
   * @return the table name, null if none
   * @throws RemoteException if the remote call failed
   */
  String selectNameForId(long id) throws RemoteException;

}
