package org.selrovel.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * The one row that hands out object ids, unique across all tables.
 */
public class ObjectId extends DbObject {

  private static final long serialVersionUID = 1L;

  private long lastId;

  @Override
  public String getTableName() {
    return "objectid";
  }

  @Override
  protected List<String> getColumnNames() {
    List<String> columns = super.getColumnNames();
    columns.add("lastid");
    return columns;
  }

  @Override
  protected void getFields(ResultSet rs) throws SQLException {
    super.getFields(rs);
    lastId = rs.getLong("lastid");
  }

  @Override
  protected int setFields(PreparedStatement st, int ndx) throws SQLException {
    ndx = super.setFields(st, ndx);
    st.setLong(ndx++, lastId);
    return ndx;
  }

  /**
   * Gets the last id handed out when this object was read.
   *
   * @return the last id
   */
  public long getLastId() {
    return lastId;
  }

  /**
   * Raises the last id handed out and returns it.<br>
   * The row stays locked until the transaction ends, so sessions asking at once get different ids.
   *
   * @return the next id
   * @throws SQLException if the database failed
   */
  public long nextId() throws SQLException {
    Db db = getDb();
    db.begin();
    try {
      db.update("UPDATE objectid SET lastid=lastid+1");
      lastId = db.selectLong("SELECT lastid FROM objectid");
      db.commit();
      return lastId;
    }
    catch (SQLException | RuntimeException e) {
      db.rollback();
      throw e;
    }
  }

}
