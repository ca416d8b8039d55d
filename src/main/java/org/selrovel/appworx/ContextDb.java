package org.selrovel.appworx;

import java.io.Serializable;

import org.selrovel.db.Db;

/**
 * A database connection and a context id, for example a company.
 * {@link AppDbObject}s belong to one context.
 */
public class ContextDb implements Serializable {

  private static final long serialVersionUID = 1L;

  private final transient Db db;
  private final long contextId;

  /**
   * Creates a context.
   *
   * @param db the db, null on a client
   * @param contextId the context id
   */
  public ContextDb(Db db, long contextId) {
    this.db = db;
    this.contextId = contextId;
  }

  /**
   * Gets the db.
   *
   * @return the db
   */
  public Db getDb() {
    return db;
  }

  /**
   * Gets the context id.
   *
   * @return the context id
   */
  public long getContextId() {
    return contextId;
  }

}
