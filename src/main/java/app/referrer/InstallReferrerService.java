/*
 * Binder interface with one call that sends a request Bundle to a remote service and receives a
 * Bundle back. asInterface either returns a local implementation or wraps the binder in a Proxy
 * that marshals the call.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface{
	public Bundle getInstallReferrer(Bundle reqBundle) throws RemoteException;

	public static abstract class Stub extends Binder implements InstallReferrerService {
		public static InstallReferrerService asInterface(IBinder iBinder){
			if (iBinder == null)
				return null;

			IInterface iInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
			// An object in the same process that implements the interface is returned as it is;
			// otherwise every call goes through a Proxy transaction.
			return iInterface != null && iInterface instanceof InstallReferrerService ? (InstallReferrerService) iInterface : new Stub.Proxy(iBinder);
		}

		private static class Proxy implements InstallReferrerService{
			private IBinder remote;

			Proxy(IBinder remote){
				this.remote = remote;
			}

			@Override
			public IBinder asBinder(){
				return this.remote;
			}

			public Bundle getInstallReferrer(Bundle reqBundle) throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				Bundle result;
				try{
					data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
					// A 1 flag comes before a written Bundle and a 0 flag stands for null; the
					// reply bundle is read back the same way.
					if (reqBundle != null){
						data.writeInt(1);
						reqBundle.writeToParcel(data, 0);
					}else{
						data.writeInt(0);
					}

					// Flag 0 makes this a synchronous call, and readException rethrows an
					// exception sent back by the service.
					remote.transact(1, data, reply, 0);
					reply.readException();
					if (0 != reply.readInt())
						result = (Bundle) Bundle.CREATOR.createFromParcel(reply);
					else
						result = null;
				}finally{
					reply.recycle();
					data.recycle();
				}

				return result;
			}
		}
	}
}
