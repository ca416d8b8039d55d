package org.selrovel.db.rmi;

import java.io.Serializable;

import org.selrovel.db.DbObject;

/**
 * The id, serial and table serial of an object after it was inserted, updated, deleted or saved,
 * so the client can copy them back.
 */
public class DbObjectResult implements Serializable {

  private static final long serialVersionUID = 1L;

  private final long id;
  private final long serial;
  private final long tableSerial;

  /**
   * Creates the result of an object.
   *
   * @param object the object after the operation
   */
  public DbObjectResult(DbObject object) {
    this.id = object.getId();
    this.serial = object.getSerial();
    this.tableSerial = object.getTableSerial();
  }

  /**
   * Gets the object id.
   *
   * @return the id
   */
  public long getId() {
    return id;
  }

  /**
   * Gets the serial.
   *
   * @return the serial
   */
  public long getSerial() {
    return serial;
  }

  /**
   * Gets the table serial.
   *
   * @return the table serial
   */
  public long getTableSerial() {
    return tableSerial;
  }

}
