package org.selrovel.db;

import java.io.Serializable;

/**
 * The user name and password of a user logging in.<br>
 * Handed to JDBC, so the database decides who may log in.
 */
public class UserInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String userName;
  private final String password;

  /**
   * Creates a user info.
   *
   * @param userName the user name
   * @param password the password
   */
  public UserInfo(String userName, String password) {
    this.userName = userName;
    this.password = password;
  }

  /**
   * Gets the user name.
   *
   * @return the user name
   */
  public String getUserName() {
    return userName;
  }

  /**
   * Gets the password.
   *
   * @return the password
   */
  public String getPassword() {
    return password;
  }

}
