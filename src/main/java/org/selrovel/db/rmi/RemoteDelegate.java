package org.selrovel.db.rmi;

import java.rmi.Remote;

/**
 * Common type of all remote delegates.
 */
public interface RemoteDelegate extends Remote {

}
