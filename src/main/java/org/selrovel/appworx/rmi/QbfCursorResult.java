package org.selrovel.appworx.rmi;

import java.io.Serializable;

import org.selrovel.db.rmi.RemoteDbCursor;

/**
 * The result of a query by form: the cursor of the matches and their number.
 */
public class QbfCursorResult implements Serializable {

  private static final long serialVersionUID = 1L;

  private final RemoteDbCursor cursor;
  private final int rowCount;

  /**
   * Creates a query by form result.
   *
   * @param cursor the cursor of the matches
   * @param rowCount the number of matches
   */
  public QbfCursorResult(RemoteDbCursor cursor, int rowCount) {
    this.cursor = cursor;
    this.rowCount = rowCount;
  }

  /**
   * Gets the cursor of the matches.
   *
   * @return the cursor
   */
  public RemoteDbCursor getCursor() {
    return cursor;
  }

  /**
   * Gets the number of matches.
   *
   * @return the number of matches
   */
  public int getRowCount() {
    return rowCount;
  }

}
