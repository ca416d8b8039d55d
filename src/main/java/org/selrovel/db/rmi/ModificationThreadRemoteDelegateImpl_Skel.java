/*
 * Serves remote calls for four operations on a ModificationThreadRemoteDelegateImpl as an RMI
 * Skeleton. The RMI runtime passes dispatch the target, the open call, and either an operation
 * index or a method hash. dispatch turns a hash into an index, reads the arguments in the order
 * the caller wrote them, and releases the input stream. It then invokes the matching method and
 * writes the result to a normal-return stream. The operations table, the hash chain and the switch
 * cases share one index order, so adding or reordering an operation means changing all three
 * together.
 */
package org.selrovel.db.rmi;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class ModificationThreadRemoteDelegateImpl_Skel implements Skeleton {
    /**
     * Operation descriptors indexed by opnum, sorted alphabetically by method name; this order
     * must stay aligned with the indexes assigned from hashes and with the switch cases below.
     */
    private static final Operation[] operations = { new Operation("long readSerials(long[])[]"), new Operation("long selectIdSerialForName(java.lang.String, java.lang.String)[]"), new Operation("long selectMasterSerial()"), new Operation("java.lang.String selectNameForId(long)") };
    /**
     * Expected hash for calls that arrive with a non-negative opnum; any other hash on such a call
     * is rejected as a skeleton mismatch.
     */
    private static final long interfaceHash = 5614531958580905253L;

    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
        // A negative opnum means the caller named the method by its own hash, so the hash is
        // mapped to the switch index; for example, the first hash selects 0, which is readSerials.
        if (opnum < 0) {
            if (hash == 1078220785713424758L) {
                opnum = 0;
            } else if (hash == 6472294009839172998L) {
                opnum = 1;
            } else if (hash == 4927726917972330386L) {
                opnum = 2;
            } else {
                // A hash matching none of the four known values ends the call with
                // UnmarshalException before the target object is touched.
                if (hash != -1541840092276619366L) {
                    throw new UnmarshalException("invalid method hash");
                }

                opnum = 3;
            }
        } else if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }

        // Fails with ClassCastException if the runtime passes any other Remote type.
        ModificationThreadRemoteDelegateImpl impl = (ModificationThreadRemoteDelegateImpl)remote;
        String name;
        long[] serials;
        long masterSerial;
        switch (opnum) {
            case 0:
                long[] readSerials;
                try {
                    ObjectInput in = call.getInputStream();
                    serials = (long[])in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    // Released in finally, so the input side is given up even when reading fails,
                    // and always before the implementation method runs.
                    call.releaseInputStream();
                }

                readSerials = impl.readSerials(serials);

                try {
                    // Passing true asks for a normal-return stream; an exception thrown by the
                    // implementation method skips this step and propagates out of dispatch
                    // instead.
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(readSerials);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 1:
                String tableName;
                try {
                    ObjectInput in = call.getInputStream();
                    tableName = (String)in.readObject();
                    name = (String)in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                long[] idSerial = impl.selectIdSerialForName(tableName, name);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(idSerial);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 2:
                // selectMasterSerial takes no arguments, so the input stream is released without
                // being read.
                call.releaseInputStream();
                masterSerial = impl.selectMasterSerial();

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(masterSerial);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            case 3:
                long id;
                try {
                    ObjectInput in = call.getInputStream();
                    // The id travels as a primitive long, so only IOException can arise here and
                    // no ClassNotFoundException handler is needed.
                    id = in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }

                name = impl.selectNameForId(id);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(name);
                    return;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            default:
                throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations() {
        // Returns a copy of the array, so a caller that changes it cannot alter the shared static
        // table.
        return operations.clone();
    }
}
