package org.selrovel.appworx;

import java.io.Serializable;

/**
 * The parameter of a query by form: a context and the search text.
 */
public class QbfParameter implements Serializable {

  private static final long serialVersionUID = 1L;

  private final ContextDb contextDb;
  private final String searchText;

  /**
   * Creates a query by form parameter.
   *
   * @param contextDb the context
   * @param searchText the search text
   */
  public QbfParameter(ContextDb contextDb, String searchText) {
    this.contextDb = contextDb;
    this.searchText = searchText;
  }

  /**
   * Gets the context.
   *
   * @return the context
   */
  public ContextDb getContextDb() {
    return contextDb;
  }

  /**
   * Gets the search text.
   *
   * @return the search text
   */
  public String getSearchText() {
    return searchText;
  }

}
