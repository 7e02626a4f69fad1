/*
 * Declares the binder interface of a remote sync service; because it extends IInterface, every
 * method declares RemoteException. Most calls take a RequestParcel and return nothing. The calls
 * that return data are getToken (a string), getStatus (a BundleParcelable), loadData (raw bytes),
 * and fetchItems, listItems, queryRecords and queryList (lists). Listener, callback or time-window
 * objects are passed in through bindListener, registerCallback, startSession and handleResult,
 * each alongside the request.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IRemoteSyncService extends IInterface {
  void applyConfig(ConfigParcel config, RequestParcel request) throws RemoteException;
  
  void bindListener(ListenerParcel listener, RequestParcel request) throws RemoteException;
  
  void connect(RequestParcel request) throws RemoteException;
  
  void disconnect(RequestParcel request) throws RemoteException;
  
  /**
   * Unlike listItems and queryRecords, fetchItems and queryList take plain strings and no
   * RequestParcel.
   */
  List fetchItems(String first, String second, String third, boolean flag) throws RemoteException;
  
  void flush(RequestParcel request) throws RemoteException;
  
  String getToken(RequestParcel request) throws RemoteException;
  
  BundleParcelable getStatus(RequestParcel request) throws RemoteException;
  
  byte[] loadData(String name, EventParcel event) throws RemoteException;
  
  List listItems(String first, String second, RequestParcel request) throws RemoteException;
  
  void refresh(RequestParcel request) throws RemoteException;
  
  void registerCallback(RequestParcel request, TimeWindowParcel timeWindow) throws RemoteException;
  
  void reportEvent(String first, long time, String second, String third) throws RemoteException;
  
  void pause(RequestParcel request) throws RemoteException;
  
  void resume(RequestParcel request) throws RemoteException;
  
  void updateSettings(Bundle bundle, RequestParcel request) throws RemoteException;
  
  void startSession(RequestParcel request, ParcelableIntList list, IStatusCallback callback) throws RemoteException;
  
  void handleResult(RequestParcel request, Bundle bundle, SessionCallback callback) throws RemoteException;
  
  List queryRecords(String first, String second, boolean flag, RequestParcel request) throws RemoteException;
  
  List queryList(String first, String second, String third) throws RemoteException;
  
  void sendRequest(EventParcel event, RequestParcel request) throws RemoteException;
  
  void stop(RequestParcel request) throws RemoteException;
}
