import java.rmi.registry.LocateRegistry;
import java.util.List;

import org.selrovel.db.DbPreferencesKey;
import org.selrovel.db.DbPreferencesNode;
import org.selrovel.db.ModificationLog;
import org.selrovel.db.ObjectId;
import org.selrovel.db.UserInfo;
import org.selrovel.db.rmi.DbObjectResult;
import org.selrovel.db.rmi.DbPreferencesKeyRemoteDelegate;
import org.selrovel.db.rmi.DbPreferencesNodeRemoteDelegate;
import org.selrovel.db.rmi.ModificationLogRemoteDelegate;
import org.selrovel.db.rmi.ObjectIdRemoteDelegate;
import org.selrovel.db.rmi.RemoteDbConnection;
import org.selrovel.db.rmi.RemoteDbCursor;
import org.selrovel.db.rmi.RemoteDbSession;

/**
 * Client example: logs in to the running DbServer on 127.0.0.1, stores preferences and reads them back.<br>
 * Arguments: {@code [user password [port]]}, by default {@code sa secret 1099}.
 */
public class ClientExample {

  /**
   * Arguments are read only when at least two are given. With a single argument, that argument is
   * ignored and both defaults apply, so {"bob"} logs in as "sa". The port needs a third argument.
   */
  public static void main(String[] args) throws Exception {
    String user = args.length > 1 ? args[0] : "sa";
    String password = args.length > 1 ? args[1] : "secret";
    int port = args.length > 2 ? Integer.parseInt(args[2]) : 1099;

    // The remote connection is looked up under the registry name "RemoteDbConnection" on the
    // chosen port.
    RemoteDbConnection connection = (RemoteDbConnection)
        LocateRegistry.getRegistry("127.0.0.1", port).lookup("RemoteDbConnection");
    RemoteDbSession session = connection.login(new UserInfo(user, password));
    System.out.println("logged in as " + user);

    DbPreferencesNodeRemoteDelegate nodes = (DbPreferencesNodeRemoteDelegate)
        session.getRemoteDelegate(DbPreferencesNode.class.getName());
    DbPreferencesKeyRemoteDelegate keys = (DbPreferencesKeyRemoteDelegate)
        session.getRemoteDelegate(DbPreferencesKey.class.getName());

    DbPreferencesNode node = new DbPreferencesNode();
    node.setUser(user);
    // The current time in the name makes each run store a fresh node, so the later lookup by user
    // and name finds this run's node.
    node.setName("/example/" + System.currentTimeMillis());
    DbObjectResult stored = nodes.insertObject(node, false);
    System.out.println("stored node " + node.getName() + " with id " + stored.getId());

    for (String[] pair : new String[][] {{"color", "blue"}, {"size", "42"}}) {
      DbPreferencesKey key = new DbPreferencesKey();
      // Each key is tied to the node through the id the server returned on insert, not through the
      // local node object.
      key.setNodeId(stored.getId());
      key.setKey(pair[0]);
      key.setValue(pair[1]);
      System.out.println("stored key " + pair[0] + "=" + pair[1] + " with id " + keys.insertObject(key, false).getId());
    }

    DbPreferencesNode found = nodes.selectByUserAndName(user, node.getName());
    System.out.println("read node " + found.getName() + " of " + found.getUser() + ", serial " + found.getSerial());
    // The lookup uses the id of the node as read back from the server.
    DbPreferencesKey size = keys.selectByNodeIdKey(found.getId(), "size");
    System.out.println("read key size=" + size.getValue());

    RemoteDbCursor cursor = keys.selectAllCursor(false);
    System.out.println("cursor over " + cursor.getRowCount() + " keys, the last ones:");
    // The cursor is placed past the last row so that each previous() call moves one row back. The
    // loop stops after two rows, or sooner if previous() returns false because there are fewer
    // keys.
    cursor.afterLast();
    for (int i = 0; i < 2 && cursor.previous(); i++) {
      DbPreferencesKey key = (DbPreferencesKey) cursor.getObject();
      System.out.println("  row " + cursor.getRow() + ": " + key.getKey() + "=" + key.getValue());
    }
    // The cursor is closed explicitly once reading is done.
    cursor.close();

    ObjectIdRemoteDelegate ids = (ObjectIdRemoteDelegate) session.getRemoteDelegate(ObjectId.class.getName());
    System.out.println("next id " + ids.nextId());

    ModificationLogRemoteDelegate log = (ModificationLogRemoteDelegate)
        session.getRemoteDelegate(ModificationLog.class.getName());
    // Log entries are matched by the node's table name and id, so they cover only this node.
    List<ModificationLog> entries = log.selectByObject(found.getTableName(), found.getId());
    for (ModificationLog entry : entries) {
      System.out.println("log: " + entry.getModType() + " " + entry.getObjectTableName() + " " + entry.getObjectId()
          + " by " + entry.getUserName() + " at " + entry.getModTime());
    }
    System.out.println("prefnode modification serial " + nodes.selectModification());

    // Logout receives the session it ends, after every delegate call is finished.
    connection.logout(session);
    System.out.println("logged out");
  }

}
