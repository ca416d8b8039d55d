package org.selrovel.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A node of the preferences tree of a user, or of the system preferences.
 */
public class DbPreferencesNode extends DbObject {

  private static final long serialVersionUID = 1L;

  private String user;
  private String name;
  private long parentId;

  @Override
  public String getTableName() {
    return "prefnode";
  }

  @Override
  protected List<String> getColumnNames() {
    List<String> columns = super.getColumnNames();
    columns.add("username");
    columns.add("nodename");
    columns.add("parentid");
    return columns;
  }

  @Override
  protected void getFields(ResultSet rs) throws SQLException {
    super.getFields(rs);
    user = rs.getString("username");
    name = rs.getString("nodename");
    parentId = rs.getLong("parentid");
  }

  @Override
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    ndx = super.setFields(st, ndx);
    st.setString(ndx++, user);
    st.setString(ndx++, name);
    st.setLong(ndx++, parentId);
    return ndx;
  }

  /**
   * Gets the user name.
   *
   * @return the user name, null for system preferences
   */
  public String getUser() {
    return user;
  }

  /**
   * Sets the user name.
   *
   * @param user the user name, null for system preferences
   */
  public void setUser(String user) {
    this.user = user;
  }

  /**
   * Gets the node name, a path.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the node name, a path.
   *
   * @param name the name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Gets the id of the parent node.
   *
   * @return the parent id, 0 at the root
   */
  public long getParentId() {
    return parentId;
  }

  /**
   * Sets the id of the parent node.
   *
   * @param parentId the parent id, 0 at the root
   */
  public void setParentId(long parentId) {
    this.parentId = parentId;
  }

  /**
   * Selects the child nodes of a node.
   *
   * @param parentId the id of the parent node
   * @return the child nodes
   * @throws SQLException if the database failed
   */
  public List<DbPreferencesNode> selectByParentId(long parentId) throws SQLException {
    return selectWhere("parentid=?", false, parentId);
  }

  /**
   * Selects a node by user and name.
   *
   * @param user the user name, null for system preferences
   * @param name the node name
   * @return the node, null if none
   * @throws SQLException if the database failed
   */
  public DbPreferencesNode selectByUserAndName(String user, String name) throws SQLException {
    List<DbPreferencesNode> nodes = selectWhere("username IS NOT DISTINCT FROM ? AND nodename=?", false, user, name);
    return nodes.isEmpty() ? null : nodes.get(0);
  }

  /**
   * Selects the ids of the child nodes of a node.
   *
   * @param parentId the id of the parent node
   * @return the ids
   * @throws SQLException if the database failed
   */
  public Set<Long> selectChildIds(long parentId) throws SQLException {
    Set<Long> ids = new HashSet<>();
    for (DbPreferencesNode node : selectByParentId(parentId)) {
      ids.add(node.getId());
    }
    return ids;
  }

  /**
   * Tells whether the node has child nodes or keys.
   *
   * @return true if referenced
   * @throws SQLException if the database failed
   */
  @Override
  public boolean isReferenced() throws SQLException {
    return getDb().selectLong("SELECT COUNT(*) FROM prefnode WHERE parentid=?", getId()) > 0
        || getDb().selectLong("SELECT COUNT(*) FROM prefkey WHERE nodeid=?", getId()) > 0;
  }

  /**
   * Deletes the keys of this node.
   *
   * @throws SQLException if the database failed
   */
  @Override
  protected void deleteLinkedObjects() throws SQLException {
    DbPreferencesKey key = new DbPreferencesKey();
    key.setDb(getDb());
    key.deleteByNodeId(getId());
  }

}
