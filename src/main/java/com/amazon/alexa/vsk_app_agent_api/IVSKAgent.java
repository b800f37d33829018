/*
 * Defines the binder contract for the agent service: one call that sends a parcelable request and
 * gets a boolean back, and one call with no arguments or result. On the calling side,
 * Stub.asInterface turns an IBinder into either the local implementation or a Proxy. The Proxy
 * writes each call into a Parcel, starting with the interface token, and sends it under its
 * transaction code. On the service side, Stub.onTransact reads the same layout back and invokes
 * the abstract methods. Proxy and onTransact share DESCRIPTOR, the codes and the parcel layout, so
 * any change must be made on both sides.
 */
package com.amazon.alexa.vsk_app_agent_api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface for interacting with the VSK App Agent Service.
 */
public interface IVSKAgent extends IInterface {
    /**
     * @see com.amazon.alexa.vsk_app_agent_api.IVSKAgent.Stub#TRANSACTION_addOrUpdateCapabilities
     */
    boolean addOrUpdateCapabilities(AddOrUpdateCapabilitiesRequest request) throws RemoteException;

    /**
     * @see com.amazon.alexa.vsk_app_agent_api.IVSKAgent.Stub#TRANSACTION_sendCapabilityTestDirective
     */
    void sendCapabilityTestDirective() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IVSKAgent {
        /**
         * Interface token written first in every call parcel and checked by enforceInterface; it
         * is also the key that attachInterface registers and queryLocalInterface looks up.
         */
        private static final String DESCRIPTOR = "com.amazon.alexa.vsk_app_agent_api.IVSKAgent";

        /**
         * Codes are fixed offsets from FIRST_CALL_TRANSACTION; renumbering them breaks any peer
         * built with the old values.
         */
        static final int TRANSACTION_addOrUpdateCapabilities = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_sendCapabilityTestDirective = (FIRST_CALL_TRANSACTION + 1);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering under DESCRIPTOR lets asInterface find this object directly when caller
            // and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.amazon.alexa.vsk_app_agent_api.IVSKAgent interface,
         * generating a proxy if needed.
         */
        public static IVSKAgent asInterface(IBinder obj) {
            // A null binder yields null, so callers must check the result before use.
            if ((obj == null)) {
                return null;
            }

            // A local binder registered under the same descriptor is returned as-is with no
            // parceling; any other binder is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IVSKAgent))) {
                return ((IVSKAgent) iin);
            }

            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers a descriptor query with the token, without calling any method.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_addOrUpdateCapabilities: {
                    // Throws if the caller's token differs from DESCRIPTOR, so a parcel meant for
                    // another interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    AddOrUpdateCapabilitiesRequest _arg0 = null;
                    // Proxy writes a 1 followed by the request, or a lone 0 for null; a 0 here
                    // passes null to the implementation.
                    if ((0 != data.readInt())) {
                        _arg0 = AddOrUpdateCapabilitiesRequest.CREATOR.createFromParcel(data);
                    }
                    boolean _result = this.addOrUpdateCapabilities(_arg0);
                    // The status must precede the result, because Proxy calls readException before
                    // readInt.
                    reply.writeNoException();
                    // The boolean travels as an int; Proxy treats any nonzero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_sendCapabilityTestDirective: {
                    data.enforceInterface(DESCRIPTOR);
                    this.sendCapabilityTestDirective();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Proxy for calling the remote service. It marshals the interface calls into binder
         * transactions and un-marshals the replies.
         */
        private static class Proxy implements IVSKAgent {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean addOrUpdateCapabilities(AddOrUpdateCapabilitiesRequest request) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((request != null)) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking two-way call, so the calling thread waits for
                    // the reply.
                    mRemote.transact(Stub.TRANSACTION_addOrUpdateCapabilities, _data, _reply, 0);
                    // Rethrows an exception that the service side wrote into the reply, before the
                    // result is read.
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void sendCapabilityTestDirective() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_sendCapabilityTestDirective, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
