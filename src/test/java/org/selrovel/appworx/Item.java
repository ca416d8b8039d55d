/*
 * Maps rows of the item table to a test AppDbObject that adds a name and a parent id to the
 * columns the base class already handles. Column names, reads and parameter binding each call the
 * superclass first and then append name and parentid, so the two added columns always follow the
 * inherited ones in the same order. The tree methods find children by their parentid and the
 * single parent by selecting parentId, which links items into a tree.
 */
package org.selrovel.appworx;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.selrovel.db.Db;
import org.selrovel.db.rmi.TestServer;

/** An application's object in a tree of items, as a caller of the library writes one. */
public class Item extends AppDbObject {

  private static final long serialVersionUID = 1L;

  private String name;
  private long parentId;

  public Item() {
  }

  /**
   * Creates the item table in the test database (starting the server first), if missing.
   *
   * @throws Exception if the server or the database failed
   */
  public static void createTable() throws Exception {
    TestServer.connection();
    Db db = new Db(TestServer.URL, TestServer.USER);
    try {
      // The column list has to match the inherited columns plus name and parentid; IF NOT EXISTS
      // lets each test class call this again on the shared database.
      db.update("CREATE TABLE IF NOT EXISTS item (id BIGINT PRIMARY KEY, serial BIGINT NOT NULL,"
          + " tableserial BIGINT NOT NULL, contextid BIGINT NOT NULL, normtext VARCHAR(1024),"
          + " editedby BIGINT DEFAULT 0 NOT NULL, editedsince TIMESTAMP, editedexpiry TIMESTAMP,"
          + " name VARCHAR(256), parentid BIGINT)");
    }
    finally {
      // Closing in finally releases the connection even when the statement fails.
      db.close();
    }
  }

  @Override
  public String getTableName() {
    return "item";
  }

  @Override
  protected List<String> getColumnNames() {
    // The inherited list is extended in place, so setFields must bind the same two values in this
    // same order.
    List<String> columns = super.getColumnNames();
    columns.add("name");
    columns.add("parentid");
    return columns;
  }

  @Override
  protected void getFields(ResultSet rs) throws SQLException {
    super.getFields(rs);
    name = rs.getString("name");
    parentId = rs.getLong("parentid");
  }

  @Override
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    // ndx is the next 1-based parameter index: if super binds parameters 1 to k and returns k+1,
    // name takes k+1, parentid takes k+2, and k+3 is returned for a subclass.
    ndx = super.setFields(st, ndx);
    st.setString(ndx++, name);
    st.setLong(ndx++, parentId);
    return ndx;
  }

  @Override
  public List<AppDbObject> getTreeChildObjects() throws SQLException {
    // Children are the rows whose parentid equals this item's id.
    return selectWhere("parentid=?", false, getId());
  }

  @Override
  public List<AppDbObject> getTreeParentObjects() throws SQLException {
    List<AppDbObject> parents = new ArrayList<>();
    // A parentId of 0 marks a root, so no lookup is made; a parent row that no longer exists also
    // gives an empty list, not null.
    if (parentId != 0) {
      AppDbObject parent = (AppDbObject) select(parentId, false);
      if (parent != null) {
        parents.add(parent);
      }
    }
    return parents;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getParentId() {
    return parentId;
  }

  public void setParentId(long parentId) {
    this.parentId = parentId;
  }

  @Override
  public String toString() {
    // The tests' names helpers compare items through this name.
    return name;
  }

}
