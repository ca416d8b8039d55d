package org.selrovel.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * An entry of the modification log: which object of which table was changed how, when and by whom.<br>
 * Written by every insert, update and delete of the other classes.
 */
public class ModificationLog extends DbObject {

  private static final long serialVersionUID = 1L;

  /** kind of change: insert */
  public static final char INSERT = 'I';
  /** kind of change: update */
  public static final char UPDATE = 'U';
  /** kind of change: delete */
  public static final char DELETE = 'D';

  private long objectId;
  private String objectTableName;
  private char modType;
  private Timestamp modTime;
  private String userName;

  /**
   * Creates an empty log entry.
   */
  public ModificationLog() {
  }

  /**
   * Creates the log entry of a change.
   *
   * @param object the changed object, bound to the db of the session
   * @param modType the kind of change
   */
  public ModificationLog(DbObject object, char modType) {
    this.objectId = object.getId();
    this.objectTableName = object.getTableName();
    this.modType = modType;
    this.modTime = new Timestamp(System.currentTimeMillis());
    this.userName = object.getDb().getUserInfo().getUserName();
  }

  @Override
  public String getTableName() {
    return "modlog";
  }

  @Override
  protected List<String> getColumnNames() {
    List<String> columns = super.getColumnNames();
    columns.add("objectid");
    columns.add("tablename");
    columns.add("modtype");
    columns.add("modtime");
    columns.add("username");
    return columns;
  }

  @Override
  protected void getFields(ResultSet rs) throws SQLException {
    super.getFields(rs);
    objectId = rs.getLong("objectid");
    objectTableName = rs.getString("tablename");
    modType = rs.getString("modtype").charAt(0);
    modTime = rs.getTimestamp("modtime");
    userName = rs.getString("username");
  }

  @Override
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    ndx = super.setFields(st, ndx);
    st.setLong(ndx++, objectId);
    st.setString(ndx++, objectTableName);
    st.setString(ndx++, String.valueOf(modType));
    st.setTimestamp(ndx++, modTime);
    st.setString(ndx++, userName);
    return ndx;
  }

  /**
   * Gets the id of the changed object.
   *
   * @return the object id
   */
  public long getObjectId() {
    return objectId;
  }

  /**
   * Gets the table of the changed object.
   *
   * @return the table name
   */
  public String getObjectTableName() {
    return objectTableName;
  }

  /**
   * Gets the kind of change: {@link #INSERT}, {@link #UPDATE} or {@link #DELETE}.
   *
   * @return the kind of change
   */
  public char getModType() {
    return modType;
  }

  /**
   * Gets the time of the change.
   *
   * @return the time
   */
  public Timestamp getModTime() {
    return modTime;
  }

  /**
   * Gets the name of the user who made the change.
   *
   * @return the user name
   */
  public String getUserName() {
    return userName;
  }

  /**
   * Selects the log entries of an object, oldest first.
   *
   * @param tableName the object's table
   * @param objectId the object's id
   * @return the entries
   * @throws SQLException if the database failed
   */
  public List<ModificationLog> selectByObject(String tableName, long objectId) throws SQLException {
    return selectWhere("tablename=? AND objectid=?", false, tableName, objectId);
  }

  /**
   * Selects the oldest log entry.
   *
   * @return the entry, null if the log is empty
   * @throws SQLException if the database failed
   */
  public ModificationLog selectFirst() throws SQLException {
    List<ModificationLog> entries = selectWhere("id=(SELECT MIN(id) FROM modlog)", false);
    return entries.isEmpty() ? null : entries.get(0);
  }

  /**
   * Tells whether the log holds entries of an object.
   *
   * @param tableName the object's table
   * @param objectId the object's id
   * @return true if there are entries
   * @throws SQLException if the database failed
   */
  public boolean isReferencingObject(String tableName, long objectId) throws SQLException {
    return getDb().selectLong("SELECT COUNT(*) FROM modlog WHERE tablename=? AND objectid=?", tableName, objectId) > 0;
  }

  /**
   * Tells whether the log holds entries of a user.
   *
   * @param userName the user name
   * @return true if there are entries
   * @throws SQLException if the database failed
   */
  public boolean isReferencingUser(String userName) throws SQLException {
    return getDb().selectLong("SELECT COUNT(*) FROM modlog WHERE username=?", userName) > 0;
  }

}
