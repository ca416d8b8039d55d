package org.selrovel.db.rmi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteCall;

import org.junit.jupiter.api.Assertions;
import org.selrovel.db.DbObject;
import org.selrovel.db.UserInfo;

/**
 * Starts one {@link DbServer} on an in-memory H2 database and a free port for all tests of the JVM.
 */
public final class TestServer {

  /** the database of the tests */
  public static final String URL = "jdbc:h2:mem:selrovel;DB_CLOSE_DELAY=-1";
  /** the user the server applies the schema with */
  public static final UserInfo USER = new UserInfo("sa", "secret");

  /**
   * Shared by all tests of the JVM and guarded by the class lock of connection().
   */
  private static RemoteDbConnection connection;

  private TestServer() {
  }

  /**
   * Starts the server once and looks up its connection in the registry.
   *
   * @return the connection stub
   * @throws Exception if the server failed
   */
  public static synchronized RemoteDbConnection connection() throws Exception {
    if (connection == null) {
      int port;
      // Port 0 lets the system pick a free port; the socket is closed so the server can bind it.
      try (ServerSocket socket = new ServerSocket(0)) {
        port = socket.getLocalPort();
      }
      // The server takes URL, user name, password and port in this order. DB_CLOSE_DELAY=-1 keeps
      // the in-memory database and its schema alive between connections.
      DbServer.main(new String[] {URL, USER.getUserName(), USER.getPassword(), String.valueOf(port)});
      // Looks up the registry the server started on that port.
      connection = (RemoteDbConnection) LocateRegistry.getRegistry("127.0.0.1", port).lookup(DbServer.BIND_NAME);
    }
    return connection;
  }

  /**
   * Logs in as the test user.
   *
   * @return the session stub
   * @throws Exception if the login failed
   */
  public static RemoteDbSession login() throws Exception {
    return connection().login(USER);
  }

  /**
   * Copies the id, serial and table serial of an operation's result back into the client's object.
   *
   * @param result the result
   * @param object the object
   */
  public static void copy(DbObjectResult result, DbObject object) {
    object.setId(result.getId());
    object.setSerial(result.getSerial());
    object.setTableSerial(result.getTableSerial());
  }

  /**
   * Checks that no class in an exception's cause chain comes from the JDBC driver, which a client lacks.
   *
   * @param e the exception a client got
   * @return the exception
   */
  public static Throwable assertNoDriverClass(Throwable e) {
    for (Throwable t = e; t != null; t = t.getCause()) {
      // A class of the H2 driver anywhere in the cause chain could not be deserialized by a client
      // without the driver.
      Assertions.assertFalse(t.getClass().getName().startsWith("org.h2."), t.getClass().getName());
    }
    return e;
  }

  /**
   * A remote call of a test's own: arguments marshalled in advance, the result kept for reading.
   */
  public static final class TestCall implements RemoteCall {

    private final ObjectInputStream in;
    private final ByteArrayOutputStream result = new ByteArrayOutputStream();
    private ObjectOutputStream out;

    /**
     * Creates a call.
     *
     * @param args the arguments: Long and Boolean as primitives, others as objects
     * @throws IOException if marshalling failed
     */
    public TestCall(Object... args) throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream argOut = new ObjectOutputStream(bytes)) {
        for (Object arg : args) {
          if (arg instanceof Long) {
            // Primitives go out raw, matching a skeleton that reads long and boolean parameters
            // with readLong and readBoolean.
            argOut.writeLong((Long) arg);
          }
          else if (arg instanceof Boolean) {
            argOut.writeBoolean((Boolean) arg);
          }
          else {
            argOut.writeObject(arg);
          }
        }
      }
      in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    /**
     * Opens the result that the skeleton wrote.
     *
     * @return the result stream
     * @throws IOException if unmarshalling failed
     */
    public ObjectInputStream result() throws IOException {
      // Valid only after the skeleton called getResultStream; flushing moves buffered block data
      // into the byte array before it is read.
      out.flush();
      return new ObjectInputStream(new ByteArrayInputStream(result.toByteArray()));
    }

    @Override
    public ObjectInput getInputStream() {
      return in;
    }

    @Override
    public void releaseInputStream() {
    }

    @Override
    public ObjectOutput getResultStream(boolean success) throws IOException {
      // The success flag is ignored, so a normal result and a thrown exception land in the same
      // buffer.
      out = new ObjectOutputStream(result);
      return out;
    }

    @Override
    public ObjectOutput getOutputStream() {
      // A skeleton only writes results, never call arguments.
      throw new UnsupportedOperationException();
    }

    @Override
    public void releaseOutputStream() {
    }

    @Override
    public void executeCall() {
    }

    @Override
    public void done() {
    }

  }

}
