/*
 * Client-side Binder proxy that packs notify, cancel and cancelAll calls into Parcels and sends
 * them to the remote object. Each call writes the interface token and then its arguments in a
 * fixed order. It transacts with code 1, 2 or 3 and flag 1, the one-way flag, so no reply parcel
 * is passed and the call returns without waiting. The remote field must be set before any call.
 */
package jaltetix;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotificationServiceProxy implements NotificationChannelService {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void cancel(String packageName, int id, String tag) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken(NotificationChannelService.DESCRIPTOR);
         data.writeString(packageName);
         data.writeInt(id);
         data.writeString(tag);
         this.remote.transact(2, data, null, 1);
      } finally {
         // Recycling in finally returns the parcel to the pool even when writing or transact
         // throws.
         data.recycle();
      }

   }

   @Override
   public final void cancelAll(String packageName) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken(NotificationChannelService.DESCRIPTOR);
         data.writeString(packageName);
         this.remote.transact(3, data, null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken(NotificationChannelService.DESCRIPTOR);
         data.writeString(packageName);
         data.writeInt(id);
         data.writeString(tag);
         // A presence int of 1 or 0 comes before the notification so the receiver knows whether to
         // read one.
         if (notification != null) {
            data.writeInt(1);
            notification.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         this.remote.transact(1, data, null, 1);
      } finally {
         data.recycle();
      }

   }
}
