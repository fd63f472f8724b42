/*
 * Holds client information whose client type is always ANDROID_FIREBASE and whose only variable
 * part is an AndroidClientInfo. That is why toString, equals and hashCode all combine the fixed
 * type with androidInfo.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class ClientInfoImpl extends BaseClientInfo {

  public final AndroidClientInfo androidInfo;

  public ClientInfoImpl(AndroidClientInfo androidInfo) {
    this.androidInfo = androidInfo;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType="
        + ClientType.ANDROID_FIREBASE
        + ", "
        + "androidClientInfo="
        + androidInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseClientInfo) {
      BaseClientInfo that = (BaseClientInfo) o;
      // The type check is constant and always true, so equality rests only on androidInfo.
      return (ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE))
          && (this.androidInfo.equals(((ClientInfoImpl) that).androidInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Multiply-then-xor by 1000003 folds in the type's hash and then androidInfo's hash, covering
    // the same parts that equals compares.
    hash *= 1000003;
    hash ^= ClientType.ANDROID_FIREBASE.hashCode();
    hash *= 1000003;
    hash ^= androidInfo.hashCode();
    return hash;
  }
}
