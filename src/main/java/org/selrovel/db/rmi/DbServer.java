package org.selrovel.db.rmi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.sql.SQLException;

import org.selrovel.db.Db;
import org.selrovel.db.UserInfo;

/**
 * Starts the database server.<br>
 * Arguments: {@code jdbcUrl user password [port]} (port 1099 by default).
 * Applies the schema, creates an RMI registry on the port and binds a
 * {@link RemoteDbConnectionImpl} as {@code RemoteDbConnection}.
 */
public final class DbServer {

  /** the name the connection is bound to in the registry */
  public static final String BIND_NAME = "RemoteDbConnection";

  private DbServer() {
  }

  /**
   * Starts the server. The exported connection keeps the JVM running.
   *
   * @param args jdbcUrl user password [port]
   * @throws IOException if the schema cannot be read or exporting failed
   * @throws SQLException if the schema cannot be applied
   */
  public static void main(String[] args) throws IOException, SQLException {
    String url = args[0];
    int port = args.length > 3 ? Integer.parseInt(args[3]) : 1099;
    Db db = new Db(url, new UserInfo(args[1], args[2]));
    try (InputStream in = DbServer.class.getResourceAsStream("/org/selrovel/db/schema.sql")) {
      for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
        if (!sql.isBlank()) {
          db.update(sql);
        }
      }
    }
    db.close();
    LocateRegistry.createRegistry(port).rebind(BIND_NAME, new RemoteDbConnectionImpl(url));
    System.out.println(BIND_NAME + " bound on port " + port + " for " + url);
  }

}
