/*
 * Contract for turning values into bytes and back. getDefaultValue supplies a fallback value,
 * readFrom decodes one from a stream and writeTo encodes one, and both also take an em2 argument.
 * Both declare key store, key, cipher and padding exceptions, so implementations can let those
 * reach the caller unwrapped.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface DataSerializer {
    public Object getDefaultValue();

    /**
     * Any of the listed I/O and cryptographic exceptions may reach the caller directly.
     */
    public Object readFrom(InputStream inputStream, em2 continuation) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Writes obj to outputStream and returns an Object.
     */
    public Object writeTo(Object obj, OutputStream outputStream, em2 continuation) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
