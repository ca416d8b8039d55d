package org.selrovel.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * A key and its value in a node of the preferences.
 */
public class DbPreferencesKey extends DbObject {

  private static final long serialVersionUID = 1L;

  private long nodeId;
  private String key;
  private String value;

  @Override
  public String getTableName() {
    return "prefkey";
  }

  @Override
  protected List<String> getColumnNames() {
    List<String> columns = super.getColumnNames();
    columns.add("nodeid");
    columns.add("keyname");
    columns.add("keyvalue");
    return columns;
  }

  @Override
  protected void getFields(ResultSet rs) throws SQLException {
    super.getFields(rs);
    nodeId = rs.getLong("nodeid");
    key = rs.getString("keyname");
    value = rs.getString("keyvalue");
  }

  @Override
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    ndx = super.setFields(st, ndx);
    st.setLong(ndx++, nodeId);
    st.setString(ndx++, key);
    st.setString(ndx++, value);
    return ndx;
  }

  /**
   * Gets the id of the node.
   *
   * @return the node id
   */
  public long getNodeId() {
    return nodeId;
  }

  /**
   * Sets the id of the node.
   *
   * @param nodeId the node id
   */
  public void setNodeId(long nodeId) {
    this.nodeId = nodeId;
  }

  /**
   * Gets the key.
   *
   * @return the key
   */
  public String getKey() {
    return key;
  }

  /**
   * Sets the key.
   *
   * @param key the key
   */
  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Gets the value.
   *
   * @return the value
   */
  public String getValue() {
    return value;
  }

  /**
   * Sets the value.
   *
   * @param value the value
   */
  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Selects the keys of a node.
   *
   * @param nodeId the node id
   * @return the keys
   * @throws SQLException if the database failed
   */
  public List<DbPreferencesKey> selectByNodeId(long nodeId) throws SQLException {
    return selectWhere("nodeid=?", false, nodeId);
  }

  /**
   * Selects a key of a node.
   *
   * @param nodeId the node id
   * @param key the key
   * @return the key object, null if none
   * @throws SQLException if the database failed
   */
  public DbPreferencesKey selectByNodeIdKey(long nodeId, String key) throws SQLException {
    List<DbPreferencesKey> keys = selectWhere("nodeid=? AND keyname=?", false, nodeId, key);
    return keys.isEmpty() ? null : keys.get(0);
  }

  /**
   * Deletes the keys of a node.
   *
   * @param nodeId the node id
   * @return the number of keys deleted
   * @throws SQLException if the database failed
   */
  public int deleteByNodeId(long nodeId) throws SQLException {
    List<DbPreferencesKey> keys = selectByNodeId(nodeId);
    for (DbPreferencesKey k : keys) {
      k.deleteObject(false);
    }
    return keys.size();
  }

}
